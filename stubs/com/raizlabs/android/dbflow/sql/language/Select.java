/* Replacement for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members this app calls, written from its callers. */
package com.raizlabs.android.dbflow.sql.language;

/** SELECT * of the table that from(..) names. */
public class Select {
    public <T> From<T> from(Class<T> table) {
        return new From<>(table, false);
    }
}

/* Replacement for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members this app calls, written from its callers. */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a field that is stored in its table's column of the same name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKey {
}

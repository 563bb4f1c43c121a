/* Replacement for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members this app calls, written from its callers. */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A database's file name (name + ".db") and the version its migrations reach. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Database {
    String name();

    int version();
}

/* Replacement for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members this app calls, written from its callers. */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A model class stored in the table of its simple name, in the given database. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    Class<?> database();
}

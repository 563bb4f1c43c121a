/* Replacement for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members this app calls, written from its callers. */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks the field that is its table's primary key, stored in the column of the same name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKey {
}

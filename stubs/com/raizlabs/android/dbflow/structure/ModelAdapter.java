/* Replacement for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members this app calls, written from its callers. */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps a model class to its table: the table has the class's simple name, and each field marked
 * Column or PrimaryKey, the class's own or inherited, is the column of the same name.
 */
public class ModelAdapter<T> {
    private final Class<T> table;
    private final List<Field> columns = new ArrayList<>();

    public ModelAdapter(Class<T> table) {
        this.table = table;
        for (Class<?> type = table; type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class) || field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    columns.add(field);
                }
            }
        }
    }

    public SQLiteDatabase getDatabase() {
        return FlowManager.getDatabase(table.getAnnotation(Table.class).database());
    }

    public String getTableName() {
        return table.getSimpleName();
    }

    /** Returns the new row's id, or -1 when the row could not be inserted. */
    public long insert(T model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns) {
                Object value = field.get(model);
                if (value instanceof Integer) {
                    values.put(field.getName(), (Integer) value);
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return getDatabase().insert(getTableName(), null, values);
    }

    /** Reads every row of the cursor into a new model, then closes the cursor. */
    public List<T> load(Cursor cursor) {
        List<T> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                T row = table.getDeclaredConstructor().newInstance();
                for (Field field : columns) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    field.set(row, field.getType() == int.class ? (Object) cursor.getInt(index) : cursor.getString(index));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }
}

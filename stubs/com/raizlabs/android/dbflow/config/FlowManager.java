/* Replacement for DBFlow (com.raizlabs.android.dbflow), which no registry here serves: only the members this app calls, written from its callers. */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Opens each database on first use. A new database runs its migrations from the assets,
 * migrations/NAME/VERSION.sql, one statement per ';' that ends a line.
 */
public final class FlowManager {
    private static Context context;
    private static final Map<Class<?>, SQLiteDatabase> databases = new HashMap<>();

    private FlowManager() {
    }

    /** Starts afresh with this context: databases opened before are closed. */
    public static synchronized void init(Context context) {
        for (SQLiteDatabase database : databases.values()) {
            database.close();
        }
        databases.clear();
        FlowManager.context = context.getApplicationContext();
    }

    public static synchronized SQLiteDatabase getDatabase(Class<?> databaseClass) {
        SQLiteDatabase database = databases.get(databaseClass);
        if (database == null) {
            final Database config = databaseClass.getAnnotation(Database.class);
            database = new SQLiteOpenHelper(context, config.name() + ".db", null, config.version()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Unlike DBFlow, whose onCreate also creates the table for each @Table class,
                    // this stub only runs the SQL files, so every table must be created by a
                    // migration script.
                    migrate(db, config.name(), 0, config.version());
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    migrate(db, config.name(), oldVersion, newVersion);
                }
            }.getWritableDatabase();
            databases.put(databaseClass, database);
        }
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return new ModelAdapter<>(table);
    }

    private static void migrate(SQLiteDatabase db, String name, int from, int to) {
        String folder = "migrations/" + name;
        try {
            List<String> files = Arrays.asList(context.getAssets().list(folder));
            for (int version = from + 1; version <= to; version++) {
                if (files.contains(version + ".sql")) {
                    Scanner scanner = new Scanner(context.getAssets().open(folder + "/" + version + ".sql"), "UTF-8");
                    for (String statement : scanner.useDelimiter("\\A").next().split(";\\s*(\\n|$)")) {
                        if (!statement.trim().isEmpty()) {
                            db.execSQL(statement);
                        }
                    }
                    scanner.close();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + folder, e);
        }
    }
}

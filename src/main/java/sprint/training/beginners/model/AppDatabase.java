package sprint.training.beginners.model;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * The app's SQLite database. Its tables and stories come from
 * assets/migrations/AppDatabase/1.sql when the database is first created.
 */
@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {
    public static final String NAME = "AppDatabase";
    public static final int VERSION = 1;
}

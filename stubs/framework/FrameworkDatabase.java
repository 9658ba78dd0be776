// Stand-in for AndroidX SQLite's FrameworkSQLiteDatabase (outside code): only the members that app/sqlite/CachedStatement uses.
package framework;

import android.database.sqlite.SQLiteDatabase;

public final class FrameworkDatabase {
    public final SQLiteDatabase database;

    public FrameworkDatabase(SQLiteDatabase database) {
        this.database = database;
    }
}

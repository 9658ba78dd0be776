// Stand-in for AndroidX SQLite's FrameworkSQLiteStatement (outside code): only the members that app/sqlite/CachedStatement uses.
package framework;

import android.database.sqlite.SQLiteStatement;

public final class CompiledStatement {
    public CompiledStatement(SQLiteStatement statement) {
    }
}

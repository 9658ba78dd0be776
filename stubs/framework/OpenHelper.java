// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (outside code): only the members that app/sqlite/CachedStatement uses.
package framework;

public interface OpenHelper {
    Object getDatabase();
}

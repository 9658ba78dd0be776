// Stand-in for Room's RoomDatabase (outside code): only the members that app/sqlite/CachedStatement uses.
package app.sqlite;

import framework.OpenHelper;

public abstract class Database {
    public OpenHelper helper;

    public abstract void checkAccess();

    public abstract void checkState();
}

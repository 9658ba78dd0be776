// Stand-in for AndroidX SQLite's SupportSQLiteProgram (outside code): only the members that app/sqlite/PooledStatement uses.
package framework;

public interface StatementBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindString(int index, String value);

    void bindBlob(byte[] value, int index);
}

// Stand-in for AndroidX SQLite's SupportSQLiteQuery (outside code): only the members that app/sqlite/PooledStatement uses.
package query;

import framework.StatementBinder;

public interface Bindable {
    String getSql();

    void bindTo(StatementBinder binder);
}

/*
 * Hands out compiled statements for a subclass's SQL, reusing one cached statement while it is
 * free. acquire claims the cached one through an atomic flag, compiling it on first use, and
 * compiles a fresh statement when another caller already holds it. release clears the flag only
 * when given the cached instance.
 */
package app.sqlite;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CachedStatement {
    public final Database database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile framework.CompiledStatement cached;

    public CachedStatement(Database database) {
        this.database = database;
    }

    public abstract String getSql();

    public final framework.CompiledStatement acquire() {
        database.checkAccess();
        if (inUse.compareAndSet(false, true)) {
            if (cached == null) {
                String sql = getSql();
                database.checkAccess();
                database.checkState();
                framework.FrameworkDatabase wrapper = (framework.FrameworkDatabase) database.helper.getDatabase();
                cached = new framework.CompiledStatement(wrapper.database.compileStatement(sql));
            }
            return cached;
        }
        String sql = getSql();
        database.checkAccess();
        database.checkState();
        framework.FrameworkDatabase wrapper = (framework.FrameworkDatabase) database.helper.getDatabase();
        return new framework.CompiledStatement(wrapper.database.compileStatement(sql));
    }

    public final void release(framework.CompiledStatement statement) {
        // A fresh statement from the busy path is not the cached one, so releasing it leaves the
        // flag alone.
        if (statement == cached) {
            inUse.set(false);
        }
    }
}

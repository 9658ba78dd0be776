/*
 * Collects typed bind arguments for a SQL statement and replays them onto a binder, with instances
 * recycled through a static pool keyed by capacity. obtain takes the smallest pooled instance
 * whose capacity is at least the requested bind count, or creates a new one. Callers set values by
 * index, bindTo copies them, and release returns the instance to the pool.
 */
package app.sqlite;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledStatement implements query.Bindable, Closeable {
    /**
     * Keyed by capacity, so two instances of equal capacity cannot both stay pooled; putting one
     * replaces the other.
     */
    public static final TreeMap<Integer, PooledStatement> pool = new TreeMap<>();
    public final int capacity;
    // Bind type per index: 1 null, 2 long, 3 double, 4 string, 5 blob
    public final int[] bindTypes;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;

    public volatile String sql;
    public int bindCount;

    public PooledStatement(int capacity) {
        this.capacity = capacity;
        // One extra slot because bind indexes start at 1, as the loop in bindTo does.
        this.bindTypes = new int[capacity + 1];
        this.longValues = new long[capacity + 1];
        this.doubleValues = new double[capacity + 1];
        this.stringValues = new String[capacity + 1];
        this.blobValues = new byte[capacity + 1][];
    }

    public static PooledStatement obtain(int bindCount, String sql) {
        synchronized (pool) {
            // For example, asking for 3 with capacities 2, 4 and 8 pooled takes the 4; bind types
            // left from its earlier use are not cleared here.
            Map.Entry<Integer, PooledStatement> entry = pool.ceilingEntry(bindCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                PooledStatement pooled = entry.getValue();
                pooled.sql = sql;
                pooled.bindCount = bindCount;
                return pooled;
            }
        }
        PooledStatement pooled = new PooledStatement(bindCount);
        pooled.sql = sql;
        pooled.bindCount = bindCount;
        return pooled;
    }

    public final void bindNull(int index) {
        bindTypes[index] = 1;
    }

    public final void bindLong(int index, long value) {
        bindTypes[index] = 2;
        longValues[index] = value;
    }

    public final void bindString(int index, String value) {
        bindTypes[index] = 4;
        stringValues[index] = value;
    }

    public final void release() {
        synchronized(pool) {
            pool.put(capacity, this);
            // Trim the pool back down once it holds more than 15 entries
            if (pool.size() > 15) {
                // With 16 entries this removes 6, starting from the largest capacities, leaving
                // 10.
                int overflow = pool.size() - 10;
                Iterator<Integer> iterator = pool.descendingKeySet().iterator();
                while (overflow--> 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public final void bindTo(framework.StatementBinder binder) {
        // An index whose type is still 0 matches no case, so it is left unbound.
        for (int i = 1; i <= bindCount; i++) {
            switch (bindTypes[i]) {
                case 1:
                    binder.bindNull(i);
                    break;
                case 2:
                    binder.bindLong(i, longValues[i]);
                    break;
                case 3:
                    binder.bindDouble(doubleValues[i], i);
                    break;
                case 4:
                    binder.bindString(i, stringValues[i]);
                    break;
                case 5:
                    binder.bindBlob(blobValues[i], i);
                    break;
            }
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final String getSql() {
        return sql;
    }
}

/* Stand-in for Google datatransport's SQLiteEventStore (not served here): the local store of events
 * waiting to be sent, with the helpers the app's copy of its query lambda calls. */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.encoding.Encoding;
import app.transport.TransportContext;

public final class EventStore {
    public static final Encoding ENCODING = new Encoding("proto");

    public final SQLiteDatabase db;

    public EventStore(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    /**
     * Matches on backend name only; datatransport also matches priority and extras.
     */
    public static Long getTransportContextId(SQLiteDatabase database, TransportContext transportContext) {
        Cursor cursor = database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?",
                new String[]{transportContext.backendName});
        return tryWithCursor(cursor, c -> c.moveToNext() ? c.getLong(0) : null);
    }

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}

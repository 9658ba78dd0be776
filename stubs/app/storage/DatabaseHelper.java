// Stand-in for Google datatransport's SchemaManager (outside code): only the constructor that app/transcode/AdapterBridge calls.
package app.storage;

import android.content.Context;

public final class DatabaseHelper {
    public DatabaseHelper(Context context, String name, int version) {
    }
}

/*
 * Holds encoders in insertion order, each paired with the type it encodes. The list is public and
 * filled directly by callers.
 */
package app.registry;

import app.imageload.core.Encoder;

import java.util.ArrayList;

public final class TypeEntryRegistry {
    public final ArrayList<Entry<?>> entries = new ArrayList<>();

    public static final class Entry<T> {
        public final Class<T> type;
        public final Encoder<T> callback;

        public Entry(Class<T> type, Encoder<T> callback) {
            this.type = type;
            this.callback = callback;
        }
    }
}

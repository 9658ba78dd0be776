/*
 * Keeps encoders paired with the data type each handles, and looks one up for a given class. find
 * scans in insertion order and returns the first entry whose type is the class or one of its
 * supertypes. It returns null when none matches. For example, with entries for Object and then
 * String, find(String.class) returns the Object encoder.
 */
package app.registry;

import app.imageload.core.ResourceEncoder;

import java.util.ArrayList;

public final class DecoderRegistry {
    public final ArrayList<Entry<?>> decoders = new ArrayList<>();

    public final synchronized <Z> ResourceEncoder<Z> find( Class<Z> cls ) {
        int size = decoders.size();

        for ( int i = 0; i < size; i++ ) {
            Entry<?> encoder = decoders.get( i );
            if ( encoder.type.isAssignableFrom( cls ) ) {
                        // This unchecked cast is sound only because the matched entry's type is a
                        // supertype of cls.
                        return (ResourceEncoder<Z>) encoder.encoder;
            }
        }

        return null;
    }


    public static final class Entry<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> encoder;

        public Entry(Class<T> dataClass, ResourceEncoder<T> encoder) {
            this.type = dataClass;
            this.encoder = encoder;
        }
    }
}

/*
 * Finds transcoders by source and target class in an ordered list of entries, after first checking
 * whether any conversion is needed at all. Both lookups are synchronized on the registry.
 * getTranscoder returns the first matching entry, so the order in which entries are added decides
 * ties.
 */
package app.transcode;

import androidx.lifecycle.e0_2;

import java.util.ArrayList;

public final class TranscoderRegistry {
    public final ArrayList<TranscoderEntry<?, ?>> entries = new ArrayList();

    public synchronized <Z, R> Transcoder<Z, R> getTranscoder(Class<Z> fromClass, Class<R> toClass) {

        // When the source type already fits the target type, e0_2.D is returned and the entries
        // are not searched.
        if (toClass.isAssignableFrom(fromClass)) {
            return e0_2.D;
        }

        for (TranscoderEntry<?, ?> entry : entries) {
            boolean ok = false;
            // An entry matches when its source class is a supertype of the requested source and
            // its target class is a subtype of the requested target. Example: an entry from
            // Drawable to byte[] matches a request from BitmapDrawable to byte[].
            if (entry.fromClass.isAssignableFrom(fromClass)) {
                if (toClass.isAssignableFrom(entry.toClass)) {
                    ok = true;
                }
            }
            if (ok) {
                return (Transcoder<Z, R>) entry.transcoder;
            }
        }
        throw new IllegalArgumentException(
            "No transcoder registered to transcode from " + fromClass + " to " + toClass);
    }

    /**
     * Returns the distinct target classes that one matching entry can reach, in entry order. In
     * the case where no conversion is needed, only the requested class is returned. With no match
     * the list is empty and no exception is thrown.
     */
    public synchronized ArrayList getTranscodeClasses(Class<?> resourceClass, Class<?> transcodeClass) {
        ArrayList transcodeClasses = new ArrayList();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }
        for (TranscoderEntry<?, ?> entry : entries) {
            boolean ok = false;
            if (entry.fromClass.isAssignableFrom(resourceClass)) {
                if (transcodeClass.isAssignableFrom(entry.toClass)) {
                    ok = true;
                }
            }
            if (ok && !transcodeClasses.contains(entry.toClass)) {
                transcodeClasses.add(entry.toClass);
            }
        }
        return transcodeClasses;
    }

    /**
     * One registered conversion, pairing its source and target classes with the transcoder that
     * performs it.
     */
    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final Transcoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> fromClass, Class<R> toClass, Transcoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }
    }
}

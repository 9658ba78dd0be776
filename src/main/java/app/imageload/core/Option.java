/*
 * A named, typed setting whose identity is its key alone: equals and hashCode ignore value and
 * updater, so same-key options are interchangeable as map keys. The updater decides how a value
 * feeds a disk-cache digest; keyBytes caches the key's encoding for Options.
 */
package app.imageload.core;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T>
{
    /**
     * Adds nothing to the digest, so options built by of leave the cache key unchanged.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER = (key, ignored, messageDigest) ->
    {
        // Do nothing.
    };

    public final  String               key;
    public final  T                    value;
    public final  CacheKeyUpdater<T>   updater;
    public        volatile byte[] keyBytes;

    /**
     * Takes the value first and the key second, the reverse of the constructor.
     */
    public static Option of(Object value, String key)
    {
        return new Option<>(key, value, EMPTY_UPDATER);
    }

    public Option(String key, T value, CacheKeyUpdater<T> updater)
    {
        // isEmpty is true for null as well, so both are rejected.
        if (TextUtils.isEmpty(key))
        {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof Option<?>)
        {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return key.hashCode();
    }

    @Override
    public String toString()
    {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface CacheKeyUpdater<T>
    {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}

/*
 * A map from Option to value that takes part in cache keys: updateDiskCacheKey feeds every entry,
 * in the map's index order, through its option's updater, and get falls back to the option's
 * default when no entry exists.
 */
package app.imageload.core;

import java.security.MessageDigest;

import app.imageload.util.IndexedArrayMap;

/** Holds option values keyed by {@link Option}. */
public final class Options implements Key
{
    public final IndexedArrayMap values = new IndexedArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest)
    {
        for (int i = 0; i < values.size; i++)
        {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater updater = option.updater;
            // Key bytes are computed once and cached on the option
            if (option.keyBytes == null)
            {
                // If two threads both see null, each stores the same bytes, so the race only
                // repeats work.
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    public <T> T get(Option<T> option)
    {
        // containsKey keeps a stored null apart from an absent entry: with default 5, absent gives
        // 5 while a stored null gives null.
        return values.containsKey(option)
                ? (T) values.getOrDefault(option, null)
                : option.value;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof Options)
        {
            Options other = (Options) o;
            // Equality and hashing defer to the map, so two Options match when they hold the same
            // entries.
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return values.hashCode();
    }

    @Override
    public String toString()
    {
        return "Options{" + "values=" + values + '}';
    }
}

/* Stand-in for Play services basement's com.google.android.gms.common.util.BiConsumer (not served
 * here): a two-argument callback. */
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}

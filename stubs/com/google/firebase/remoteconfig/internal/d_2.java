/* Stand-in for Firebase Remote Config's obfuscated class com.google.firebase.remoteconfig.internal.d_2
 * (the fetch HTTP client; not served here): only the static table p, which the app reads into an
 * unused local. */
package com.google.firebase.remoteconfig.internal;

public final class d_2 {
    public static final int[] p = new int[0];

    private d_2() {
    }
}

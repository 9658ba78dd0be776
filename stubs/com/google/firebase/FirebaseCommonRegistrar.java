/* Stand-in for com.google.firebase.FirebaseCommonRegistrar (not served here): only a(String), which
 * makes a value safe for the user-agent string by turning spaces and slashes into underscores. */
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}

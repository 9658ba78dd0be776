/* Stand-in for an R8 string outline under an obfuscated library name (not served here): appends a
 * number to a message and logs it under the given tag. */
package androidx.activity;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    public static void j(StringBuilder message, int value, String tag) {
        message.append(value);
        Log.d(tag, message.toString());
    }
}

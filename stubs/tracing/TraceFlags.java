/* Stand-in for AndroidX Tracing's Trace.isEnabled (not served here): whether system tracing is on. */
package tracing;

import android.os.Trace;

public final class TraceFlags {
    private TraceFlags() {
    }

    public static boolean isEnabled() {
        // Needs API 29; AndroidX Tracing falls back to reflection below it.
        return Trace.isEnabled();
    }
}

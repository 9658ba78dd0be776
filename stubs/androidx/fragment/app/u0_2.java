/* Stand-in for two merged library helpers under one obfuscated name (not served here): Firebase Remote
 * Config's fetch continuation that drops the fetch response, and R8's three-string concatenation
 * outline that the billing connector's log line uses. */
package androidx.fragment.app;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class u0_2 implements SuccessContinuation<Object, Object> {
    @Override
    public Task<Object> then(Object fetchResponse) {
        return Tasks.forResult(null);
    }

    public static String f(String first, String second, String third) {
        return first + second + third;
    }
}

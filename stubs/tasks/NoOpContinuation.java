/* Stand-in for Firebase Remote Config's "ignore the stored container" continuation (a lambda in
 * setDefaultsAsync; not served here; the app knows it as tasks.NoOpContinuation): after the defaults
 * are stored it completes with null. */
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configdata.ConfigValues;

public final class NoOpContinuation implements SuccessContinuation<ConfigValues, Void> {
    public NoOpContinuation() {
    }

    @Override
    public Task<Void> then(ConfigValues stored) {
        return Tasks.forResult(null);
    }
}

/* Stand-in for Firebase's direct executor (FirebaseExecutors.directExecutor(); not served here; the
 * app knows it as executors.DirectExecutor): runs work at once on the calling thread. */
package executors;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

/*
 * Bundles a single-thread executor, a handler bound to the main looper and a ResultCallback, so
 * background steps run one at a time off the UI thread and their results can be posted back to it
 * through mainHandler.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import views.ScratchTaskCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncExecutor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ResultCallback callback;
    
    static {
        new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }

    /**
     * Takes a ScratchTaskCallback, which the assignment requires to be a ResultCallback.
     */
    public AsyncExecutor(ScratchTaskCallback callback) {
        this.callback = callback;
    }

    /**
     * Work split as in AsyncTask: doInBackground runs on the executor, onPostExecute on the main
     * thread.
     */
    public interface ResultCallback {
        void doInBackground();

        void onPostExecute();
    }
}

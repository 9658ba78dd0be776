/* Stand-in for Volley's RequestQueue (obfuscated c3.p_2, as JigsawImagesActivity uses it): a = sequence
   counter, b = the set of current requests, c = cache queue, d = network queue, a(request, event) = send a
   request event. A request added to c or d is taken by a worker thread, fetched with
   java.net.HttpURLConnection, parsed, and its listener or error listener is called on the main looper;
   then it leaves the set b. No cache is kept, so both queues fetch from the network. */
package c3;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;

public class p_2 {
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "NetQueue-worker");
        thread.setDaemon(true);
        return thread;
    });

    /** Sequence numbers for added requests. */
    public final java.util.concurrent.atomic.AtomicInteger a = new java.util.concurrent.atomic.AtomicInteger();
    /** Requests added and not yet finished; callers lock it while adding. */
    public final Set<o_2<?>> b = new HashSet<>();
    /** Cache queue (requests whose flag i is set). */
    public final PriorityBlockingQueue<o_2<?>> c = new WorkQueue();
    /** Network queue. */
    public final PriorityBlockingQueue<o_2<?>> d = new WorkQueue();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Sends a request event (e.g. 0 = queued) to the queue's event listeners; none are registered here. */
    public void a(o_2<?> request, int event) {
    }

    /** A priority queue whose every added request is handed to a worker thread. */
    private final class WorkQueue extends PriorityBlockingQueue<o_2<?>> {
        @Override
        public boolean offer(o_2<?> request) {
            boolean added = super.offer(request);
            WORKERS.execute(() -> {
                o_2<?> next = poll();
                if (next != null) {
                    perform(next);
                }
            });
            return added;
        }
    }

    private <T> void perform(o_2<T> request) {
        T result = null;
        Exception error = null;
        try {
            result = request.parse(fetch(request.url));
            if (result == null) {
                error = new IOException("could not parse the response of " + request.url);
            }
        } catch (Exception e) {
            error = e;
        }
        final T delivered = result;
        final Exception failure = error;
        mainHandler.post(() -> {
            // The request leaves the set before delivery here; Volley's Request.finish removes it
            // after delivering.
            synchronized (b) {
                b.remove(request);
            }
            if (failure == null) {
                request.deliver(delivered);
            } else {
                request.deliverError(failure);
            }
        });
    }

    private static byte[] fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Ten seconds and no retry here; Volley's DefaultRetryPolicy uses 2500 ms with one retry.
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try {
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " for " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}

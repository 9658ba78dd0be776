/* Stand-in for Volley's Request (obfuscated c3.o_2, as JigsawImagesActivity uses it): g = sequence number,
   h = the queue it belongs to, i = "should cache" (chooses which of the queue's two queues it goes to),
   a(String) = add a debug marker. A queue's worker fetches the URL with HttpURLConnection, the subclass
   parses the bytes, and the result or the error is delivered on the main looper. */
package c3;

import android.util.Log;

import network.NetResult;

public abstract class o_2<T> implements Comparable<o_2<?>> {
    /** Sequence number given by the queue. */
    public int g;
    /** The queue this request was added to. */
    public p_2 h;
    /** Whether the request may be answered from a cache (this stand-in keeps none; both queues fetch). */
    public boolean i = true;

    protected final String url;
    private final NetResult.ErrorListener errorListener;

    protected o_2(String url, NetResult.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Adds a debug marker (logged at verbose level). */
    public void a(String marker) {
        Log.v("Volley", "[" + g + "] " + marker + " " + url);
    }

    /** Turns the fetched bytes into the result; null means they could not be parsed. */
    protected abstract T parse(byte[] data) throws Exception;

    /** Hands the parsed result to the request's listener (main looper). */
    protected abstract void deliver(T result);

    final void deliverError(Exception error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    @Override
    public int compareTo(o_2<?> other) {
        // Sequence order only; Volley's Request compares priority first, then sequence.
        return Integer.compare(g, other.g);
    }
}

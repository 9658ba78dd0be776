/* Stand-in for Volley's Response (com.android.volley.Response), under the name the app uses
   (network.NetResult): only its two listener interfaces. A request's result is handed to
   Listener.onResponse, a failure to ErrorListener.onErrorResponse, both on the main looper. */
package network;

public final class NetResult {
    private NetResult() {
    }

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }
}

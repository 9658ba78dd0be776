/* Stand-in for Volley's Volley.newRequestQueue (obfuscated d3.k_2.a): makes a new request queue, whose
   requests are served by worker threads as soon as they are added. */
package d3;

import android.content.Context;

import network.NetQueue;

public final class k_2 {
    private k_2() {
    }

    public static NetQueue a(Context context) {
        return new NetQueue();
    }
}

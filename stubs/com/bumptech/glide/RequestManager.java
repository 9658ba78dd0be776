/* Stand-in for Glide's RequestManager: holds the Glide instance and the context that requests use
   (fields glide and context, read by the callers to build a RequestBuilder). */
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}

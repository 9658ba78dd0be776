/* Stand-in for Glide's RequestManagerRetriever: hands out a RequestManager bound to the given context. */
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /**
     * A new manager on every call; Glide reuses one per application or activity.
     */
    public RequestManager get(Context context) {
        return new RequestManager(glide, context);
    }
}

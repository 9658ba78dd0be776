/* Stand-in for Glide's Glide entry point (the real artifact is served but its members that the code calls,
   getRetriever and the RequestManager fields, are not public): one shared instance, reached through
   getRetriever(context). */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static Glide instance;

    private final RequestManagerRetriever retriever = new RequestManagerRetriever(this);

    private Glide() {
    }

    public static synchronized RequestManagerRetriever getRetriever(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance.retriever;
    }
}

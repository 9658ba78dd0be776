package com.google.android.gms.common.api.internal;

import android.util.Log;

import app.billing.BillingListener;

import billing3.ProductState;

import java.util.List;

/**
 * The app's own class under a Play-services-like name: the billing listener the splash screen
 * hands to AdManager (it only logs), and the shared sizes and counters of the fireworks views.
 */
public final class g0_2 implements BillingListener {
    /**
     * Fireworks: false only while a tap is handled; true otherwise, so that a show with no tap
     * also hides its view when it ends.
     */
    public static boolean explosionReady = true;
    /** Fireworks: the star frame index chosen on a tap, 0 to 7. */
    public static int starFrame;
    /** Fireworks: particle base size, falling-piece step, particle spread and lifetime. */
    public static int particleSize;
    public static int pieceStep;
    public static int particleSpread;
    public static int particleLifetime;
    /** Fireworks: width and height of a falling piece. */
    public static int pieceWidth;
    public static int pieceHeight;
    /** Fireworks: the display width. */
    public static int displayWidth;
    /** Fireworks: counters of finished falling pieces and of spent particles. */
    public static int piecesDone;
    /**
     * Static, so one set serves every fireworks view in the process; two shows at once share these
     * counters.
     */
    public static int particlesSpent;

    /**
     * None of the three callbacks changes any state; they only log.
     */
    @Override
    public void onReady() {
        Log.d("Billing", "billing ready");
    }

    @Override
    public void onPurchasesUpdated(List<ProductState> purchases) {
        // Only the count is logged and the list is not kept. The list must not be null.
        Log.d("Billing", "products loaded: " + purchases.size());
    }

    @Override
    public void onDisconnected() {
        Log.d("Billing", "billing disconnected");
    }
}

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
    public static boolean b = true;
    /** Fireworks: the star frame index chosen on a tap, 0 to 7. */
    public static int c;
    /** Fireworks: particle base size, falling-piece step, particle spread and lifetime. */
    public static int d;
    public static int e;
    public static int f;
    public static int g;
    /** Fireworks: width and height of a falling piece. */
    public static int h;
    public static int i;
    /** Fireworks: the display width. */
    public static int j;
    /** Fireworks: counters of finished falling pieces and of spent particles. */
    public static int k;
    public static int l;

    @Override
    public void onReady() {
        Log.d("Billing", "billing ready");
    }

    @Override
    public void onPurchasesUpdated(List<ProductState> purchases) {
        Log.d("Billing", "products loaded: " + purchases.size());
    }

    @Override
    public void onDisconnected() {
        Log.d("Billing", "billing disconnected");
    }
}

package app.ads;

import android.graphics.Bitmap;

/**
 * The in-house promo shown by NewApp: its picture, code and store link. Empty until PromoFetcher
 * has read a promo.
 */
public final class PromoData {
    /** Set last by PromoFetcher (on its own thread), after the code and link. */
    public static volatile Bitmap promoImage;
    /**
     * Starts as the empty string, not null, until a promo has been read.
     */
    public static String promoCode = "";
    /**
     * Starts empty, like promoCode, until a promo has been read.
     */
    public static String promoLink = "";

    private PromoData() {
    }
}

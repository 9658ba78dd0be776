package app.ads;

import android.graphics.Bitmap;

/**
 * The in-house promo shown by NewApp: its picture, code and store link. Empty until a promo is
 * set.
 */
public final class PromoData {
    public static Bitmap promoImage;
    public static String promoCode = "";
    public static String promoLink = "";

    private PromoData() {
    }
}

package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import app.ads.PromoData;

/**
 * Fetches the in-house promo from the ads folder: promo.txt (its code and store link, one a line)
 * and promo.png (its picture), and fills PromoData with them; any failure is only logged and
 * leaves PromoData as it was.
 */
public final class PromoFetcher implements Runnable {
    /**
     * This does blocking network reads, so it must run off the main thread. Android throws
     * NetworkOnMainThreadException there, which would only be logged.
     */
    @Override
    public final void run() {
        try {
            // The system property "app.promoUrl" points the fetch at another server's folder (a
            // local one in tests); without it the app's own address is used.
            String folder = System.getProperty("app.promoUrl", "https://apps-studio.example/wp-content/uploads/MoreappsAds/");

            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(new URL(folder + "promo.txt").openStream()));
            // code is null only when link is also null, so past the check both are set.
            String code = reader.readLine();
            String link = reader.readLine();
            reader.close();
            Bitmap image;
            try (InputStream in = new URL(folder + "promo.png").openStream()) {
                // decodeStream returns null for data that is not an image; the promo is then
                // dropped.
                image = BitmapFactory.decodeStream(in);
            }
            if (link == null || image == null) {
                Log.d("PROMO", "no promo: " + folder);
                return;
            }
            PromoData.promoCode = code;
            PromoData.promoLink = link;
            // Set last: the menu opens the promo once the picture is there.
            PromoData.promoImage = image;
        } catch (Exception e) {
            Log.d("PROMO", "promo error: " + e);
        }
    }
}

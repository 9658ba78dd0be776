package app.core;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Fetches a text file and stores its lines, joined without separators, as AppConfig.youtubeLink;
 * any failure is only logged and leaves the previous value in place.
 */
public final class AdJsonFetcher implements Runnable {
    @Override
    public final void run() {
        StringBuilder builder;

        try {
            // The system property "app.youtubeLinkUrl" points the fetch at another server (a local
            // one in tests); without it the app's own address is used.
            URL url = new URL(System.getProperty("app.youtubeLinkUrl", "https://apps-studio.example/wp-content/uploads/MoreappsAds/youtube.txt"));

            builder = new StringBuilder();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(url.openStream()));

            while (true) {
                String line = reader.readLine();
                if (line == null)
                    break;
                builder.append(line);
            }
            // Assigned only after the whole body is read, so a partial read never replaces the
            // link.
            AppConfig.youtubeLink = builder.toString();
        } catch (Exception e) {
            Log.d("AD_JSON", "json error: "+e);
        }

    }
}

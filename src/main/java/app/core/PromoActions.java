/*
 * Opens promotional and store pages through view intents: a randomly chosen video link, a
 * developer's app list, or this app's store listing. The two store paths search installed handlers
 * for the com.android.vending client and pin the intent to it; of these, only the app-list path
 * falls back to a web page. Each method catches every exception and returns quietly.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;
import java.util.Random;

public final class PromoActions {

    /**
     * Created lazily by rateApp from the first context it receives, then reused by later calls.
     */
    public static GamePrefs prefs;

    public static void openVideoLink(final Context context) {
        try {
            // AppConfig.youtubeLink is the value AdJsonFetcher stores after joining the lines of
            // the fetched text file.
            String youtubeLink=AppConfig.youtubeLink;
            Intent videoIntent = new Intent(Intent.ACTION_VIEW);
            Random r = new Random();
            // nextInt(2) yields 0 or 1, so about half the calls open the fixed channel page and
            // the rest open the fetched link.
            int randomNumber = r.nextInt(2);

            if(randomNumber==0)
                videoIntent.setData(Uri.parse("https://www.youtube.com/c/ExampleChannel?sub_confirmation=1"));
            else
                videoIntent.setData(Uri.parse(youtubeLink));
             context.startActivity(videoIntent);
        } catch (Exception e) {

        }
    }


    public static void openMoreApps(final Context context) {
        try {
            // An empty link is replaced by the default developer page, and the replacement stays
            // in AppConfig for later calls.
            if (AppConfig.moreAppsLink.equals("")) {
                AppConfig.moreAppsLink = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
            }

            // The referrer is joined with &, so the link must already carry a query; the default
            // gives
            // dev?id=YOUR_DEVELOPER_ID&referrer=utm_source%3DBrainGamesForKids%26utm_term%3DMoreAppsSection.
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.moreAppsLink + "&referrer=utm_source%3DBrainGamesForKids%26utm_term%3DMoreAppsSection"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            nextApp:
            {
                PackageManager manager = context.getPackageManager();
                List<ResolveInfo> lri = manager.queryIntentActivities(intent, 0);
                // Open the link directly in the Play Store client if one is installed
                for (ResolveInfo ri : lri) {
                    if (ri.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                        ActivityInfo activity = ri.activityInfo;
                        ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Setting the component pins the intent to the Play Store activity found,
                        // instead of letting the system choose a handler.
                        intent.setComponent(name);
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                        break nextApp;
                    }
                }
                // No Play Store client found: open the developer page in any handler
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studios"));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity checks that some app handles the web link, so startActivity is
                // only called when it can succeed.
                if (intent1.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent1);
                }
            }
        } catch (Exception e) {

        }
    }

        public static void rateApp(final Context context) {
            try {
                if (prefs == null) {
                    prefs = new GamePrefs(context);
                }
                // Records that the rate action ran before any store lookup, so the flag is set
                // even when no store opens.
                prefs.editor.putInt("pref_key_rateus", 1);
                prefs.editor.apply();
                final String appPackageName = context.getPackageName();
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                nextApp:
                {
                    PackageManager manager = context.getPackageManager();
                    List<ResolveInfo> lri = manager.queryIntentActivities(intent, 0);
                    // Without a matching com.android.vending entry the loop ends and nothing
                    // opens; unlike openMoreApps there is no web fallback.
                    for (ResolveInfo ri : lri) {
                        if (ri.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                           final ActivityInfo activity = ri.activityInfo;
                            ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setComponent(name);
                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(intent);
                            }

                            break nextApp;
                        }
                    }
                }

            } catch (Exception e) {

            }
        }

}

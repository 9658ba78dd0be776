/*
 * Holds app-wide mutable state as public static fields, plus one helper that applies the saved
 * language. FetchCompleteListener overwrites moreAppsLink, adIdsJson, interstitialAdId, bannerAdId
 * and showNextInterAd after a remote config fetch, so each keeps its initial value until that
 * fetch completes. applyLanguage reads the stored language code and pushes it into the default
 * Locale and into the activity's base resources.
 */
package app.core;

import android.app.Activity;
import android.content.res.Configuration;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import java.util.Locale;

public final class AppConfig {
     public static String moreAppsLink = "";
     public static boolean showNextInterAd = true;
     public static String adIdsJson = "";
     /**
      * Replaced only when the parsed ad unit list has an entry whose name matches "interstitial"
      * exactly; otherwise this initial value stays.
      */
     public static String interstitialAdId = "ca-app-pub-0000000000000000/0000000000";
     /**
      * Replaced only by an entry whose name matches "banner_ad_unit_id" exactly.
      */
     public static String bannerAdId = "ca-app-pub-0000000000000000/1111111111";
     /**
      * Twelve color resource IDs, not resolved colors, so each needs a Resources lookup before
      * use, and any use by index depends on this order.
      */
     public static final int[] colorPalette = new int[] {
          R.color.black,
          com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.color.color13,
          com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.color.brown,
          com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.color.color10,
          com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.color.orange,
          com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.color.pink,
          com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.color.purple,
          com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.color.red,
          R.color.white,
          com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.color.yellow,
          com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.color.skin,
          R.color.grey
     };
     public static String youtubeLink = "  https://www.youtube.com/watch?v=XXXXXXXXXXX&list=PLXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX&index=2";

    public static boolean isFirstLaunch;
    public static boolean appLaunched;
    public static boolean isPremium;
    public static boolean isRunning;
    public static boolean isLocked;
    public static int maxLevel;
    public static int levelIndex;
    public static int pageIndex;
    public static int clickCount;
    public static boolean isDebug;
    public static boolean isLoaded;

    /**
     * Reads key "Language" from the private "language" preferences, falling back to an empty code,
     * and applies it to the process default Locale and to the base context's resources. Only
     * resources looked up after this call see the new locale, so it has to run before views are
     * inflated or strings are loaded.
     */
    public static void applyLanguage(Activity context) {
        String language = context.getSharedPreferences("language", 0).getString("Language", "");
        Locale locale = new Locale(language);
        // Copies the current configuration so that only the locale changes and every other setting
        // is kept.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        Locale.setDefault(locale);
        config.locale = locale;
        config.setLocale(locale);
        context.getBaseContext().getResources().updateConfiguration(config, context.getBaseContext().getResources().getDisplayMetrics());
    }
}

/*
 * Tests the promo screen that follows the splash and menu, using a local file server over stub
 * files. menuAfterSplash sets the promoUrl system property, starts the splash and waits in real
 * time for PromoData.promoImage to be set. It then advances the main looper 5 s and returns the
 * activity the splash started. servedPromo goes on to the promo screen and checks the image and
 * code it shows. tearDown clears the property, stops the server and resets PromoData's static
 * fields, so no test sees another's promo.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.ads.PromoData;
import app.core.GamePrefs;
import server.FileServer;

@RunWith(RobolectricTestRunner.class)
public class NewAppTest {
    private FileServer server;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // A static field keeps its value between tests in the same process, so it is cleared to
        // start each test without an earlier test's prefs.
        NewApp.appPrefs = null;
        server = new FileServer(new File("stubs/server/files"));
    }

    @After
    public void tearDown() {
        System.clearProperty("app.promoUrl");
        server.stop();
        PromoData.promoImage = null;
        PromoData.promoCode = "";
        PromoData.promoLink = "";
    }

    /** From the app's start, the promo fetched from promoUrl: the splash, then the menu. */
    private MainActivity menuAfterSplash(String promoUrl) throws InterruptedException {
        System.setProperty("app.promoUrl", promoUrl);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The fetch runs in real time (during the splash's 1.6 s on a device); a slow machine gets 5 s.
        for (int i = 0; i < 50 && PromoData.promoImage == null; i++) {
            Thread.sleep(100);
        }
        // Five seconds of looper time is enough for the splash's delay to pass and the menu to be
        // started.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return Menu.next(splash);
    }

    private NewApp servedPromo() throws InterruptedException {
        NewApp promo = Menu.next(menuAfterSplash(server.base()));
        // assertSame requires the very bitmap object held in PromoData, not an equal one.
        assertSame(PromoData.promoImage, ((BitmapDrawable) promo.binding.imageView.getDrawable()).getBitmap());
        assertEquals(480, PromoData.promoImage.getWidth());
        assertEquals("PROMO-STAND-IN", PromoData.promoCode);
        return promo;
    }

    private boolean answered(Activity activity) {
        // Reads "pref_key_isshownewapp", which is false when it was never written.
        return new GamePrefs(activity).preferences.getBoolean("pref_key_isshownewapp", false);
    }

    @Test
    public void yesKeepsTheAnswerAndOpensTheServedLink() throws Exception {
        NewApp promo = servedPromo();
        promo.findViewById(R.id.btnYes).performClick();
        assertTrue(answered(promo));
        assertTrue(promo.isFinishing());
        Intent link = shadowOf(promo).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=promo.example", link.getDataString());
    }

    @Test
    public void neverKeepsTheAnswerAndCancelDoesNot() throws Exception {
        NewApp promo = servedPromo();
        promo.findViewById(R.id.btnCancel).performClick();
        assertTrue(promo.isFinishing());
        assertFalse(answered(promo));

        // A second instance is built directly because the first is already finishing.
        NewApp again = Robolectric.buildActivity(NewApp.class).setup().get();
        again.findViewById(R.id.btnNever).performClick();
        assertTrue(again.isFinishing());
        assertTrue(answered(again));
        // Null means the never button started no activity.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void withoutAServedPromoTheMenuOpensNone() throws Exception {
        // The "none/" path under the server base is expected to give no promo, so the menu starts
        // nothing.
        MainActivity menu = menuAfterSplash(server.base() + "none/");
        assertNull(PromoData.promoImage);
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}

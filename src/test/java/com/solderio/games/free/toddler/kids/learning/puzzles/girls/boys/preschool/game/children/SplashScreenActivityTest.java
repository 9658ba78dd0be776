/*
 * Runs the splash screen under Robolectric and checks which screen it opens next and what it
 * stores. The main looper is advanced by hand with ShadowLooper, so the splash's timed work only
 * happens inside those idle calls. The started intent is then read from the activity's shadow. The
 * uid tests read the "name_UID" preferences and the static zzee.userProperties map, which setUp
 * clears so that a value left by an earlier test cannot satisfy them.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.zzee;
import com.google.firebase.auth.FirebaseAuth;

import app.core.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Before
    public void setUp() {
        AppHost.start();
        zzee.userProperties.clear();
    }

    @Test
    public void splashOpensTheMainMenuAfterItsAnimation() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // Remote config answered with the app's defaults, and they reached AppConfig.
        assertTrue(AppConfig.adIdsJson.contains("\"name\":\"banner_ad_unit_id\""));
    }

    @Test
    public void leavingJustAfterTheAnimationStillOpensTheMenuOnReturn() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // A one-element array lets the anonymous listener set a flag that the test method can
        // read.
        boolean[] ended = {false};
        ((LottieAnimationView) splash.get().binding.lottieAnimationView).c(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended[0] = true;
            }
        });
        // Steps the looper 50 ms at a time, at most 200 times (10 s), and stops as soon as the
        // animation ends, so the screen is left right after that moment.
        for (int i = 0; i < 200 && !ended[0]; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        splash.pause().stop();
        // Looper time passes while the screen is stopped; the hand-off to MainActivity must still
        // happen once it is restarted and resumed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        splash.restart().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstStartSignsInAndStoresTheUid() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The default "" makes a uid that was never stored fail the isEmpty check.
        String uid = splash.get().getSharedPreferences("name_UID", Context.MODE_PRIVATE).getString("key_UID", "");
        assertFalse(uid.isEmpty());
        assertEquals(uid, zzee.userProperties.get("looker_identifier"));
    }

    @Test
    public void storedUidGoesToAnalyticsWithoutSignIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("name_UID", Context.MODE_PRIVATE)
                .edit().putString("key_UID", "stored-uid").commit();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("stored-uid", zzee.userProperties.get("looker_identifier"));
        // auth stays null when a stored uid is found.
        assertNull(splash.get().auth);
    }
}

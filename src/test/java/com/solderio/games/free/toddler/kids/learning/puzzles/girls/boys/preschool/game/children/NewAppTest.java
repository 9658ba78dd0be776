package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.PromoData;
import app.core.GamePrefs;

@RunWith(RobolectricTestRunner.class)
public class NewAppTest {
    private NewApp promo;

    @Before
    public void setUp() {
        AppHost.start();
        NewApp.appPrefs = null;
        PromoData.promoLink = "https://play.google.com/store/apps/details?id=promo.example";
        promo = Robolectric.buildActivity(NewApp.class).setup().get();
    }

    private boolean answered() {
        return new GamePrefs(promo).preferences.getBoolean("pref_key_isshownewapp", false);
    }

    @Test
    public void yesKeepsTheAnswerAndOpensThePromoLink() {
        promo.findViewById(R.id.btnYes).performClick();
        assertTrue(answered());
        assertTrue(promo.isFinishing());
        Intent link = shadowOf(promo).getNextStartedActivity();
        assertEquals(PromoData.promoLink, link.getDataString());
    }

    @Test
    public void neverKeepsTheAnswerAndCancelDoesNot() {
        promo.findViewById(R.id.btnCancel).performClick();
        assertTrue(promo.isFinishing());
        assertFalse(answered());

        NewApp again = Robolectric.buildActivity(NewApp.class).setup().get();
        again.findViewById(R.id.btnNever).performClick();
        assertTrue(again.isFinishing());
        assertTrue(answered());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}

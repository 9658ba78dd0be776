/*
 * Checks jobs the main menu runs around its games: the first-run dialog and stored age, the shop
 * reached from a locked tile, the interstitial shown before a game, the rate-us dialog, and the
 * update check with ads start-up. It reads app state through GamePrefs and through static hooks
 * such as PlayBillingClient test purchases, InterstitialAd.showCount, MobileAds.initCount and
 * AppUpdateManager.setUpdateOffered. Because these hooks are static, tearDown resets the purchases
 * and the update offer after each test so none of them leaks into the next.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorygame.MemoryGame;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.inappbilling.ShopActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.GamePrefs;
import app.update.AppUpdateManager;
import playbilling.PlayBillingClient;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
    /** The last grid tile: a full-version game. */
    private static final int LOCKED_TILE = 24;

    @After
    public void tearDown() {
        PlayBillingClient.clearTestPurchases();
        AppUpdateManager.setUpdateOffered(false);
    }

    /**
     * A new GamePrefs over the application on each call, so each read sees what the menu has
     * stored by then.
     */
    private static GamePrefs prefs() {
        return new GamePrefs(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstRunDialogShowsUntilAnsweredAndKeepsTheAge() {
        AppHost.start();
        // Built directly rather than through Menu.open, which would first store first_time_key as
        // false and so skip the dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choosing kid before yes is what stores age 2.
        dialog.findViewById(R.id.kid).performClick();
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        // The default of true means the assertion passes only when the menu really stored false.
        assertFalse(prefs().preferences.getBoolean("first_time_key", true));
        assertEquals(2, prefs().preferences.getInt("pref_key_age", 0));

        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Passes when the latest dialog is still the answered one or is not showing, so the second
        // menu showed no new first-run dialog.
        assertFalse(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lockedTileOpensTheShopWhereAPurchaseEndsUnpaid() throws Exception {
        ActivityController<MainActivity> menu = Menu.open();
        View tile = menu.get().binding.gameList.getChildAt(LOCKED_TILE);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.iv_lock).getVisibility());
        // tapTile returns the started screen, here expected to be the shop.
        ShopActivity shop = (ShopActivity) Menu.tapTile(menu, LOCKED_TILE);

        shop.findViewById(R.id.buy_full_version).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The buy click alone leaves the full version unbought (getBuy 0) and the buy button
        // visible.
        assertEquals(0, prefs().getBuy());
        assertEquals(View.VISIBLE, shop.fullVersionButton.getVisibility());

        // Billing reports a purchase whose signature no shipped key can check: it is refused.
        PlayBillingClient.addTestPurchase("inapp", new Purchase(
                "{\"productId\":\"full_version\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "c2lnbmF0dXJl"));
        // The buy icon starts a screen, which Menu.next builds and resumes so that it runs its
        // purchase check on the test purchase.
        menu.get().binding.buyIcon.performClick();
        Menu.next(menu.get());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, prefs().getBuy());
        // A fresh menu still shows the lock on the last tile, so the refused purchase changed
        // nothing.
        assertEquals(View.VISIBLE, Menu.open().get().binding.gameList.getChildAt(LOCKED_TILE)
                .findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void aTileShowsTheInterstitialThenItsGame() {
        ActivityController<MainActivity> menu = Menu.open();
        // The counter is static and shared across tests, so the test compares against its value
        // just before the tap.
        int shown = InterstitialAd.showCount;
        Activity game = Menu.tapTile(menu, 0);
        assertTrue(game instanceof MemoryGame);
        assertEquals(shown + 1, InterstitialAd.showCount);
    }

    @Test
    public void rateUsShowsBackFromAGameUntilNever() {
        ActivityController<MainActivity> menu = Menu.open();
        // Pause, stop, restart, start and resume mimic coming back to the menu from another
        // screen, which is when the rate-us dialog shows.
        menu.pause().stop().restart().start().resume();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.btn_never).performClick();
        assertFalse(rate.isShowing());
        // Default true, so this holds only when never stored false.
        assertFalse(prefs().preferences.getBoolean("pref_key_show_rateus", true));
        menu.pause().stop().restart().start().resume();
        // The latest dialog is still the dismissed one, so coming back again showed no new rate-us
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() == rate);
    }

    @Test
    public void updateCheckInstallsAnOfferedUpdateAndConsentStartsAds() {
        // The update must be offered before the menu opens, since the check runs as the menu
        // starts.
        AppUpdateManager.setUpdateOffered(true);
        int adsStarted = MobileAds.initCount;
        ActivityController<MainActivity> menu = Menu.open();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The menu registered a listener for the update's install state.
        assertNotNull(menu.get().installStateListener);
        // The app's listener installs the update once it is downloaded (status 4, installed).
        assertEquals(4, menu.get().appUpdateManager.getAppUpdateInfo().getResult().installStatus);
        assertTrue(MobileAds.initCount > adsStarted);
    }
}

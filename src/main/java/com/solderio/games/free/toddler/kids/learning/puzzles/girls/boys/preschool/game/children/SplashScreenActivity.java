/*
 * Splash screen that binds its layout by hand, starts app-wide setup, plays a LottieAnimationView
 * and then opens MainActivity. Music starts from a ValueAnimator update listener on the first
 * update whose scaled value is above zero. The navigation is built in an onAnimationEnd callback,
 * stored in pendingNavigation and posted on the activity's handler. onStop clears the handler and
 * onStart posts the stored navigation again, while back and onDestroy clear the handler. If
 * attaching the update listener or the analytics and ID block throws, MainActivity is opened at
 * once.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.api.internal.g0_2;
import com.google.android.gms.internal.measurement.z;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import app.base.BaseActivity;

import app.billing.AdManager;

import app.databinding.SplashScreenBinding;

import app.ui.SignInCompleteListener;

import app.core.RemoteConfigFetcher;
import app.core.PromoFetcher;
import app.core.FullScreenHelper;
import app.core.AppConfig;
import app.core.SoundPlayer;
import app.core.GamePrefs;
import app.core.AppInitializer;

import app.delivery.session.ViewFinder;

public class SplashScreenActivity extends BaseActivity {
    public SplashScreenBinding binding;
    public GamePrefs prefs;
    public FirebaseAnalytics analytics;
    public FirebaseAuth auth;
    public SoundPlayer soundPlayer;
    /**
     * Looper.myLooper() runs while the activity is being constructed on the main thread, so
     * everything posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    /**
     * Set on the first update that passes the check, so splash_music is asked for at most once
     * even though updates come every frame; if paused is true at that moment, the music is skipped
     * for good.
     */
    public boolean musicStarted = false;
    /**
     * Set in onPause and checked before the music is played.
     */
    public boolean paused;
    public static final int defaultIndex = 0;
    /**
     * Null until the animation's end callback assigns it.
     */
    private Runnable pendingNavigation;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (soundPlayer != null) {
            soundPlayer.stop();
        }
        // Clearing the handler drops a queued navigation, so MainActivity is not opened after the
        // user has backed out of the splash.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before any content is set, which is why it runs ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_splash_screen, null, false);
        // missingId always holds the ID of the lookup in progress, and a null result falls through
        // the nested ifs to the throw at the end; for example, if logo is found but
        // lottieAnimationView is not, the message names lottieAnimationView.
        int missingId = R.id.logo;
        ImageView logo = (ImageView) ViewFinder.findChildViewById(root, R.id.logo);
        if (logo != null) {
            missingId = R.id.lottieAnimationView;
            LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildViewById(root, R.id.lottieAnimationView);
            if (animationView != null) {
                missingId = R.id.version;
                TextView version = (TextView) ViewFinder.findChildViewById(root, R.id.version);
                if (version != null) {
                    ConstraintLayout layout = (ConstraintLayout) root;
                    this.binding = new SplashScreenBinding(layout, logo, animationView, version);
                    setContentView(layout);
                    AppInitializer.initialize(this);
                    // A failure while constructing RemoteConfigFetcher is swallowed, so the splash
                    // carries on without it.
                    try {
                        new RemoteConfigFetcher(this);
                    } catch (Exception ignored) {
                    }
                    // The in-house promo is fetched on its own thread while the splash plays.
                    new Thread(new PromoFetcher()).start();
                    // soundPlayer is assigned before the animation listeners are attached, because
                    // the update listener calls it.
                    soundPlayer = SoundPlayer.getInstance(this);
                    if (prefs == null) {
                        prefs = new GamePrefs(this);
                    }
                    // The stored key_sound flag is copied into AppConfig.isFirstLaunch, with true
                    // as the value when nothing was saved.
                    AppConfig.isFirstLaunch = prefs.preferences.getBoolean("key_sound", true);
                    AppConfig.appLaunched = true;
                    ((TextView) this.binding.version).setText("v3.2");

                    ((LottieAnimationView) binding.lottieAnimationView).c(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            SplashScreenActivity activity = SplashScreenActivity.this;
                            activity.pendingNavigation = new Runnable() {
                                @Override
                                public void run() {
                                    SplashScreenActivity activity = SplashScreenActivity.this;
                                    ((LottieAnimationView) activity.binding.lottieAnimationView).g();
                                    // finish() takes the splash off the back stack, so back from
                                    // MainActivity does not come here, and
                                    // overridePendingTransition(0, 0) turns off the switch
                                    // animation.
                                    activity.startActivity(new Intent(activity, MainActivity.class));
                                    activity.finish();
                                    activity.overridePendingTransition(0, 0);
                                }
                            };
                            activity.handler.postDelayed(activity.pendingNavigation, 500);
                            // The end listener posts navigation 500 ms later; if onStop runs
                            // first, the handler is cleared and onStart posts it again.
                            activity.getClass();
                            ((LottieAnimationView) activity.binding.lottieAnimationView).g();
                        }
                    });
                    ((LottieAnimationView) this.binding.lottieAnimationView).f();
                    // If attaching the update listener throws, MainActivity is opened straight
                    // away instead of waiting for the end callback.
                    try {
                        ((LottieAnimationView) this.binding.lottieAnimationView).h.b.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
                                // Each update is forwarded to the UI thread before it reads or
                                // changes the flags and the sound player.
                                SplashScreenActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            int val;
                                            ValueAnimator animator = valueAnimator;
                                            if (animator != null) {
                                                // The animated value is multiplied by 100 and
                                                // truncated: 0.004 gives 0, so no music yet, while
                                                // 0.013 gives 1 and starts it; a null animator
                                                // counts as 1.
                                                val = (int) (((Float) animator.getAnimatedValue()).floatValue() * 100.0f);
                                            } else {
                                                val = 1;
                                            }
                                            SplashScreenActivity splashScreenActivity = SplashScreenActivity.this;
                                            if (!splashScreenActivity.musicStarted && val > 0) {
                                                splashScreenActivity.musicStarted = true;
                                                if (!splashScreenActivity.paused) {
                                                    splashScreenActivity.soundPlayer.play(R.raw.splash_music);
                                                }
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                });
                            }
                        });
                    } catch (Exception e) {
                        ((LottieAnimationView) this.binding.lottieAnimationView).g();
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                        overridePendingTransition(0, 0);
                    }
                    // The AdManager instance is created on first use and reused by later launches,
                    // but initialize runs on every onCreate.
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager();
                    }
                    AdManager.instance.initialize(this, new g0_2());
                    try {
                        this.analytics = FirebaseAnalytics.getInstance(this);
                        prefs.getClass();
                        // When no key_UID is stored, or it is stored empty, the FirebaseAuth
                        // branch runs and its task goes to a SignInCompleteListener registered
                        // with this activity; otherwise the stored ID is passed to analytics under
                        // looker_identifier.
                        String ID = getSharedPreferences("name_UID", 0).getString("key_UID", "");
                        if (ID.equals("") || ID.isEmpty()) {
                            this.auth = FirebaseAuth.getInstance();
                            this.auth.b().addOnCompleteListener(this, new SignInCompleteListener(this));
                        } else {
                            FirebaseAnalytics analytics = this.analytics;
                            prefs.getClass();
                            String id = getSharedPreferences("name_UID", 0).getString("key_UID", "");
                            analytics.a.getClass();
                            analytics.a.b(new z(analytics.a, null, "looker_identifier", id, false));
                        }
                    } catch (Exception e) {
                        startActivity(new Intent(this, MainActivity.class));
                        overridePendingTransition(0, 0);
                        System.gc();
                        finish();
                    }
                    return;
                }
            }
        }
        // This point is reached only when one of the three view lookups failed, and the message
        // carries that view's resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the handler here means no queued navigation runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
        // soundPlayer is still null if onCreate threw before assigning it.
        if (soundPlayer != null) {
            soundPlayer.stop();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Full screen is asked for again on every resume and focus change, since leaving and
        // coming back can bring the system bars back.
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStop cleared the handler, so a navigation that was pending is posted again.
        if (pendingNavigation != null) {
            handler.postDelayed(pendingNavigation, 500);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing the handler here stops the queued navigation from opening MainActivity while
        // the splash is hidden.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This repeats the request from onResume because focus can come back without a resume, for
        // example after a system dialog.
        FullScreenHelper.enterFullScreen(this);
    }
}

/*
 * Runs the rest of the shopping intro once the shared slide-in of the elephant and cart, started
 * in ShoppingCartActivity.onCreate, finishes. It plays the greeting, wires clicks on the elephant
 * and the cart, and drops the notepad from above the screen. When that drop ends it calls
 * ShoppingCartActivity.runTimedStep over 0 to 4 and posts a further step on the activity's handler
 * four seconds later.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.n1_2;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.game.listeners2.ElephantClickListener;
import app.game.listeners2.ClickHandler;

public final class CartIntroListener implements Animation.AnimationListener {
    /**
     * All state read or changed here belongs to this activity: binding, soundPlayer, paused,
     * handler and screenHeight.
     */
    public final ShoppingCartActivity activity;

    public CartIntroListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ShoppingCartActivity activity = this.activity;
        activity.soundPlayer.play(R.raw.hi_i_am_eli);
        activity.binding.lottieElephant.f();
        activity.binding.lottieElephant.setOnClickListener(new ElephantClickListener(3, this));
        activity.binding.cartLay.setOnClickListener(new ClickHandler(4, this));
        // The notepad starts a full screen height above its place and ends at it; with a screen
        // height of 1920 it moves from a y offset of -1920 to 0 over two seconds.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) (-activity.screenHeight), 0.0f);
        translateAnimation.setDuration(2000L);
        activity.binding.notepadLay.setVisibility(View.VISIBLE);
        activity.binding.notepadLay.setAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                CartIntroListener cartIntroListener = CartIntroListener.this;
                ShoppingCartActivity.runTimedStep(cartIntroListener.activity, 0, 4);
                ShoppingCartActivity shoppingCartActivity = cartIntroListener.activity;
                // Sounds from this point on are skipped while the activity is paused.
                if (!shoppingCartActivity.paused) {
                    shoppingCartActivity.soundPlayer.play(R.raw.here_is_my_shopping_list);
                }
                Handler handler = cartIntroListener.activity.handler;
                // onBackPressed sets handler to null, so no further step is posted once the screen
                // has been closed.
                if (handler != null) {
                    handler.postDelayed(new n1_2(11, CartIntroListener.this), 4000);
                }
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
                ShoppingCartActivity shoppingCartActivity = CartIntroListener.this.activity;
                if (!shoppingCartActivity.paused) {
                    shoppingCartActivity.soundPlayer.play(R.raw.random_anim_boing);
                }
            }
        });
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The elephant's Lottie asset is switched as soon as the slide-in begins, so the happy
        // asset is set before the move.
        this.activity.binding.lottieElephant.setAnimation("Shopping/elephant_happy.json");
    }
}

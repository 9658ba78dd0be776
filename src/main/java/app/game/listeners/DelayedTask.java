/*
 * Runnable that defers one of several fixed actions, chosen by an integer index and applied to a
 * stored target and argument when run. ActivityClickListener, for example, posts it with a
 * one-second delay. Index 0 resets a window-puzzle spider and index 1 reveals a cake-making
 * layout. Indices 2 through 12 forward the pair to static methods of InMobi and ironSource or
 * LevelPlay SDK classes. Each index expects specific runtime types, and a mismatch throws
 * ClassCastException when the task runs.
 */
package app.game.listeners;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a_2$k;
import com.ironsource.cf;
import com.ironsource.ef;
import com.ironsource.en;
import com.ironsource.gh;
import com.ironsource.jn;
import com.ironsource.jq;
import com.ironsource.kh;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.on;
import com.ironsource.uf;
import com.ironsource.xk;
import com.ironsource.zl;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.lang.ref.WeakReference;

public final class DelayedTask implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    /**
     * Arguments are ordered target, action, argument, and the caller must pair each action with a
     * target and argument of the types that case casts to.
     */
    public DelayedTask(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    // Runs the deferred work selected by the action index.
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                WindowPuzzleActivity puzzle = (WindowPuzzleActivity) this.target;
                // Stops the animation started on click and puts back the resting leaf image.
                AnimationDrawable drawable = (AnimationDrawable) this.argument;
                int state = WindowPuzzleActivity.DEFAULT_STATE;
                drawable.stop();
                puzzle.bird1.setImageResource(R.drawable.leaf_spider_1);
                break;
            case 1:
                CakeMakingHardActivity cakeMaking = (CakeMakingHardActivity) this.target;
                TranslateAnimation animation = (TranslateAnimation) this.argument;
                // Makes the layout visible and attaches the supplied translation to it.
                cakeMaking.view1Layout.setVisibility(View.VISIBLE);
                cakeMaking.view1Layout.setAnimation(animation);
                break;
            case 2:
                com.inmobi.ads.controllers.a_2.a((Context) this.target, (com.inmobi.ads.controllers.a_2) this.argument);
                break;
            case 3:
                a_2$k.b((com.inmobi.ads.controllers.a_2) this.target, (WeakReference) this.argument);
                break;
            case 4:
                com.inmobi.ads.controllers.d_2.y((com.inmobi.ads.controllers.d_2) this.target, (AdMetaInfo) this.argument);
                break;
            case 5:
                com.inmobi.ads.controllers.e_2.m((com.inmobi.ads.controllers.e_2) this.target, (AdMetaInfo) this.argument);
                break;
            case 6:
                cf.c((cf) this.target, (uf) this.argument);
                break;
            case 7:
                ef.b((ef) this.target, (IronSourceError) this.argument);
                break;
            case 8:
                gh.s((gh) this.target, (LevelPlayAdInfo) this.argument);
                break;
            case 9:
                jq.e((jq) this.target, (xk) this.argument);
                break;
            case 10:
                // Here target and argument swap roles: target carries the IronSourceError and
                // argument the kh instance.
                Object source = this.target;
                IronSourceError error = (IronSourceError) source;
                kh.o(error, (kh) this.argument);
                break;
            case 11:
                // Also reversed: target is the jn listener, which on.h receives as its second
                // argument.
                jn listener = (jn) this.target;
                on.h((en) this.argument, listener);
                break;
            default:
                // Covers action 12 and any index not listed above.
                zl.c((zl) this.target, (IronSourceError) this.argument);
        }

    }
}

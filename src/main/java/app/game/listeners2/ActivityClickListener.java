/*
 * Dispatches clicks by which, and each case casts host to its own screen, so a mismatched host
 * throws ClassCastException on the first click. The memory-match case keeps its turn state in the
 * activity's firstCard, secondCard and canTap fields. It hands the end of each turn to animation
 * listeners.
 */
package app.game.listeners2;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorymatchgame.MemoryMatchActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;

import app.memory.ResetAnimationListener;
import app.memory.RoundEndAnimationListener;

import font.DelayedDropRunnable;

/**
 * One click listener for several screens; which picks the screen, and host must be the matching
 * activity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object host;
    /**
     * Values without a case fall to default and do nothing.
     */
    public final int which;

    public ActivityClickListener(Object host, int which) {
        this.host = host;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 5: {
                // ElephantShopping elephant tap: the happy elephant greets the child.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ElephantShoppingActivity shop =
                        (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ElephantShoppingActivity) host;
                shop.soundPlayer.play(R.raw.hi_i_am_eli);
                // The happy animation is loaded from assets on each tap and replaces the current
                // composition, and it is not switched back here.
                shop.binding.lottieElephant.setAnimation("Shopping/elephant_happy.json");
                shop.binding.lottieElephant.playAnimation();
                break;
            }
            case 1: {
                // WindowPuzzle bird 4 plays its happy animation; DelayedDropRunnable 3 stops it and
                // restores the image after one second.
                WindowPuzzleActivity puzzle = (WindowPuzzleActivity) host;
                puzzle.bird4.setImageResource(R.drawable.spiderhappy);
                // The cast works only if spiderhappy is an animation-list drawable. The drawable
                // is read from the view after setImageResource so that the new frames are the ones
                // started.
                AnimationDrawable drawable = (AnimationDrawable) puzzle.bird4.getDrawable();
                drawable.start();
                puzzle.soundManager.play(R.raw.chick);
                // The runnable receives this drawable so it can stop the same animation one second
                // later.
                puzzle.handler.postDelayed(new DelayedDropRunnable(puzzle, 3, drawable), 1000L);
                break;
            }
            case 4: {
                // MemoryMatch card tap. The first tap picks a card; the second is compared with it
                // by tag. A pair zooms and is then hidden (RoundEndAnimationListener); two
                // different cards shake and can be picked again (ResetAnimationListener).
                MemoryMatchActivity game = (MemoryMatchActivity) host;
                // Taps are ignored while the grid is locked, on disabled cards, and on the card
                // already picked, which would otherwise match itself by tag.
                if (!game.canTap || !view.isEnabled() || view == game.firstCard) {
                    break;
                }
                game.soundPlayer.play(R.raw.click);
                if (game.firstCard == null) {
                    game.firstCard = view;
                    // Nothing is locked after the first pick, so the grid stays tappable for the
                    // second card.
                    view.startAnimation(AnimationUtils.loadAnimation(game, R.anim.zoomin_zoomout_once));
                    break;
                }
                game.secondCard = view;
                // The grid is locked before the animations start, so no third tap arrives until a
                // listener ends the turn.
                game.disableGrid();
                // Cards showing the same picture must carry equal non-null tags; a null tag on the
                // first card throws here.
                boolean pair = game.firstCard.getTag().equals(view.getTag());
                int anim = pair ? R.anim.zoomin_zoomout_once : R.anim.shake;
                // A separate Animation is loaded for the second card, so the listener fires once
                // per turn rather than twice.
                Animation second = AnimationUtils.loadAnimation(game, anim);
                if (pair) {
                    second.setAnimationListener(new RoundEndAnimationListener(game));
                } else {
                    game.soundPlayer.play(R.raw.wrong);
                    second.setAnimationListener(new ResetAnimationListener(game));
                }
                // Both cards animate at once with the same effect, and only the second card's
                // animation decides what happens next.
                game.firstCard.startAnimation(AnimationUtils.loadAnimation(game, anim));
                view.startAnimation(second);
                break;
            }
            case 0:
                // SequenceMatchPuz back arrow.
                ((com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity) host).onBackPressed();
                break;
            case 2: {
                // CakeEasy end screen, next: the hard cake game.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity activity = (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity) host;
                activity.soundPlayer.play(R.raw.click);
                // finish only schedules the close, so the same activity can still start the next
                // one. The easy screen leaves the back stack.
                activity.finish();
                activity.startActivity(new android.content.Intent(activity, com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity.class));
                break;
            }
            case 3: {
                // CakeHard end screen, replay: a new hard cake game.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity activity = (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity) host;
                activity.soundPlayer.play(R.raw.click);
                // A replay finishes this instance and starts a new CakeMakingHardActivity, so back
                // never returns to the old round.
                activity.finish();
                activity.startActivity(new android.content.Intent(activity, com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity.class));
                break;
            }
            default:
                break;
        }
    }
}

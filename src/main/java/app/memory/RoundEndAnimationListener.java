/*
 * When a pair's animation ends, hides both cards, clears the selection, re-enables the grid and
 * checks whether any grid child is still visible. If none is, the round adds a smiley. Below five
 * smileys the next round is posted after 500 ms. At exactly five the smileys are updated, applause
 * plays and the completion dialog opens with MemoryGameCallbacks.
 */
package app.memory;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.GridLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorymatchgame.MemoryMatchActivity;

import app.ui2.ActionRunnable;
import app.binding.DialogLayoutFactory;

public final class RoundEndAnimationListener implements Animation.AnimationListener {

    public final MemoryMatchActivity activity;

    public RoundEndAnimationListener(MemoryMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Stops any sound still playing when the animation begins.
        activity.soundPlayer.stop();
    }

    @Override
    public void onAnimationEnd(Animation animation){
        MemoryMatchActivity a = activity;
        a.firstCard.setVisibility(View.INVISIBLE);
        a.secondCard.setVisibility(View.INVISIBLE);
        a.firstCard = null;
        a.secondCard = null;
        MemoryMatchActivity.enableGrid(a);

        boolean allMatchesFound = true;
        // One visible child is enough to stop the scan; an empty grid counts as fully matched
        // because the loop never runs.
        for (int i = 0; i < ((GridLayout) a.binding.grid).getChildCount(); i++) {
            if (((GridLayout) a.binding.grid).getChildAt(i).getVisibility() == View.VISIBLE) {
                allMatchesFound = false;
                break;
            }
        }
        if (allMatchesFound) {
            a.smileyCount++;
            if (a.smileyCount < 5) {
                // delay for next
                new Handler().postDelayed(new ActionRunnable(10, a), 500);
            }

            // Only a count of exactly five opens the dialog; MemoryGameCallbacks.restart sets the
            // count back to zero.
            if (a.smileyCount == 5) {
                activity.updateSmileys();
                a.soundPlayer.play(R.raw.clap);
                a.popupDialog.show(DialogLayoutFactory.inflate(a.getLayoutInflater()), a, new MemoryGameCallbacks(a));
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation){
    }
}

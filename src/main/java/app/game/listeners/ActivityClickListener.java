/*
 * Dispatches a click to one of three reactions selected by the action index, casting host to the
 * activity that branch needs. Action 0 animates the first window-puzzle spider and schedules its
 * reset. Action 1 opens the easy cake-making screen from the level screen. Any other value closes
 * the sequence screen with a bounce and a slide-out transition.
 */
package app.game.listeners;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingLevelActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.sequence.CompleteSequenceActivity;

import app.base.BaseActivity;

public final class ActivityClickListener implements View.OnClickListener {
   public final BaseActivity host;
   public final int action;

   public ActivityClickListener(BaseActivity host, int which) {
      this.action = which;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         // The image set on bird1 must be an animation-list drawable, or the cast to
         // AnimationDrawable fails. A DelayedTask with action 0 stops the animation and restores
         // the leaf image one second later.
         WindowPuzzleActivity puzzle = (WindowPuzzleActivity)this.host;
         puzzle.bird1.setImageResource(R.drawable.spiderhappy);
         AnimationDrawable drawable = (AnimationDrawable)puzzle.bird1.getDrawable();
         drawable.start();
         puzzle.soundManager.play(R.raw.chick);
         puzzle.handler.postDelayed(new DelayedTask(puzzle, 0, drawable), 1000L);
         break;
      case 1:
         CakeMakingLevelActivity levels = (CakeMakingLevelActivity)this.host;
         // Taps are ignored while launching is true, so a repeated tap in that state does not open
         // the easy screen twice.
         if (!levels.launching) {
            levels.launchAfterDelay();
            levels.soundPlayer.play(R.raw.click);
            Animation popIn = AnimationUtils.loadAnimation(levels, R.anim.pop_in);
            popIn.setDuration(100L);
            view.startAnimation(popIn);
            levels.startActivity(new Intent(levels, CakeMakingEasyActivity.class));
            // The level screen finishes after starting the easy one, which leaves it off the back
            // stack.
            levels.finish();
         }
         break;
      default:
         CompleteSequenceActivity sequence = (CompleteSequenceActivity)this.host;
         int position = CompleteSequenceActivity.DEFAULT_POSITION;
         Animation bounce = AnimationUtils.loadAnimation(sequence, R.anim.bounce_low);
         bounce.setDuration(100L);
         view.startAnimation(bounce);
         sequence.audioHelper.play(R.raw.pop);
         sequence.finish();
         // An enter animation of 0 means none is played, and the closing screen slides out to the
         // left.
         sequence.overridePendingTransition(0, R.anim.slide_out_left);
         return;
      }

   }
}

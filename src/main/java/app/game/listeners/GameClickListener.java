/*
 * Click handler with three reactions picked by the action index. Action 0 animates the second
 * window-puzzle spider and posts a DispatchRunnable2 one second later. Action 1 opens the hard
 * cake-making screen from the level screen. Any other value cheers in the memory game. It follows
 * the same pattern as ActivityClickListener with different targets.
 */
package app.game.listeners;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingLevelActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorygame.MemoryGame;

import app.runnables.DispatchRunnable2;

import app.base.BaseActivity;

public final class GameClickListener implements View.OnClickListener {
   public final BaseActivity host;
   public final int action;

   public GameClickListener(BaseActivity host, int which) {
      this.action = which;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         WindowPuzzleActivity puzzle = (WindowPuzzleActivity)this.host;
         puzzle.bird2.setImageResource(R.drawable.spiderhappy);
         AnimationDrawable drawable = (AnimationDrawable)puzzle.bird2.getDrawable();
         drawable.start();
         puzzle.soundManager.play(R.raw.chick);
         // Posted with action 1 and the drawable, one second after the animation starts.
         puzzle.handler.postDelayed(new DispatchRunnable2(puzzle, 1, drawable), 1000L);
         break;
      case 1:
         CakeMakingLevelActivity levels = (CakeMakingLevelActivity)this.host;
         // Skipped while launching is true so repeated taps do not stack launches. The level
         // screen finishes after starting the hard one.
         if (!levels.launching) {
            levels.launchAfterDelay();
            levels.soundPlayer.play(R.raw.click);
            Animation popIn = AnimationUtils.loadAnimation(levels, R.anim.pop_in);
            popIn.setDuration(100L);
            view.startAnimation(popIn);
            levels.startActivity(new Intent(levels, CakeMakingHardActivity.class));
            levels.finish();
         }
         break;
      default:
         MemoryGame game = (MemoryGame)this.host;
         // The prompt sound is muted while paused, but the happy animation plays either way.
         if (!game.paused) {
            game.soundPlayer.play(R.raw.find_the_new_item);
         }

         game.binding.lottieHappy.playAnimation();
      }

   }
}

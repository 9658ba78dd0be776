/*
 * Click handler with eight reactions chosen by the action index, casting the target to whatever
 * each branch needs. They cover a third window-puzzle spider, leaving the easy cake screen, back
 * navigation on the cake and counting level screens, a memory-game cheer, leaving the shopping
 * screen, a refresh call, and showing or hiding a password field. Indices 0 to 6 each map to one
 * case, and any other value takes the password branch.
 */
package app.game.listeners;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingLevelActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.CntObjLevelActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorygame.MemoryGame;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ElephantShoppingActivity;

import app.runnables.MultiTaskRunnable;

import app.textinput.PasswordToggleTarget;
import app.textinput.Refreshable;

public final class MultiClickListener implements View.OnClickListener {
   public final int action;
   public final Object target;

   /**
    * Unlike the other listeners, the index comes first and the target may be any object, not only
    * an activity.
    */
   public MultiClickListener(int which, Object obj) {
      this.action = which;
      this.target = obj;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         WindowPuzzleActivity puzzle = (WindowPuzzleActivity)this.target;
         puzzle.bird3.setImageResource(R.drawable.spiderhappy);
         AnimationDrawable drawable = (AnimationDrawable)puzzle.bird3.getDrawable();
         drawable.start();
         puzzle.soundManager.play(R.raw.chick);
         // MultiTaskRunnable with index 6 is posted one second after the animation starts.
         puzzle.handler.postDelayed(new MultiTaskRunnable(puzzle, 6, drawable), 1000L);
         break;
      case 1:
         CakeMakingEasyActivity easy = (CakeMakingEasyActivity)this.target;
         easy.soundPlayer.play(R.raw.click);
         // finish() only marks the screen for closing, so the startActivity call after it still
         // opens the level screen.
         easy.finish();
         easy.startActivity(new Intent(easy, CakeMakingLevelActivity.class));
         break;
      case 2:
         CakeMakingLevelActivity levels = (CakeMakingLevelActivity)this.target;
         // Ignored while launching is true; otherwise gives click feedback and acts as a back
         // press.
         if (!levels.launching) {
            levels.launchAfterDelay();
            levels.soundPlayer.play(R.raw.click);
            Animation popIn = AnimationUtils.loadAnimation(levels, R.anim.pop_in);
            popIn.setDuration(100L);
            view.startAnimation(popIn);
            levels.onBackPressed();
         }
         break;
      case 3:
         CntObjLevelActivity countLevels = (CntObjLevelActivity)this.target;
         int level = CntObjLevelActivity.DEFAULT_LEVEL;
         countLevels.onBackPressed();
         break;
      case 4:
         MemoryGame game = (MemoryGame)this.target;
         if (!game.paused) {
            game.soundPlayer.play(R.raw.find_the_new_item);
         }

         // Swaps the surprised animation for the happy one. The sound still depends on the paused
         // flag, but the swap always happens.
         game.binding.lottieSurprised.setVisibility(View.INVISIBLE);
         game.binding.lottieHappy.setVisibility(View.VISIBLE);
         game.binding.lottieHappy.playAnimation();
         break;
      case 5:
         ElephantShoppingActivity shopping = (ElephantShoppingActivity)this.target;
         int value = ElephantShoppingActivity.DEFAULT_VALUE;
         Animation bounce = AnimationUtils.loadAnimation(shopping, R.anim.bounce_low);
         bounce.setDuration(100L);
         view.startAnimation(bounce);
         // The pop sound is requested after the back press is issued.
         shopping.onBackPressed();
         shopping.soundPlayer.play(R.raw.pop);
         break;
      case 6:
         ((Refreshable)this.target).refresh();
         break;
      default:
         PasswordToggleTarget toggle = (PasswordToggleTarget)this.target;
         // When there is no text view, the branch does nothing at all, including skipping
         // refreshState.
         if (toggle.textView != null) {
            // The cursor position is read before the change because swapping the transformation
            // method re-applies the text. getSelectionEnd returns -1 when there is no selection,
            // hence the check before restoring it.
            int selectionEnd = toggle.textView.getSelectionEnd();
            boolean hidden = toggle.textView != null && toggle.textView.getTransformationMethod() instanceof PasswordTransformationMethod;
            // A password transformation means the text is masked, so removing it shows plain text;
            // otherwise masking is applied. Example: a masked field with the cursor at 5 becomes
            // plain, with the cursor back at 5.
            if (hidden) {
               toggle.textView.setTransformationMethod(null);
            } else {
               toggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            if (selectionEnd >= 0) {
               toggle.textView.setSelection(selectionEnd);
            }

            toggle.refreshState();
         }
      }

   }
}

package androidx.appcompat.widget;

import android.view.View;
import android.view.animation.AnimationUtils;
import app.game.listeners.WindowPuzzleStarter;
import app.santa.ui.BoingAnimationListener;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class n1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public n1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts target to its own type, so a kind paired with the wrong target throws
        // ClassCastException.
        switch (kind) {
            case 9: {
                // DogSequence intro: the third option pops in.
                app.peldevel.DogSequenceFragment dog = (app.peldevel.DogSequenceFragment) target;
                dog.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.wordpop);
                dog.binding.option3.setVisibility(android.view.View.VISIBLE);
                break;
            }
            case 10: {
                // DuckSequence intro: the fourth option pops in.
                app.peldevel.DuckSequenceFragment duck = (app.peldevel.DuckSequenceFragment) target;
                duck.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.wordpop);
                duck.binding.option4.setVisibility(android.view.View.VISIBLE);
                break;
            }
            case 11: {
                // ShoppingCart: the list has been read out, so the elephant goes shopping with it.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ShoppingCartActivity activity = ((com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.CartIntroListener) target).activity;
                android.content.Intent intent = new android.content.Intent(activity, com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ElephantShoppingActivity.class);
                // ElephantShoppingActivity gets the list under the key "list_item".
                intent.putExtra("list_item", activity.shoppingList);
                activity.startActivity(intent);
                // Finishing right after the start takes the cart screen off the back stack, so
                // Back does not return to it.
                activity.finish();
                break;
            }
            case 8: {
                // WindowPuzzle: the windows shown open close, and the child is asked to find the
                // hidden items.
                new WindowPuzzleStarter((WindowPuzzleActivity) target).run();
                break;
            }
            case 4: {
                // MySanta: santa has arrived, and the hint shows to drag a toy to the kid.
                MySantaActivity activity = ((BoingAnimationListener) target).activity;
                activity.binding.hint2.setVisibility(View.VISIBLE);
                activity.binding.hint2.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.move_updown_infinite));
                break;
            }
            case 7: {
                // WhichDoesNotBelong round step: the mother ship arrives with its beam.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity activity = (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity) target;
                activity.binding.spaceLayout5.setVisibility(android.view.View.VISIBLE);
                activity.binding.lightBeam5.setVisibility(android.view.View.VISIBLE);
                // While paused, the ship and beam still appear but stay silent, so the screen
                // matches after resume.
                if (!activity.paused) {
                    activity.settings.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.alien_ufo);
                }
                break;
            }
            default:
                break;
        }
    }
}

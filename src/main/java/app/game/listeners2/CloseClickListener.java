/*
 * Routes clicks by kind. 0 starts the sequence-match reveal, 1 closes the easy cake end screen, 2
 * moves from the hard cake game to the animal pieces game, and 4 bounces the button and closes the
 * shopping cart. Other kinds do nothing.
 */
package app.game.listeners2;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class CloseClickListener implements android.view.View.OnClickListener {
    public final int kind;
    /**
     * This must be the activity class matching kind, or the cast throws ClassCastException on
     * click.
     */
    public final Object target;

    public CloseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 4: {
                // ShoppingCart back arrow: a short bounce, then the screen closes.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ShoppingCartActivity activity = (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ShoppingCartActivity) target;
                android.view.animation.Animation bounce = android.view.animation.AnimationUtils.loadAnimation(activity, com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.anim.bounce_low);
                // 100 ms replaces the resource's duration. onBackPressed runs at once and does not
                // wait for the bounce.
                bounce.setDuration(100L);
                view.startAnimation(bounce);
                activity.onBackPressed();
                activity.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.pop);
                break;
            }
            case 0: {
                // SequenceMatchPuz play button: the pictures are shown faded in the card grid.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity activity =
                        (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity) target;
                activity.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.button_click);
                // The running animations are cleared first, so the hints stop before the views are
                // hidden.
                activity.views.playButton.clearAnimation();
                activity.views.playButton.setVisibility(android.view.View.GONE);
                activity.views.playIcon.clearAnimation();
                activity.views.playIcon.setVisibility(android.view.View.GONE);
                // The reveal runs only after both play hints have been hidden.
                activity.revealSequence();
                break;
            }
            case 1: {
                // CakeEasy end screen, close: back to the menu.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity activity = (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity) target;
                activity.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.click);
                // onBackPressed, unlike finish, lets the screen's own back handling choose the way
                // out.
                activity.onBackPressed();
                break;
            }
            case 2: {
                // CakeHard end screen, next: the animal pieces game.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity activity = (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity) target;
                activity.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.click);
                // Finishing first removes the hard cake screen from the back stack, so back from
                // the animal pieces game skips it.
                activity.finish();
                // The new screen is started from the finishing activity, which still works because
                // finish only schedules the close.
                activity.startActivity(new android.content.Intent(activity, com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity.class));
                break;
            }
            default:
                break;
        }
    }
}

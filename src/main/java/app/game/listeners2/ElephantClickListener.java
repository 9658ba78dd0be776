package app.game.listeners2;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class ElephantClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public ElephantClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only kinds 0, 1 and 3 act; any other kind ignores the tap.
        switch (kind) {
            case 3: {
                // ShoppingCart elephant tap: the elephant says hello again.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ShoppingCartActivity activity = ((com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.CartIntroListener) target).activity;
                activity.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.hi_i_am_eli);
                activity.binding.lottieElephant.f();
                break;
            }
            case 0: {
                // SequenceMatchPuz check button: one animator repeat checks each chosen cell
                // (SequenceAnimatorListener) while the overlay blocks the grids.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity activity =
                        (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity) target;
                // The button is locked first, so a second tap cannot start another check while
                // this one runs.
                activity.disableView(view);
                activity.views.overlay.setVisibility(android.view.View.VISIBLE);
                // The count starts from zero for every check, so misses from an earlier check do
                // not carry over.
                activity.wrongCount = 0;
                // The animator is kept on the activity, so the check can be reached and stopped
                // from there.
                activity.animator = android.animation.ValueAnimator.ofFloat(0.0f, 1.0f);
                activity.animator.setDuration(500);
                // With 3 chosen cells the repeat count is 3, so the animation runs 4 times of 500
                // ms each, 2 seconds in all. With no chosen cells it runs once.
                activity.animator.setRepeatCount(activity.selectedPositions.size());
                activity.animator.addListener(new SequenceAnimatorListener(activity));
                activity.animator.start();
                break;
            }
            case 1: {
                // CakeHard end screen, close: back to the menu.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity activity = (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity) target;
                activity.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.click);
                // Going back ends this screen. The click sound is started just before it.
                activity.onBackPressed();
                break;
            }
            default:
                break;
        }
    }
}

package app.game.listeners2;

/**
 * One class for steps of several games; kind picks the step, and target is the screen or object it
 * works on.
 */
public final class LevelFinishListener implements app.fireworks.FireworkView.FinishListener,
        com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.Board.LevelCallback,
        com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.StickerAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public LevelFinishListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        // Only kind 1 acts when the celebration ends; any other kind does nothing.
        switch (kind) {
            case 1: {
                // SequenceMatchPuz: the celebration is over, so the result dialog opens.
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity activity =
                        (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity) target;
                // The overlay is hidden before the dialog opens, so it does not cover the dialog.
                activity.overlayView.setVisibility(android.view.View.GONE);
                activity.adHelper.show(app.binding.DialogLayoutFactory.inflate(activity.getLayoutInflater()),
                        activity, new SequenceMatchNavigator(activity));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Case 2: an item picked in the CakeHard second list becomes a draggable sticker in the scene;
     * its drop is checked against the item asked.
     */
    @Override
    public final void onItemClicked(int position) {
        // Only kind 2 handles a picked item; any other kind ignores the pick.
        switch (kind) {
            case 2: {
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity activity =
                        (com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity) target;
                // A sound still playing is stopped first, so the click does not overlap it.
                activity.soundPlayer.stop();
                activity.soundPlayer.play(com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.click);
                // The drag hint is shown on the first item picked only.
                if (activity.firstRound) {
                    activity.hintTwo.setVisibility(android.view.View.VISIBLE);
                    activity.hintHandMove(activity.hintTwo);
                    activity.firstRound = false;
                }
                // Only one sticker is in the scene at a time: a new pick removes an earlier one
                // that was not placed.
                if (activity.currentItem != null) {
                    activity.currentItem.remove();
                    activity.currentItem = null;
                }
                com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.StickerView2 item =
                        new com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.StickerView2(
                                activity.getApplicationContext(), config.SceneConfig.itemSize, activity.positionIds[position]);
                activity.currentItem = item;
                // The drop listener keeps the same position, so the drop is checked against the
                // item that was picked.
                item.listener = new com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.HardCakeDropListener(activity, position);
                activity.sceneLayout.addView(item);
                break;
            }
            default:
                break;
        }
    }
}

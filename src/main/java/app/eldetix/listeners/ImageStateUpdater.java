package app.eldetix.listeners;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;

/**
 * Restores the road or home rat image to its normal drawable and
 * makes both images clickable again.
 */
public final class ImageStateUpdater implements Runnable {

    /** {@code true} if the home image should be restored, {@code false} for road. */
    public final boolean        isHome;
    public final EldeTixActivity activity;

    /**
     * @param activity host activity whose views will be updated
     * @param isHome   {@code true} to restore the home rat image;
     *                 {@code false} to restore the roadside rat image
     */
    public ImageStateUpdater(EldeTixActivity activity, boolean isHome) {
        this.activity = activity;
        this.isHome   = isHome;
    }

    @Override
    public void run() {
        // Only the chosen image gets its normal drawable back; the other image keeps whatever
        // drawable it shows now.
        if (isHome) {
            activity.binding.homerat
                    .setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.ratvsrathomeratnormal));
        } else {
            activity.binding.roadsiderat
                    .setImageDrawable(activity.getResources()
                            .getDrawable(R.drawable.ratvsratroadsidenormal));
        }

        // Both images become clickable whichever one was restored, so one run of this task
        // re-enables input on both rats.
        activity.binding.homerat.setClickable(true);
        activity.binding.roadsiderat.setClickable(true);
    }
}

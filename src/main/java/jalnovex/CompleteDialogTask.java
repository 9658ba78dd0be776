/*
 * Builds and shows the puzzle-complete dialog when run, with a clap sound if the activity is
 * running. The dialog previews the next image, loaded with Glide from its saved file, and sets
 * activity.currentImage to it. The Next and Prev listeners change that field and the preview
 * together, and the play button or a tap on the preview then loads whichever image currentImage
 * names. Close goes back, and cancelling acts as back.
 */
package jalnovex;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle.JigsawPuzzleActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import app.core.AppInitializer;
import app.core.ScreenUtils;

public final class CompleteDialogTask implements Runnable {
    public final JigsawPuzzleActivity activity;

    public CompleteDialogTask(JigsawPuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        JigsawPuzzleActivity activity = this.activity;
        // A puzzle finished while the activity isn't running stays silent, but the dialog is still
        // built.
        if (activity.running) {
            activity.sounds.playSound(R.raw.clap);
        }

        int screenHeight = ScreenUtils.getScreenHeight(activity);
        int screenWidth = ScreenUtils.getScreenWidth(activity);

        try {
            Dialog dialog = new Dialog(activity, R.style.AlertDialogCustom);
            // Holding FLAG_NOT_FOCUSABLE while showing and clearing it right after show keeps the
            // dialog from taking focus during display.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_jigsaw_complete_pop);
            AppInitializer.setupDialog(dialog);

            RelativeLayout layout = dialog.findViewById(R.id.bg_dialog);
            ImageView nextImageView = dialog.findViewById(R.id.next_img);
            ImageView playButton = dialog.findViewById(R.id.play);
            ImageView nextButton = dialog.findViewById(R.id.next);
            ImageView prevButton = dialog.findViewById(R.id.prev);

            playButton.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_in_out_low));

            // The Glide request is built by hand: a Drawable builder on this manager, loading the
            // file URI of the image's saved copy.
            RequestManager requestManager = Glide.getRetriever(activity).get(activity);
            String nextImagePath = activity.getNextImage();
            String savedPath = activity.imageResolver.getSavedImagePath(nextImagePath);
            Uri uri = Uri.fromFile(new File(savedPath));
            new RequestBuilder<>(
                    requestManager.glide, requestManager, Drawable.class,
                    requestManager.context).load(uri).into(nextImageView);

            // currentImage takes getNextImage's result, which replay and a tap on the preview then
            // load.
            activity.currentImage = activity.getNextImage();

            dialog.findViewById(R.id.close).setOnClickListener(new BackClickListener(activity));
            playButton.setOnClickListener(new ReplayClickListener(activity, dialog));
            // Next and Prev share the preview view and swap its image in place.
            nextButton.setOnClickListener(new NextClickListener(activity, nextImageView));
            prevButton.setOnClickListener(new PrevClickListener(activity, nextImageView));
            nextImageView.setOnClickListener(new DismissClickListener(activity, dialog));

            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            dialog.setOnCancelListener(new CancelListener(activity));
        } catch (Exception e) {
            // Any exception before show is printed and swallowed, leaving the game without the
            // dialog; the cancel listener is attached last, after show.
            e.printStackTrace();
        }
    }
}

/*
 * Wraps the promo screen's views. inflate builds activity_new_app, and the constructor then finds
 * the picture, the title and the three text buttons under it, failing at once if any is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.delivery.session.ViewFinder;

/**
 * View binding of activity_new_app, the promo screen.
 */
public final class NewAppBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView title;
    public final TextView btnYes;
    public final TextView btnNever;
    public final TextView btnCancel;

    public NewAppBinding(View rootView) {
        // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
        root = (ConstraintLayout) rootView;
        imageView = (ImageView) find(rootView, R.id.imageView);
        title = (TextView) find(rootView, R.id.title);
        btnYes = (TextView) find(rootView, R.id.btnYes);
        btnNever = (TextView) find(rootView, R.id.btnNever);
        btnCancel = (TextView) find(rootView, R.id.btnCancel);
    }

    public static NewAppBinding inflate(LayoutInflater layoutInflater) {
        return new NewAppBinding(layoutInflater.inflate(R.layout.activity_new_app, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Searches through ViewFinder and, on null, throws a NullPointerException naming the id's full
     * resource name, so a missing view is reported at construction rather than at first use.
     */
    private static View find(View rootView, int id) {
        View view = ViewFinder.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}

/*
 * Inflates activity_main and binds its three required views, failing at once with the resource
 * name of the first view that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.delivery.session.ViewFinder;

/**
 * View binding of activity_main: the game grid, the buy icon and the settings button.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final RecyclerView gameList;
    public final View buyIcon;
    public final View settings;

    public ActivityMainBinding(ConstraintLayout root, RecyclerView gameList, ImageView buyIcon, ImageView settings) {
        this.root = root;
        this.gameList = gameList;
        this.buyIcon = buyIcon;
        this.settings = settings;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the root's layout parameters are not resolved until the
        // root is attached.
        View rootView = layoutInflater.inflate(R.layout.activity_main, null, false);
        // i tracks the id being looked up, so the exception names the first missing view. If
        // game_list is found but buyIcon is not, i is R.id.buyIcon when the throw is reached.
        int i = R.id.game_list;
        RecyclerView gameList = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.game_list);
        if (gameList != null) {
            i = R.id.buyIcon;
            ImageView buyIcon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.buyIcon);
            if (buyIcon != null) {
                i = R.id.settings;
                ImageView settings = (ImageView) ViewFinder.findChildViewById(rootView, R.id.settings);
                if (settings != null) {
                    // The cast assumes the layout's root is a ConstraintLayout; any other root
                    // would throw ClassCastException.
                    return new ActivityMainBinding((ConstraintLayout) rootView, gameList, buyIcon, settings);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

/*
 * Inflates the quit dialog layout and keeps typed references to its root, its yes and no buttons
 * and its quit text; inflate confirms every required child exists before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.delivery.session.ViewFinder;

public final class QuitDialogBinding {
	public final TextView noButton;
	public final ConstraintLayout root;
	public final TextView quitText;
	public final TextView yesButton;

	/**
	 * Stores the views exactly as given, with no null checks; inflate is the path that verifies
	 * them.
	 */
	public QuitDialogBinding(ConstraintLayout rootLayout, TextView noView, TextView yesView, TextView quitView) {
		root = rootLayout;
		noButton = noView;
		yesButton = yesView;
		quitText = quitView;
	}

	public static QuitDialogBinding inflate(LayoutInflater layoutInflater) {
		// A null parent with attach set to false leaves the root unattached, so the caller must
		// add it to a window or dialog.
		View rootView = layoutInflater.inflate(R.layout.quit_dialog, null, false);
		// i is set to each ID just before its lookup, so on failure it holds the first missing
		// view; for example, a missing btn_yes leaves i at R.id.btn_yes.
		int i = R.id.btn_no;
		TextView noView = (TextView) ViewFinder.findChildViewById(rootView, R.id.btn_no);
		if (noView != null) {
			i = R.id.btn_yes;
			TextView yesView = (TextView) ViewFinder.findChildViewById(rootView, R.id.btn_yes);
			if (yesView != null) {
				i = R.id.imageView1;
				// The two image views must exist, but they are not kept in the binding.
				if (((ImageView) ViewFinder.findChildViewById(rootView, R.id.imageView1)) != null) {
					i = R.id.imageView2;
					if (((ImageView) ViewFinder.findChildViewById(rootView, R.id.imageView2)) != null) {
						i = R.id.txt_quit;
						TextView quitView = (TextView) ViewFinder.findChildViewById(rootView, R.id.txt_quit);
						if (quitView != null) {
							return new QuitDialogBinding((ConstraintLayout) rootView, noView, yesView, quitView);
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; the message names the resource of the first
		// missing view.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
	}
}

/*
 * Holds a reference to a FrameLayout container taken from a layout rooted in a ConstraintLayout.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameLayoutBinding {
	public final FrameLayout container;

	public FrameLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
		container = frameLayout;
	}
}

/*
 * Holds references to an ImageView and a FrameLayout container from a layout rooted in a
 * ConstraintLayout, stored as passed in.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageFrameBinding {
	public final FrameLayout container;
	public final ImageView image;

	public ImageFrameBinding(ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout) {
		image = imageView;
		container = frameLayout;
	}
}

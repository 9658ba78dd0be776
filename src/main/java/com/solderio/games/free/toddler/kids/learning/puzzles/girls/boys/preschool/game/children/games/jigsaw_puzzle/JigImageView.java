/*
 * An image view whose measured size is forced to exactly the width and height offered by its
 * measure specs, after the parent measurement runs, with both sizes logged.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.r_2;

public class JigImageView extends r_2 {

    public JigImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        Log.v("JigImageView :", String.format("w %d h %d", Integer.valueOf(width), Integer.valueOf(height)));
        // The raw spec sizes are used whatever the spec mode is, so the drawable's own size never
        // changes the final dimensions.
        setMeasuredDimension(width, height);
    }
}

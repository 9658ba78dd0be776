/*
 * Supplies a RecyclerView with sticker images from an array of drawable ids and passes item taps
 * to an OnItemClickListener through a StickerClickListener created per bind. The context-only
 * constructor fills a fixed four-item list and turns on hasBackground, which also draws a backdrop
 * behind items; the other constructor takes any array and draws no backdrop. clickLocked is the
 * tap throttle that StickerClickListener reads and sets. listener is a public field the caller
 * sets; while it is null a tap reaches no one.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public final class StickerAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate each item layout.
     */
    public final Context context;
    /**
     * One item per entry; getItemCount returns its length, so a new array shows only after a
     * notify call.
     */
    public int[] drawables;
    /**
     * Receives the tapped position; null means taps are ignored apart from the lock and refresh.
     */
    public StickerAdapter.OnItemClickListener listener;
    /**
     * Fixed by the constructor: true only for the four-icon list built without an array.
     */
    public final boolean hasBackground;
    /**
     * Set by StickerClickListener on an accepted tap; while it is true, taps on every item of this
     * adapter are ignored.
     */
    public boolean clickLocked = false;
    /**
     * Holds only the most recently inflated item view, replaced by each onCreateViewHolder call.
     */
    public View itemView;

    public StickerAdapter(Context context, int[] drawables) {
        this.context = context;
        this.drawables = drawables;
        this.hasBackground = false;
    }

    public StickerAdapter(Context context) {
        this.context = context;
        this.hasBackground = true;
        // The first list shows one icon per decorating stage: cream, decoration, candle, flower.
        this.drawables = new int[]{R.drawable.cupcake_crem1, R.drawable.cupcake_dec1, R.drawable.cake_candel1, R.drawable.f_deco1};
        new Handler(Looper.myLooper());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null root, so the layout_ attributes on the item layout's root element
        // are not applied; the RecyclerView assigns its own default params.
        itemView = LayoutInflater.from(context).inflate(R.layout.sticker_view_ct, null);
        return new StickerViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StickerViewHolder viewHolder = (StickerViewHolder) holder;
        // Both modes set the sticker image from the same array; only the backdrop differs.
        if (hasBackground) {
            viewHolder.stickerImage.setImageResource(drawables[position]);
            // Positions 0 to 7 all get the same backdrop and any later position gets resource 0,
            // which clears it; the four-item default list uses only positions 0 to 3.
            switch (position) {
                case 0: {
                    viewHolder.backgroundImage.setImageResource(R.drawable.sticker_bg);
                    break;
                }
                case 1: {
                    viewHolder.backgroundImage.setImageResource(R.drawable.sticker_bg);
                    break;
                }
                case 2: {
                    viewHolder.backgroundImage.setImageResource(R.drawable.sticker_bg);
                    break;
                }
                case 3: {
                    viewHolder.backgroundImage.setImageResource(R.drawable.sticker_bg);
                    break;
                }
                case 4: {
                    viewHolder.backgroundImage.setImageResource(R.drawable.sticker_bg);
                    break;
                }
                case 5: {
                    viewHolder.backgroundImage.setImageResource(R.drawable.sticker_bg);
                    break;
                }
                case 6: {
                    viewHolder.backgroundImage.setImageResource(R.drawable.sticker_bg);
                    break;
                }
                case 7: {
                    viewHolder.backgroundImage.setImageResource(R.drawable.sticker_bg);
                    break;
                }
                default: {
                    viewHolder.backgroundImage.setImageResource(0);
                    break;
                }
            }
        } else {
            viewHolder.stickerImage.setImageResource(drawables[position]);
        }

        // A new listener on every bind ties the tap to this bind's position, since a recycled
        // holder would otherwise keep the position it was first bound to.
        viewHolder.stickerImage.setOnClickListener(null);
        StickerClickListener clickListener = new StickerClickListener(this, position);
        viewHolder.stickerImage.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // Both branches return the array length, so drawables must be non-null.
        if (hasBackground) {
            return drawables.length;
        } else {
            return drawables.length;
        }
    }

    /**
     * Looks up the sticker image and its backdrop image once per inflated item so binding only
     * sets resources.
     */
    public final class StickerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView stickerImage;
        public final ImageView backgroundImage;

        public StickerViewHolder(View v) {
            super(v);
            stickerImage = v.findViewById(R.id.bottom_sticker);
            backgroundImage = v.findViewById(R.id.bottom_sticker_bg);
            ImageView lockImage = v.findViewById(R.id.sticker_lock);
        }
    }

    /**
     * Called with the adapter position of the tapped item.
     */
    public interface OnItemClickListener {
        void onItemClicked(int position);
    }
}

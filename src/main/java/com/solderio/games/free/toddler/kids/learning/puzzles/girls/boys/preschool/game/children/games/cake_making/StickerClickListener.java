/*
 * Turns a tap on a sticker item into a call to the adapter's OnItemClickListener with that item's
 * position, at most once per second across the whole adapter. An accepted tap sets
 * adapter.clickLocked and posts a ClickUnlockTask built with the adapter to run 1000 ms later;
 * taps that arrive while clickLocked is true do nothing. For an adapter with a backdrop, every
 * item is rebound after the listener runs.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import common.ClickUnlockTask;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    /**
     * Position captured when the item was bound; a rebind replaces this listener with one holding
     * the new position.
     */
    public final int position;

    public StickerClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onClick(View v) {

        // The flag is read and set on the same looper thread that runs the delayed task, so two
        // taps cannot both pass this check.
        if (!adapter.clickLocked) {
            // Lock clicks
            adapter.clickLocked = true;
            // Unlock after 1 seconds
            new Handler(Looper.myLooper()).postDelayed(
                    new ClickUnlockTask(adapter),
                    1000
            );
            // Perform normal click logic
            if (adapter.hasBackground) {
                // Both inner branches call the listener the same way, so hasBackground only
                // decides whether the list is refreshed afterwards.
                if (adapter.listener != null) {
                    if (adapter.hasBackground) {

                        adapter.listener.onItemClicked(position);
                    } else {

                        adapter.listener.onItemClicked(position);
                    }
                }


                // Rebinds every item, which also gives each one a fresh StickerClickListener.
                adapter.notifyDataSetChanged();

            } else {
                if (adapter.listener != null) {
                    if (adapter.hasBackground) {

                        adapter.listener.onItemClicked(position);
                    } else {

                        adapter.listener.onItemClicked(position);
                    }
                }

            }

        }
    }
}

/*
 * Handles a tap on a menu tile: marks a click as pending on the adapter, plays a click sound and
 * pulses the icon's parent, then acts once the pulse ends. An unlocked item with an intent opens
 * its game, after showing an ad if the network is available, and sets isGameOpening with a
 * ResetFlagRunnable posted 5000 ms later. An unlocked item without an intent shows a toast
 * instead. A locked item opens the shop. The pending flag is cleared afterwards in every case.
 */
package app.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.inappbilling.ShopActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.core.AppInitializer;
import model.GameItem;
import app.ui.ActivityBinding;
import app.ui.ResetFlagRunnable;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;
    public final GameItem item;

    public ItemClickListener(ItemAdapter adapter, GameItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        adapter.clickPending = true;
        adapter.soundPlayer.play(R.raw.click);

        // Pulses the icon's parent view for 300 ms, and every action waits for this animation to
        // end.
        YoYo.with(Techniques.Pulse)
                .duration(300)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // opened if enabled
                        if (adapter.clickPending && !item.locked) {
                            // The adapter's constructor accepts only an ActivityBinding, so this cast
                            // holds for adapters built through it.
                            ActivityBinding host = (ActivityBinding) adapter.host;
                            Log.d("MainActivity", " game onclick " + item.locked);
                            MainActivity activity = host.activity;
                            // ignore taps while a game is already being opened
                            if (!activity.isGameOpening) {
                                Intent intent = item.intent;
                                if (intent != null) {
                                    if (AppInitializer.isNetworkAvailable(activity)) {
                                        // The ad is shown only when AppInitializer reports a
                                        // network, and before the game activity starts.
                                        activity.adHelper.show();
                                    }
                                    // The flag is set before the activity starts, so further taps
                                    // are ignored until the posted runnable runs 5000 ms later.
                                    activity.isGameOpening = true;
                                    activity.handler.postDelayed(new ResetFlagRunnable(host), 5000L);
                                    activity.startActivity(intent);
                                    int launchCount = MainActivity.launchCount;
                                } else {
                                    // With no intent there is nothing to launch, so the flag stays
                                    // false and only a toast appears.
                                    activity.isGameOpening = false;
                                    Toast.makeText(activity, "Keep Updated...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        // open shop locked
                        if (adapter.clickPending && item.locked) {
                            ActivityBinding host = (ActivityBinding) adapter.host;
                            Context context = host.activity;
                            context.startActivity(new Intent(context, ShopActivity.class));
                        }
                        // If a second tap lands before the first pulse ends, the first pulse's end
                        // acts on the item and clears the flag, so the second pulse's end does
                        // nothing.
                        adapter.clickPending = false;
                    }
                })
                .playOn((View) v.getParent());
    }
}

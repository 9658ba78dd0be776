/*
 * Carries one deferred action as a (taskType, target, argument) triple. When run, it casts target
 * and argument to the types the chosen case expects and performs that action. Case 0 hands a
 * loaded Typeface to a font callback and case 1 logs a billing error. Case 2 applies a drop in the
 * rope-way game and advances its two counters, while cases 3 and 4 stop a frame animation and show
 * a resting image. The remaining cases pass the pair to static methods of ad-mediation SDK
 * classes; each run reads only its own three final fields.
 */
package font;

import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.g6_2;
import com.inmobi.media.zc;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.gh;
import com.ironsource.gn;
import com.ironsource.jn;
import com.ironsource.jq;
import com.ironsource.kh;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.on;
import com.ironsource.ph;
import com.ironsource.th;
import com.ironsource.tq;
import com.ironsource.uf;
import com.ironsource.wh;
import com.ironsource.xk;
import com.ironsource.y4_2;
import com.ironsource.zl;
import com.unity3d.mediation.LevelPlayAdInfo;

import errors.ErrorTypes;

import app.peldevel.LionPuzzleFragment;

import ropeway.CableCarAnimationListener;

// Runs one of several deferred tasks, selected by taskType.
public final class DelayedDropRunnable implements Runnable {

    /**
     * Chooses the branch in run(): 0 to 18 have their own case, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int taskType;
    /**
     * Cast in run() to whatever type the chosen case needs, so a target that does not match its
     * case fails with ClassCastException when run, not when constructed.
     */
    public final Object target;
    /**
     * Cast per case like target; in cases 13 and 16 the roles are swapped, so the AdInfo arrives
     * in target and the SDK object in argument.
     */
    public final Object argument;

    /**
     * Takes target before taskType, unlike the field order, so callers must pass (target, type,
     * argument).
     */
    public DelayedDropRunnable(Object target, int taskType, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = taskType;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            // Delivers the Typeface to the callback on whichever thread runs this Runnable.
            case 0:
                ((FontResources.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 1:
                {
                    // Only logs: the value read from b is printed after "Message:", the value read
                    // from a after "Response code:", together with the name of error type 10 from
                    // ErrorTypes; nothing else is done with the result.
                    com.android.billingclient.api.a_2 billingResult = ((com.android.billingclient.api.a_2) argument);
                    String message = billingResult.b;
                    int code = billingResult.a;
                    Log.d("BillingConnector",
                            "Error type: " + ErrorTypes.nameOf(10) + " Response code: " + code + " Message: " + message);
                    return;
                }
            case 2:
                // Handles a drop accepted by the rope-way game's drag listener; the id of the view
                // dropped on decides which image changes and which counter advances.
                RopeWayActivity.DragListener dragListener = ((RopeWayActivity.DragListener) target);
                View view = ((View) argument);
                RopeWayActivity ropeWayGame = dragListener.activity;
                // The success sound plays before the id check, so it also plays for a view whose
                // id matches none of the cases below, and the threshold checks still run.
                ropeWayGame.sound.playSuccess();
                int id = view.getId();
                switch (id) {
                    // Hat targets show the hat at the same index from hatItems, animate the
                    // trolley with that number and count the drop in attempts.
                    case R.id.animal_hat1:
                        ropeWayGame.binding.animalHat1.setImageResource(ropeWayGame.hatItems.get(0).imageRes);
                        ropeWayGame.playFrameAnimation(ropeWayGame.binding.trolley1Front);
                        ropeWayGame.attempts++;
                        break;
                    case R.id.animal_hat2:
                        ropeWayGame.binding.animalHat2.setImageResource(ropeWayGame.hatItems.get(1).imageRes);
                        ropeWayGame.playFrameAnimation(ropeWayGame.binding.trolley2Front);
                        ropeWayGame.attempts++;
                        break;
                    case R.id.animal_hat3:
                        ropeWayGame.binding.animalHat3.setImageResource(ropeWayGame.hatItems.get(2).imageRes);
                        ropeWayGame.playFrameAnimation(ropeWayGame.binding.trolley3Front);
                        ropeWayGame.attempts++;
                        break;
                    // Trolley targets show the front image of the animal pair at that index and
                    // count the drop in slotIndex instead of attempts.
                    case R.id.trolley1Front:
                        ropeWayGame.binding.trolley1Front.setImageResource(ropeWayGame.animalPairs.get(0).frontImageRes);
                        ropeWayGame.playFrameAnimation(ropeWayGame.binding.trolley1Front);
                        ropeWayGame.slotIndex++;
                        break;
                    case R.id.trolley2Front:
                        ropeWayGame.binding.trolley2Front.setImageResource(ropeWayGame.animalPairs.get(1).frontImageRes);
                        ropeWayGame.playFrameAnimation(ropeWayGame.binding.trolley2Front);
                        ropeWayGame.slotIndex++;
                        break;
                    case R.id.trolley3Front:
                        ropeWayGame.binding.trolley3Front.setImageResource(ropeWayGame.animalPairs.get(2).frontImageRes);
                        ropeWayGame.playFrameAnimation(ropeWayGame.binding.trolley3Front);
                        ropeWayGame.slotIndex++;
                        break;
                }
                // Once all three trolleys are filled, slotIndex returns to 0 and the hat phase
                // starts: platform hats appear, every platform and animal hat is tagged with its
                // image resource for matching, and new touch and drag listeners are attached, one
                // instance per view. Example: drops on trolley1Front, trolley3Front, trolley2Front
                // take slotIndex to 1, 2, 3 and trigger this block on the third.
                if (ropeWayGame.slotIndex == 3) {
                    ropeWayGame.binding.platformHat1.setVisibility(View.VISIBLE);
                    ropeWayGame.binding.platformHat2.setVisibility(View.VISIBLE);
                    ropeWayGame.binding.platformHat3.setVisibility(View.VISIBLE);
                    ropeWayGame.slotIndex = 0;
                    ropeWayGame.binding.platformHat1.setTag(Integer.valueOf(ropeWayGame.shuffledHats.get(0).imageRes));
                    ropeWayGame.binding.platformHat2.setTag(Integer.valueOf(ropeWayGame.shuffledHats.get(1).imageRes));
                    ropeWayGame.binding.platformHat3.setTag(Integer.valueOf(ropeWayGame.shuffledHats.get(2).imageRes));
                    ropeWayGame.binding.animalHat1.setTag(Integer.valueOf(ropeWayGame.hatItems.get(0).imageRes));
                    ropeWayGame.binding.animalHat2.setTag(Integer.valueOf(ropeWayGame.hatItems.get(1).imageRes));
                    ropeWayGame.binding.animalHat3.setTag(Integer.valueOf(ropeWayGame.hatItems.get(2).imageRes));
                    ropeWayGame.binding.platformHat1.setOnTouchListener(ropeWayGame.new TouchListener());
                    ropeWayGame.binding.platformHat2.setOnTouchListener(ropeWayGame.new TouchListener());
                    ropeWayGame.binding.platformHat3.setOnTouchListener(ropeWayGame.new TouchListener());
                    ropeWayGame.binding.animalHat1.setOnDragListener(ropeWayGame.new DragListener());
                    ropeWayGame.binding.animalHat2.setOnDragListener(ropeWayGame.new DragListener());
                    ropeWayGame.binding.animalHat3.setOnDragListener(ropeWayGame.new DragListener());
                }
                // After three hat drops the trolley row slides 3200 pixels right over 3000 ms;
                // setFillAfter keeps it at the end position instead of snapping back, and
                // CableCarAnimationListener receives the animation events. attempts returns to 0
                // and the platform animals are disabled with their touch listeners removed, so no
                // further drags start from them.
                if (ropeWayGame.attempts == 3) {
                    View image = ropeWayGame.binding.trolleyLayout;
                    Animation animation = new TranslateAnimation(0.0f, 3200.0f, 0.0f, 0.0f);
                    animation.setDuration(3000);
                    animation.setFillAfter(true);
                    image.startAnimation(animation);
                    animation.setAnimationListener(new CableCarAnimationListener(ropeWayGame));
                    ropeWayGame.attempts = 0;
                    ropeWayGame.binding.platformAnimal1.setEnabled(false);
                    ropeWayGame.binding.platformAnimal1.setOnTouchListener(null);
                    ropeWayGame.binding.platformAnimal2.setEnabled(false);
                    ropeWayGame.binding.platformAnimal2.setOnTouchListener(null);
                    ropeWayGame.binding.platformAnimal3.setEnabled(false);
                    ropeWayGame.binding.platformAnimal3.setOnTouchListener(null);
                }
                return;
            case 3:
                // Stops the frame animation first, then replaces the image with the resting spider
                // frame so the view is not left showing a mid-animation frame.
                WindowPuzzleActivity windowPuzzleActivity = ((WindowPuzzleActivity) target);
                AnimationDrawable drawable = ((AnimationDrawable) argument);
                drawable.stop();
                windowPuzzleActivity.bird4.setImageResource(R.drawable.leaf_spider_1);
                return;
            case 4:
                // Same pattern as case 3: stop the animation, then show the normal lion face.
                LionPuzzleFragment lionPuzzleFragment = ((LionPuzzleFragment) target);
                AnimationDrawable drawable2 = ((AnimationDrawable) argument);
                drawable2.stop();
                lionPuzzleFragment.lion.setImageResource(R.drawable.normal_lion_face);
                return;
            // Cases 5 through 18 and the default only forward target and argument to a static
            // method of the cast SDK class; this Runnable adds no logic of its own to them.
            case 5:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) target, (zc) argument);
                return;
            case 6:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) target, (AdMetaInfo) argument);
                return;
            case 7:
                com.inmobi.ads.controllers.d_2.A((com.inmobi.ads.controllers.d_2) target, (AdMetaInfo) argument);
                return;
            case 8:
                com.inmobi.ads.controllers.e_2.l((com.inmobi.ads.controllers.e_2) target, (com.inmobi.ads.banner.a_2) argument);
                return;
            case 9:
                g6_2.a((g6_2) target, (String) argument);
                return;
            case 10:
                InMobiSdk.c((SdkInitializationListener) target, (String) argument);
                return;
            case 11:
                gh.l((gh) target, (LevelPlayAdInfo) argument);
                return;
            case 12:
                jq.f((jq) target, (xk) argument);
                return;
            case 13:
                kh.f((AdInfo) target, (kh) argument);
                return;
            case 14:
                on.e((jn) target, (gn) argument);
                return;
            case 15:
                ph.j((ph) target, (LevelPlayAdInfo) argument);
                return;
            case 16:
                th.g((AdInfo) target, (th) argument);
                return;
            case 17:
                wh.d((wh) target, (Runnable) argument);
                return;
            case 18:
                y4_2.L((y4_2) target, (tq) argument);
                return;
            // Reached by any taskType not listed above, so an unknown type is not rejected here;
            // it is forwarded as a zl and uf pair and fails only if those casts do not hold.
            default:
                zl.b((zl) target, (uf) argument);
                return;
        }
    }
}

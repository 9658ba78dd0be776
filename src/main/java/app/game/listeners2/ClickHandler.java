/*
 * Routes clicks from several game screens through one View.OnClickListener, choosing the branch by
 * kind and casting target to the matching activity or listener. Kinds 0 and 3 leave a screen, the
 * default kind shakes a shopping cart, and kinds 1 and 2 advance an easy or a hard cake-building
 * flow. The cake branches lock the activity, clear any current sticker, bump its stage counter and
 * start slide animations whose listeners carry the flow on after this method returns. Stage
 * progress, lock flags and the stored animations all live on the target activity, so the handler
 * itself holds only kind and target.
 */
package app.game.listeners2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.activity.m_2;

import cake.CakeSlideInListener;
import cake.CakeSlideOutListener;
import cake.DelayedViewEnable;
import cake.DelayedViewHide;
import cake.HardSceneOutListener;
import cake.HardSlideListener;
import cake.HardStageOneListener;
import cake.HardStageThreeListener;
import cake.HardStageTwoListener;
import cake.SlideAnimationListener;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.PuzSeqMatch.SequenceMatchPuzActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.BalloonAnimatorListener;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.HardBalloonAnimatorListener;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.StickerView2;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.CntObjActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.CartIntroListener;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.shopping.ShoppingCartActivity;

import java.util.ArrayList;
import java.util.Random;

public final class ClickHandler implements View.OnClickListener {

    // Selects which screen's click this handler serves
    public final int kind;
    /**
     * Cast in onClick to the type that kind demands: SequenceMatchPuzActivity for 0,
     * CakeMakingEasyActivity for 1, CakeMakingHardActivity for 2, CntObjActivity for 3 and
     * CartIntroListener for any other value. A mismatch throws ClassCastException when the click
     * arrives.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SequenceMatchPuzActivity activity = (SequenceMatchPuzActivity) target;
                activity.onBackPressed();
                activity.soundPlayer.play(R.raw.pop);
                break;
            }
            case 1: {
                CakeMakingEasyActivity activity = (CakeMakingEasyActivity) target;
                ImageView doneButton = activity.btnNext;
                // The button is made inert at once, and the same view goes to DelayedViewEnable on
                // the calling thread's looper 2000 ms later, so repeat taps in that window reach a
                // disabled view.
                doneButton.setClickable(false);
                doneButton.setEnabled(false);
                doneButton.setFocusable(false);
                new Handler(Looper.myLooper()).postDelayed(new DelayedViewEnable(doneButton), 2000L);
                StickerView2 hint = activity.currentObject;
                // A sticker still being edited is removed and the field is nulled, so the next
                // stage starts with no selection and a later click cannot remove the same sticker
                // again.
                if (hint != null) {
                    hint.remove();
                    activity.currentObject = null;
                }
                // isLocked is set to true here, and this handler never clears it.
                activity.isLocked = true;
                activity.soundPlayer.play(R.raw.click);
                // The button is hidden as well as disabled, and DelayedViewHide gets the same view
                // after 2000 ms.
                activity.btnNext.setVisibility(View.GONE);
                activity.btnNext.setClickable(false);
                activity.btnNext.setFocusable(false);
                ImageView hiddenButton = activity.btnNext;
                new Handler(Looper.myLooper()).postDelayed(new DelayedViewHide(hiddenButton), 2000L);
                // level is incremented before the branch. A level of 0 gives step 1, and a level
                // of 3 gives step 4, which takes the final else. Any step other than 1, 2 or 3
                // also lands in that else.
                int step = activity.level + 1;
                activity.level = step;
                if (step == 1) {
                    new TranslateAnimation(0.0F, 0.0F, -2000.0F, 0.0F).setDuration(1000L);
                    Animation slideOutRight = new TranslateAnimation(0.0F, 2000.0F, 0.0F, 0.0F);
                    slideOutRight.setDuration(1000L);
                    TranslateAnimation slideInRight = new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F);
                    slideInRight.setDuration(1000L);
                    new TranslateAnimation(0.0F, 0.0F, 0.0F, -2000.0F).setDuration(1000L);
                    // Steps 1, 2 and 3 run identical code. cakeContainer slides 2000 px to the
                    // right over 1000 ms, and SlideAnimationListener receives the activity and the
                    // prepared slide-in from the right.
                    activity.cakeContainer.startAnimation(slideOutRight);
                    slideOutRight.setAnimationListener(new SlideAnimationListener(activity, slideInRight));
                } else if (step == 2) {
                    new TranslateAnimation(0.0F, 0.0F, -2000.0F, 0.0F).setDuration(1000L);
                    Animation slideOutRight = new TranslateAnimation(0.0F, 2000.0F, 0.0F, 0.0F);
                    slideOutRight.setDuration(1000L);
                    TranslateAnimation slideInRight = new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F);
                    slideInRight.setDuration(1000L);
                    new TranslateAnimation(0.0F, 0.0F, 0.0F, -2000.0F).setDuration(1000L);
                    activity.cakeContainer.startAnimation(slideOutRight);
                    slideOutRight.setAnimationListener(new SlideAnimationListener(activity, slideInRight));
                } else if (step == 3) {
                    new TranslateAnimation(0.0F, 0.0F, -2000.0F, 0.0F).setDuration(1000L);
                    Animation slideOutRight = new TranslateAnimation(0.0F, 2000.0F, 0.0F, 0.0F);
                    slideOutRight.setDuration(1000L);
                    TranslateAnimation slideInRight = new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F);
                    slideInRight.setDuration(1000L);
                    new TranslateAnimation(0.0F, 0.0F, 0.0F, -2000.0F).setDuration(1000L);
                    activity.cakeContainer.startAnimation(slideOutRight);
                    slideOutRight.setAnimationListener(new SlideAnimationListener(activity, slideInRight));
                } else {
                    // Snapshot the finished cake into the image view
                    ImageView snapshot = activity.cakeImage;
                    View cakeLayout = activity.cropLayout;
                    // The bitmap is sized from cropLayout's current width and height, so the
                    // layout must already be laid out. A zero size makes Bitmap.createBitmap throw
                    // IllegalArgumentException.
                    Bitmap bitmap = Bitmap.createBitmap(cakeLayout.getWidth(), cakeLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    cakeLayout.draw(new Canvas(bitmap));
                    snapshot.setImageBitmap(bitmap);
                    // cakeImage keeps the snapshot bitmap even though it is hidden here, and
                    // isFinished is set once the scene layout is gone.
                    activity.cakeImage.setVisibility(View.GONE);
                    activity.sceneDesignLayout.setVisibility(View.GONE);
                    activity.isFinished = true;
                    new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F).setDuration(1000L);
                    new TranslateAnimation(-2000.0F, 0.0F, 0.0F, 0.0F).setDuration(1000L);
                    // cakeDropAnimation is stored on the activity but not started here. It falls
                    // from 2000 px above, and only its listener is attached below.
                    activity.cakeDropAnimation = new TranslateAnimation(0.0F, 0.0F, -2000.0F, 0.0F);
                    activity.cakeDropAnimation.setDuration(1000L);
                    Animation slideOutLeft = new TranslateAnimation(0.0F, -2000.0F, 0.0F, 0.0F);
                    slideOutLeft.setDuration(1000L);
                    Animation slideInRight = new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F);
                    slideInRight.setDuration(1000L);
                    // parentScene leaves to the left while serveLayout is made visible and enters
                    // from the right, both over 1000 ms, so the two scenes move together.
                    activity.parentScene.startAnimation(slideOutLeft);
                    activity.serveLayout.setVisibility(View.VISIBLE);
                    activity.serveLayout.startAnimation(slideInRight);
                    // CakeSlideOutListener is given the activity and hears the end of the outgoing
                    // scene's slide.
                    slideOutLeft.setAnimationListener(new CakeSlideOutListener(activity));
                    activity.cakeDropAnimation.setAnimationListener(new CakeSlideInListener(activity));
                    // addAnimatorListener adds rather than replaces, so every click that reaches
                    // this branch attaches one more BalloonAnimatorListener to
                    // cakeEatingAnimation.
                    activity.cakeEatingAnimation.addAnimatorListener(new BalloonAnimatorListener(activity));
                }
                break;
            }
            case 2: {
                CakeMakingHardActivity activity = (CakeMakingHardActivity) target;
                activity.soundPlayer.play(R.raw.click);
                // locked is set before anything else changes, and the button's running animation
                // is cleared before the button is hidden.
                activity.locked = true;
                activity.nextButton.clearAnimation();
                activity.nextButton.setVisibility(View.GONE);
                View doneButton = activity.nextButton;
                doneButton.setClickable(false);
                doneButton.setEnabled(false);
                doneButton.setFocusable(false);
                // The disabled button is passed to m_2 with the argument 7 on the calling thread's
                // looper after 2000 ms.
                new Handler(Looper.myLooper()).postDelayed(new m_2(7, doneButton), 2000L);
                StickerView2 hint = activity.currentItem;
                if (hint != null) {
                    hint.remove();
                    activity.currentItem = null;
                }
                // stage counts up the same way level does in the easy branch. Values 1, 2 and 3
                // set up a new stage, while 4 or more snapshots and serves the cake.
                int step = activity.stage + 1;
                activity.stage = step;
                Random random = activity.random;
                // Draws indices until four distinct ones exist; cupcakeDecorDrawables must hold at
                // least four items or this loop never ends.
                if (step == 1) {
                    // Pick four distinct items for the first stage
                    ArrayList<Integer> picks = new ArrayList<>();
                    // One draw seeds the list, then the loop keeps drawing and skips repeats. With
                    // six drawables, draws 2, 2, 5, 0, 5, 3 give picks [2, 5, 0, 3].
                    picks.add(random.nextInt(activity.cupcakeDecorDrawables.size()));
                    while (true) {
                        int nextInt = random.nextInt(activity.cupcakeDecorDrawables.size());
                        if (!picks.contains(nextInt)) {
                            picks.add(nextInt);
                            if (picks.size() == 4) {
                                // The four distinct picks go, in draw order, to correctTag,
                                // cakeStageA, cakeLayer and subIndex.
                                activity.correctTag = picks.get(0);
                                activity.cakeStageA = picks.get(1);
                                activity.cakeLayer = picks.get(2);
                                activity.subIndex = picks.get(3);
                                TranslateAnimation slideDownIn = new TranslateAnimation(0.0F, 0.0F, -2000.0F, 0.0F);
                                slideDownIn.setDuration(1000L);
                                Animation slideOutRight = new TranslateAnimation(0.0F, 2000.0F, 0.0F, 0.0F);
                                slideOutRight.setDuration(1000L);
                                TranslateAnimation slideInRight = new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F);
                                slideInRight.setDuration(1000L);
                                Animation slideUpOut = new TranslateAnimation(0.0F, 0.0F, 0.0F, -2000.0F);
                                slideUpOut.setDuration(1000L);
                                // view1Layout slides up and out while cakeContainer slides right.
                                // HardStageOneListener, attached to the upward slide, receives the
                                // slide-in from the right and the slide-down-in.
                                activity.view1Layout.startAnimation(slideUpOut);
                                activity.cakeContainer.startAnimation(slideOutRight);
                                slideUpOut.setAnimationListener(new HardStageOneListener(activity, slideInRight, slideDownIn));
                                // This return is the loop's only exit. It ends onClick, so the
                                // step 2 and step 3 checks and the finishing branch below are
                                // skipped.
                                return;
                            }
                        }
                    }
                }
                // For stage 2 the index is drawn from [0, candleDrawables.size()), and an empty
                // list makes nextInt throw IllegalArgumentException.
                if (step == 2) {
                    // Stages 2 and 3 reuse correctTag for their single random item.
                    activity.correctTag = random.nextInt(activity.candleDrawables.size());
                    TranslateAnimation slideDownIn = new TranslateAnimation(0.0F, 0.0F, -2000.0F, 0.0F);
                    slideDownIn.setDuration(1000L);
                    Animation slideOutRight = new TranslateAnimation(0.0F, 2000.0F, 0.0F, 0.0F);
                    slideOutRight.setDuration(1000L);
                    TranslateAnimation slideInRight = new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F);
                    slideInRight.setDuration(1000L);
                    Animation slideUpOut = new TranslateAnimation(0.0F, 0.0F, 0.0F, -2000.0F);
                    slideUpOut.setDuration(1000L);
                    // Stage 2 animates secondaryLayout, while stages 1 and 3 animate view1Layout.
                    activity.secondaryLayout.startAnimation(slideUpOut);
                    activity.cakeContainer.startAnimation(slideOutRight);
                    slideUpOut.setAnimationListener(new HardStageTwoListener(activity, slideInRight, slideDownIn));
                } else if (step == 3) {
                    // Stage 3 draws from frostingDrawables the same way, animates view1Layout
                    // again, and hands off to HardStageThreeListener.
                    activity.correctTag = random.nextInt(activity.frostingDrawables.size());
                    TranslateAnimation slideDownIn = new TranslateAnimation(0.0F, 0.0F, -2000.0F, 0.0F);
                    slideDownIn.setDuration(1000L);
                    Animation slideOutRight = new TranslateAnimation(0.0F, 2000.0F, 0.0F, 0.0F);
                    slideOutRight.setDuration(1000L);
                    TranslateAnimation slideInRight = new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F);
                    slideInRight.setDuration(1000L);
                    Animation slideUpOut = new TranslateAnimation(0.0F, 0.0F, 0.0F, -2000.0F);
                    slideUpOut.setDuration(1000L);
                    activity.view1Layout.startAnimation(slideUpOut);
                    activity.cakeContainer.startAnimation(slideOutRight);
                    slideUpOut.setAnimationListener(new HardStageThreeListener(activity, slideInRight, slideDownIn));
                } else {
                    // Snapshot the finished cake into the image view
                    ImageView snapshot = activity.cakeImage;
                    View cakeLayout = activity.cropLayout;
                    // As in the easy branch, cropLayout must have a nonzero laid-out size when
                    // this runs.
                    Bitmap bitmap = Bitmap.createBitmap(cakeLayout.getWidth(), cakeLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    cakeLayout.draw(new Canvas(bitmap));
                    snapshot.setImageBitmap(bitmap);
                    activity.cakeImage.setVisibility(View.GONE);
                    new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F).setDuration(1000L);
                    new TranslateAnimation(-2000.0F, 0.0F, 0.0F, 0.0F).setDuration(1000L);
                    // cakeDropAnimation is only prepared and given HardSlideListener here; it is
                    // not started.
                    activity.cakeDropAnimation = new TranslateAnimation(0.0F, 0.0F, -2000.0F, 0.0F);
                    activity.cakeDropAnimation.setDuration(1000L);
                    Animation slideOutLeft = new TranslateAnimation(0.0F, -2000.0F, 0.0F, 0.0F);
                    slideOutLeft.setDuration(1000L);
                    Animation slideInRight = new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F);
                    slideInRight.setDuration(1000L);
                    // The outgoing scene and serveLayout slide together over 1000 ms.
                    // HardSceneOutListener hears the end of parentScene's slide-out.
                    activity.parentScene.startAnimation(slideOutLeft);
                    activity.serveLayout.setVisibility(View.VISIBLE);
                    activity.serveLayout.startAnimation(slideInRight);
                    slideOutLeft.setAnimationListener(new HardSceneOutListener(activity));
                    activity.cakeDropAnimation.setAnimationListener(new HardSlideListener(activity));
                    // As in the easy branch, each pass adds another HardBalloonAnimatorListener to
                    // cakeEatingAnimation.
                    activity.cakeEatingAnimation.addAnimatorListener(new HardBalloonAnimatorListener(activity));
                }
                break;
            }
            case 3: {
                CntObjActivity activity = (CntObjActivity) target;
                // bounce_low is loaded fresh on each click and its duration forced to 100 ms. It
                // is played on the clicked view itself.
                Animation bounce = AnimationUtils.loadAnimation(activity, R.anim.bounce_low);
                bounce.setDuration(100L);
                v.startAnimation(bounce);
                // isLeaving is set and the pop sound started before onBackPressed is called.
                activity.isLeaving = true;
                activity.soundPlayer.play(R.raw.pop);
                activity.onBackPressed();
                break;
            }
            default: {
                // For the default kind, target is a CartIntroListener, and the cart screen is
                // reached through its activity field.
                ShoppingCartActivity cartActivity = ((CartIntroListener) target).activity;
                cartActivity.soundPlayer.play(R.raw.shake);
                View cart = cartActivity.binding.cartImage;
                // shake1's duration is overridden to 1000 ms. The shake sound is played before the
                // animation starts on cartImage.
                Animation shake = AnimationUtils.loadAnimation(cartActivity, R.anim.shake1);
                shake.setDuration(1000L);
                cart.startAnimation(shake);
                break;
            }
        }
    }
}

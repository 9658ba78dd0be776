/*
 * Dispatches deferred work for many game screens from a single Runnable. The task id picks a case,
 * the payload is cast to the type that case expects, and the case runs once on whatever thread
 * calls run. Most cases drive one game step, such as sounds, visibility changes, view animations
 * or bitmap building. The rest forward the payload to static methods of imported classes. Id and
 * payload must be paired correctly, since a mismatch fails with ClassCastException.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.EldeTixGame.EldeTixActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelogsShelve.WhichDoesNotBelongsShelvesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WindowPuzzleActivity.WindowPuzzleActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.AnimalPiecesActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.animalpieces.PieceSetupTask;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jaldebex.JaldeBexActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorymatchgame.MemoryMatchActivity;
import com.google.android.gms.internal.play_billing.e1_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.controllers.a_2$f;
import com.inmobi.media.a1_2;
import com.inmobi.media.e9_2;
import com.inmobi.media.m1_2;
import com.inmobi.media.oe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.fireworks.FireworkView;
import app.tasks.ActivityDelayTask;
import belong.ActivityHolder;
import belong.AnimationEndListener;
import app.binding.DialogLayoutFactory;
import app.binding.GameScreenBinding;
import content.AssetHolder;
import app.peldevel.DuckSequenceFragment;
import app.jaldebex.listeners.GameItem;
import pieces.TileAnimationListener;
import app.santa.ui.GameNavigationListener;
import app.runnables.ViewTaskRunnable;

// Runs one of several deferred UI tasks; the task id selects what is done with the payload.
public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 17 have their own case; any other value, negative included, reaches the default
     * case.
     */
    public final int taskId;
    /**
     * Its runtime type depends on taskId; each case casts it without checking.
     */
    public final Object payload;

    public ActionRunnable(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Object payload = this.payload;
        // Shared index for the loops in cases 6 and 8 only; each run uses it in at most one of
        // them.
        int i = 0;
        switch (taskId) {
            case 0:
                LostObjectPeekaboo lostObjectPeekaboo = (LostObjectPeekaboo) payload;
                // Resets the bear to its normal drawable.
                lostObjectPeekaboo.binding.bearImage.setImageResource(R.drawable.missing_obj_bear_normal);
                return;
            case 1:
                // The payload is the drag listener; its owning activity plays a clap and shows the
                // inflated dialog with a navigation listener bound to the same activity.
                MySantaActivity mySantaActivity = ((MySantaActivity.KidDragListener) payload).activity;
                mySantaActivity.soundManager.play(R.raw.clap);
                mySantaActivity.tracker.show(DialogLayoutFactory.inflate(mySantaActivity.getLayoutInflater()), mySantaActivity, new GameNavigationListener(mySantaActivity));
                return;
            case 2:
                EldeTixActivity eldeTixActivity = (EldeTixActivity) payload;
                int i2 = EldeTixActivity.DEFAULT_INDEX;
                eldeTixActivity.dropElevator();
                return;
            case 3:
                AnimationDrawable animationDrawable = (AnimationDrawable) payload;
                int i3 = RopeWayActivity.NO_ID;
                animationDrawable.stop();
                return;
            case 4:
                WhichDoesNotBelongsShelvesActivity whichDoesNotBelongsShelvesActivity = (WhichDoesNotBelongsShelvesActivity) payload;
                int i4 = WhichDoesNotBelongsShelvesActivity.INITIAL_STAGE;
                whichDoesNotBelongsShelvesActivity.showIntroView();
                return;
            case 5:
                WhichDoesNotBelongActivity whichDoesNotBelongActivity = (WhichDoesNotBelongActivity) payload;
                // The question is hidden and the answer shown before the drop animation starts.
                whichDoesNotBelongActivity.binding.questionLayout.setVisibility(View.INVISIBLE);
                whichDoesNotBelongActivity.binding.answerLayout.setVisibility(View.VISIBLE);
                GameScreenBinding screenBinding = whichDoesNotBelongActivity.binding;
                whichDoesNotBelongActivity.animateDropAway(screenBinding.dropView, screenBinding.answerLayout);
                whichDoesNotBelongActivity.rootLayout = whichDoesNotBelongActivity.binding.rootLayout;
                return;
            case 6:
                WhichDoesNotBelongActivity whichDoesNotBelongActivity2 = ((ActivityHolder) payload).activity;
                // The win layout is made visible first so its banner can be animated inside it.
                whichDoesNotBelongActivity2.binding.winLayout.setVisibility(View.VISIBLE);
                View view = whichDoesNotBelongActivity2.binding.winBanner;
                // Drops the banner in from half a screen above its resting place: with
                // screenHeight 1920 it starts at y -960 and slides to 0 over one second, and
                // fillAfter keeps it at 0 afterwards.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (-whichDoesNotBelongActivity2.screenHeight) / 2.0f, 0.0f);
                translateAnimation.setDuration(1000L);
                translateAnimation.setFillAfter(true);
                view.startAnimation(translateAnimation);
                translateAnimation.setAnimationListener(new AnimationEndListener(whichDoesNotBelongActivity2));
                GameScreenBinding gameScreenBinding = whichDoesNotBelongActivity2.binding;
                ImageView imageView = gameScreenBinding.greenAlien;
                // Every sound is stopped first; the success sound plays only when the activity is
                // not paused.
                whichDoesNotBelongActivity2.settings.stopAll();
                if (!whichDoesNotBelongActivity2.paused) {
                    whichDoesNotBelongActivity2.settings.playSuccess();
                }
                imageView.setImageResource(R.drawable.alien_green_happy_anim);
                // The cast requires the drawable resource to be an animation list; both aliens
                // then run their happy animations together.
                AnimationDrawable animationDrawable2 = (AnimationDrawable) imageView.getDrawable();
                animationDrawable2.start();
                ImageView imageView2 = gameScreenBinding.redAlien;
                imageView2.setImageResource(R.drawable.alien_red_happy_anim);
                AnimationDrawable animationDrawable3 = (AnimationDrawable) imageView2.getDrawable();
                animationDrawable3.start();
                // After 1.5 s the runnable receives both drawables with id 2; if the handler is
                // null nothing is scheduled and the animations keep running.
                ViewTaskRunnable viewTaskRunnable = new ViewTaskRunnable(animationDrawable2, 2, animationDrawable3);
                Handler handler = whichDoesNotBelongActivity2.uiHandler;
                if (handler != null) {
                    handler.postDelayed(viewTaskRunnable, 1500L);
                }
                // Walks every slot id and marks the first correctCount slots with a smiley. The
                // spark is picked by correctCount, not by the index, so with correctCount 3 and
                // five slots, slots 0 to 2 get smileys and spark3 is played three times. A
                // correctCount of 0 marks nothing, and values above 5 mark slots with no spark.
                while (true) {
                    int[] iArr = whichDoesNotBelongActivity2.slotIds;
                    if (i >= iArr.length) {
                        return;
                    }
                    int i5 = whichDoesNotBelongActivity2.correctCount;
                    if (i < i5) {
                        if (i5 == 1) {
                            whichDoesNotBelongActivity2.playSparkEffect(whichDoesNotBelongActivity2.binding.spark1);
                        } else if (i5 == 2) {
                            whichDoesNotBelongActivity2.playSparkEffect(whichDoesNotBelongActivity2.binding.spark2);
                        } else if (i5 == 3) {
                            whichDoesNotBelongActivity2.playSparkEffect(whichDoesNotBelongActivity2.binding.spark3);
                        } else if (i5 == 4) {
                            whichDoesNotBelongActivity2.playSparkEffect(whichDoesNotBelongActivity2.binding.spark4);
                        } else if (i5 == 5) {
                            whichDoesNotBelongActivity2.playSparkEffect(whichDoesNotBelongActivity2.binding.spark5);
                        }
                        ((ImageView) whichDoesNotBelongActivity2.findViewById(iArr[i])).setImageResource(R.drawable.smiley_1);
                    }
                    i++;
                }
            case 7:
                WindowPuzzleActivity windowPuzzleActivity = (WindowPuzzleActivity) payload;
                // Acts only when the effect view exists and reports ready; otherwise the task ends
                // without any change.
                FireworkView balloonView = windowPuzzleActivity.effectView;
                if (balloonView != null && balloonView.isReady()) {
                    StringBuilder sb = new StringBuilder("TempData.BALLOON_WIDTH: ");
                    androidx.activity.e_2.j(sb, e1_2.h, "dsds");
                    // The container is shown before the effect starts so the effect is visible
                    // while it runs.
                    windowPuzzleActivity.balloonContainer.setVisibility(View.VISIBLE);
                    windowPuzzleActivity.effectView.start(2);
                    return;
                }
                return;
            case 8:
                // Breaks the animal into its pieces: each drag frame is matched to the image view
                // with the same numeric tag, and that view is moved outward in a direction chosen
                // by the frame id.
                AnimalPiecesActivity animalPiecesActivity = ((PieceSetupTask) payload).activity;
                animalPiecesActivity.binding.animalImage.clearAnimation();
                animalPiecesActivity.soundPlayer.play(R.raw.wood_crack);
                while (true) {
                    ArrayList<AnimalPiecesActivity.DragPiece> arrayList = animalPiecesActivity.dragPieces;
                    if (i >= arrayList.size()) {
                        break;
                    }
                    FrameLayout frameLayout = arrayList.get(i).frame;
                    // Frame and image tags must be integer strings, with surrounding spaces
                    // allowed; any other tag makes parsing throw NumberFormatException.
                    int parseInt = Integer.parseInt(frameLayout.getTag().toString().trim());
                    ImageView imageView3 = null;
                    int i6 = 0;
                    while (true) {
                        ArrayList<ImageView> arrayList2 = animalPiecesActivity.imageViews;
                        if (i6 >= arrayList2.size()) {
                            break;
                        }
                        // The search does not stop at a match, so if several image views share a
                        // tag the last one wins.
                        if (Integer.valueOf(arrayList2.get(i6).getTag().toString().trim()).intValue() == parseInt) {
                            imageView3 = arrayList2.get(i6);
                        }
                        i6++;
                    }
                    Animation animation = null;
                    // Offsets come from pieceSize: 200 gives a horizontal shift of 100 and a
                    // vertical shift of 40, and frames 1 to 4 move up-left, up-right, down-left
                    // and down-right.
                    int i7 = animalPiecesActivity.pieceSize;
                    int i8 = i7 / 5;
                    int i9 = i7 / 2;
                    switch (frameLayout.getId()) {
                        case R.id.iv_piece_frame1:
                            animation = new TranslateAnimation(0.0f, -i9, 0.0f, -i8);
                            break;
                        case R.id.iv_piece_frame2:
                            animation = new TranslateAnimation(0.0f, i9, 0.0f, -i8);
                            break;
                        case R.id.iv_piece_frame3:
                            animation = new TranslateAnimation(0.0f, -i9, 0.0f, i8);
                            break;
                        case R.id.iv_piece_frame4:
                            // Only frame 4 also applies a colour filter to the animal image.
                            animalPiecesActivity.binding.animalImage.setColorFilter(-7829368);
                            animation = new TranslateAnimation(0.0f, i9, 0.0f, i8);
                            break;
                    }
                    // A frame with any other id gets no animation and no listener.
                    if (animation != null) {
                        animation.setDuration(100L);
                        imageView3.startAnimation(animation);
                        // The listener receives both the moved image view and its frame for use
                        // when the 100 ms move ends.
                        animation.setAnimationListener(new TileAnimationListener(imageView3, frameLayout));
                    }
                    i++;
                }
                // 1.5 s after the pieces start moving, a task with id 7 runs on the activity's
                // handler.
                animalPiecesActivity.handler.postDelayed(new ActivityDelayTask(7, animalPiecesActivity), 1500L);
                return;
            case 9:
                // Builds one tinted bitmap per pairing of a shape item with a colour item and adds
                // each to tagItems.
                JaldeBexActivity jaldeBexActivity = (JaldeBexActivity) payload;
                int i10 = JaldeBexActivity.START_COUNT;
                jaldeBexActivity.getClass();
                // Every index pair is distinct, so 3 shapes and 4 colours give 12 entries; going
                // through a HashSet leaves their order in tagItems unrelated to the index order.
                HashSet hashSet = new HashSet();
                for (int i11 = 0; i11 < jaldeBexActivity.shadowItems.size(); i11++) {
                    for (int i12 = 0; i12 < jaldeBexActivity.colorItems.size(); i12++) {
                        hashSet.add(new Pair(Integer.valueOf(i11), Integer.valueOf(i12)));
                    }
                }
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    int intValue = ((Integer) pair.first).intValue();
                    int intValue2 = ((Integer) pair.second).intValue();
                    ArrayList arrayList3 = jaldeBexActivity.shadowItems;
                    // The base image is the one that gets tinted and the shadow image is drawn
                    // over it; both are decoded afresh for every pair.
                    int i13 = ((JaldeBexActivity.ShapeItem) arrayList3.get(intValue)).bassRes;
                    int i14 = ((JaldeBexActivity.ShapeItem) arrayList3.get(intValue)).shadowRes;
                    ArrayList arrayList4 = jaldeBexActivity.colorItems;
                    int i15 = ((GameItem) arrayList4.get(intValue2)).colorRes;
                    Bitmap decodeResource = BitmapFactory.decodeResource(jaldeBexActivity.getResources(), i13);
                    Bitmap decodeResource2 = BitmapFactory.decodeResource(jaldeBexActivity.getResources(), i14);
                    decodeResource.getWidth();
                    decodeResource.getHeight();
                    // The result takes the base bitmap's size and config; the shadow is drawn at
                    // the origin unscaled, so any part of it outside that size is cut off.
                    Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    // SRC_IN keeps the base image's alpha and fills it with the chosen colour; the
                    // shadow then goes on top with no paint, so it keeps its own colours.
                    paint.setColorFilter(new PorterDuffColorFilter(AssetHolder.getColor(jaldeBexActivity, i15), PorterDuff.Mode.SRC_IN));
                    Canvas canvas = new Canvas(createBitmap);
                    canvas.drawBitmap(decodeResource, 0.0f, 0.0f, paint);
                    canvas.drawBitmap(decodeResource2, 0.0f, 0.0f, (Paint) null);
                    // The entry's tag is the colour tag followed by the shape tag, both trimmed:
                    // "red" and "circle" give "redcircle".
                    jaldeBexActivity.tagItems.add(new GameItem(((GameItem) arrayList4.get(intValue2)).tag.trim() + ((JaldeBexActivity.ShapeItem) arrayList3.get(intValue)).tag.trim(), createBitmap));
                }
                return;
            case 10:
                MemoryMatchActivity memoryMatchActivity = (MemoryMatchActivity) payload;
                int i16 = MemoryMatchActivity.ZERO;
                // Restarts the memory game from the beginning.
                memoryMatchActivity.startNewGame();
                return;
            case 11:
                DuckSequenceFragment duckSequenceFragment = (DuckSequenceFragment) payload;
                // All sounds stop first; the pop plays only while isActive is false, and the word
                // layout is shown in either case.
                duckSequenceFragment.soundPlayer.stopAll();
                if (!duckSequenceFragment.isActive) {
                    duckSequenceFragment.soundPlayer.play(R.raw.wordpop);
                }
                duckSequenceFragment.binding.wordLayout.setVisibility(View.VISIBLE);
                return;
            case 12:
                View view2 = (View) payload;
                // Restores the view to full opacity.
                view2.setAlpha(1.0f);
                return;
            case 13:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) payload;
                com.google.firebase.messaging.a_2 sharedState = FirebaseMessaging.m;
                FirebaseMessaging.a_2 initState = firebaseMessaging.g;
                boolean enabled;
                // The flag is read under the state object's own lock: its stored Boolean when one
                // is set, otherwise a value taken from the owning instance. The follow-up call
                // runs only when the flag is true.
                synchronized (initState) {
                    initState.a();
                    Boolean bool = initState.c;
                    enabled = bool != null ? bool.booleanValue() : initState.this$0.a.j();
                }
                if (enabled) {
                    firebaseMessaging.g();
                    return;
                }
                return;
            case 14:
                // This case, cases 15 to 17 and the default each pass the payload, cast as shown,
                // to a single static method and return.
                a_2$f.a((com.inmobi.ads.controllers.a_2) payload);
                return;
            case 15:
                a1_2.c((String) payload);
                return;
            case 16:
                e9_2.B((e9_2) payload);
                return;
            case 17:
                m1_2.e((m1_2) payload);
                return;
            default:
                oe.a((oe) payload);
                return;
        }
    }
}

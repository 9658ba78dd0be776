/*
 * Runs a drag-and-drop sequence puzzle: seven slots p1–p7 show images from the host activity's
 * shuffled drawable list, one slot shows a question mark, and five draggable options carry integer
 * tags. Only the correct option's tag equals its target slot's tag. The inflate method checks that
 * every view exists, builds GameBinding, calls setupBoard, and then wires touch, drag and click
 * listeners. A touch starts a platform drag with the option as local state; on a matching drop
 * DragListener fills the slot after 300 ms and calls advanceStage. advanceStage bumps the shared
 * stage counter, which slideAway's end callback reads to swap ducks, and the handler field carries
 * most of the timed work until z() clears it.
 */
package app.peldevel;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.m1_2;
import androidx.appcompat.widget.n1_2;
import androidx.appcompat.widget.r1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n_2;

import app.binding.GameBinding;
import app.core.SoundPlayer;
import app.delivery.session.ViewFinder;
import app.runnables.ChickFrameRunnable;
import app.runnables.MultiTaskRunnable2;
import app.ui2.ActionRunnable;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.sequence.CompleteSequenceActivity;

import app.tasks.ActivityDelayTask;

import java.util.ArrayList;
import java.util.Random;

public class DuckSequenceFragment extends n_2 implements View.OnClickListener {
    /**
     * Set to a random 1–4 in setupBoard. It chooses which slot holds the question mark, and on a
     * correct drop which list entry fills that slot: index 1 for levels 1 and 4, index 0 for
     * levels 2 and 3.
     */
    public int currentLevel;
    /**
     * F() and J() set this to true and G() sets it to false.
     */
    public boolean isActive = false;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. setupBoard, advanceStage and both animation methods schedule through it, and
     * z() removes everything still pending.
     */
    public final Handler handler = new Handler();
    public DuckAnimation duckAnim;
    /**
     * Holds the option being dragged, taken from the drag event's local state, which TouchListener
     * sets to the touched view. It is only overwritten when an event carries non-null local state,
     * so otherwise the last value is reused.
     */
    public View draggedView;
    /**
     * A copy of draggedView made at ACTION_DRAG_STARTED, passed on at ACTION_DRAG_ENDED.
     */
    public View dragSource;
    public int variant;
    /**
     * Counts correct drops, starting at 0. advanceStage and slideAway's end callback both branch
     * on values 1–5 to decide which duck leaves and which one appears.
     */
    public int stage = 0;
    public SoundPlayer soundPlayer;
    /**
     * The same player as soundPlayer, under the name the intro step uses; nothing sets isMuted.
     */
    public SoundPlayer mediaPlayer;
    public AnimatorHolder animatorHolder;
    public boolean isMuted = false;

    public DuckSequenceFragment() {
    }

    /**
     * Matches the starting value of stage.
     */
    public static final int INITIAL_STEP = 0;
    /**
     * Assigned once in y after every lookup succeeds. All other methods reach views through it,
     * and setupBoard runs only after the assignment.
     */
    public GameBinding binding;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_duck, container, false);

        // Look up every required view; id keeps the one being looked up for the error message
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw below. At that point id still holds the id that was not found.
        lookup:
        {
            id = R.id.backBtn;
            ImageView backBtn = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (backBtn == null) break lookup;
            id = R.id.duck;
            ImageView duck = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (duck == null) break lookup;
            id = R.id.duck2;
            ImageView duck2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (duck2 == null) break lookup;
            id = R.id.duck3;
            ImageView duck3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (duck3 == null) break lookup;
            id = R.id.duck4;
            ImageView duck4 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (duck4 == null) break lookup;
            id = R.id.duck5;
            ImageView duck5 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (duck5 == null) break lookup;
            id = R.id.duck6;
            ImageView duck6 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (duck6 == null) break lookup;
            id = R.id.duckling;
            ImageView duckling = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (duckling == null) break lookup;
            // fram1–fram7, land1 and land2 are only checked for presence and are not handed to
            // GameBinding, but a layout without them still fails here.
            id = R.id.fram1;
            ConstraintLayout fram1 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (fram1 == null) break lookup;
            id = R.id.fram2;
            ConstraintLayout fram2 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (fram2 == null) break lookup;
            id = R.id.fram3;
            ConstraintLayout fram3 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (fram3 == null) break lookup;
            id = R.id.fram4;
            ConstraintLayout fram4 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (fram4 == null) break lookup;
            id = R.id.fram5;
            ConstraintLayout fram5 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (fram5 == null) break lookup;
            id = R.id.fram6;
            ConstraintLayout fram6 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (fram6 == null) break lookup;
            id = R.id.fram7;
            ConstraintLayout fram7 = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (fram7 == null) break lookup;
            id = R.id.hintHand;
            ImageView hintHand = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (hintHand == null) break lookup;
            id = R.id.land1;
            ImageView land1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (land1 == null) break lookup;
            id = R.id.land2;
            ImageView land2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (land2 == null) break lookup;
            id = R.id.option1;
            ImageView option1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (option1 == null) break lookup;
            id = R.id.option2;
            ImageView option2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (option2 == null) break lookup;
            id = R.id.option3;
            ImageView option3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (option3 == null) break lookup;
            id = R.id.option4;
            ImageView option4 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (option4 == null) break lookup;
            id = R.id.option5;
            ImageView option5 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (option5 == null) break lookup;
            id = R.id.p1;
            ImageView p1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (p1 == null) break lookup;
            id = R.id.p2;
            ImageView p2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (p2 == null) break lookup;
            id = R.id.p3;
            ImageView p3 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (p3 == null) break lookup;
            id = R.id.p4;
            ImageView p4 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (p4 == null) break lookup;
            id = R.id.p5;
            ImageView p5 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (p5 == null) break lookup;
            id = R.id.p6;
            ImageView p6 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (p6 == null) break lookup;
            id = R.id.p7;
            ImageView p7 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (p7 == null) break lookup;
            id = R.id.wave1;
            ImageView wave1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (wave1 == null) break lookup;
            id = R.id.wave2;
            ImageView wave2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (wave2 == null) break lookup;

            // The binding gets the root plus 23 views: back button, six ducks, duckling, hint
            // hand, five options, seven slots and two waves.
            binding = new GameBinding((ConstraintLayout) rootView, backBtn, duck, duck2, duck3, duck4, duck5, duck6,
                    duckling, hintHand, option1, option2, option3, option4, option5, p1, p2, p3, p4, p5, p6, p7,
                    wave1, wave2);

            // Both fields refer to the one object from getInstance, so the release in z() ends
            // playback for both names.
            soundPlayer = SoundPlayer.getInstance(k());
            mediaPlayer = soundPlayer;

            // Must follow the binding assignment, because it writes slot images and tags through
            // binding. It also posts the timed tasks that fire between 1.2 s and 3.8 s after this
            // point.
            setupBoard();

            // Set touch listeners
            binding.option1.setOnTouchListener(new TouchListener());
            binding.option2.setOnTouchListener(new TouchListener());
            binding.option3.setOnTouchListener(new TouchListener());
            binding.option4.setOnTouchListener(new TouchListener());
            binding.option5.setOnTouchListener(new TouchListener());

            // Set drag listeners
            binding.p1.setOnDragListener(new DragListener());
            binding.p2.setOnDragListener(new DragListener());
            binding.p3.setOnDragListener(new DragListener());
            binding.p4.setOnDragListener(new DragListener());
            binding.p5.setOnDragListener(new DragListener());
            binding.p6.setOnDragListener(new DragListener());
            binding.p7.setOnDragListener(new DragListener());



            // A View hands touches to its OnTouchListener only while enabled, so these options
            // cannot start a drag until they are enabled. No method in this class sets them
            // enabled again.
            binding.option1.setEnabled(false);
            binding.option2.setEnabled(false);
            binding.option3.setEnabled(false);
            binding.option4.setEnabled(false);
            binding.option5.setEnabled(false);

            variant = new Random().nextInt(2) + 1; // 1 or 2

            // Hide ducks 2–6, the options and the hint hand initially
            binding.duck2.setVisibility(ImageView.INVISIBLE);
            binding.duck3.setVisibility(ImageView.INVISIBLE);
            binding.duck4.setVisibility(ImageView.INVISIBLE);
            binding.duck5.setVisibility(ImageView.INVISIBLE);
            binding.duck6.setVisibility(ImageView.INVISIBLE);
            binding.option1.setVisibility(ImageView.INVISIBLE);
            binding.option2.setVisibility(ImageView.INVISIBLE);
            binding.option3.setVisibility(ImageView.INVISIBLE);
            binding.option4.setVisibility(ImageView.INVISIBLE);
            binding.option5.setVisibility(ImageView.INVISIBLE);
            // TouchListener hides the hint hand again and clears its animation on the first touch
            // of any option.
            binding.hintHand.setVisibility(ImageView.INVISIBLE);
            /*
             * Wave animations
             */

            Animation animation = new android.view.animation.TranslateAnimation(0.0f, 15.0f, 0.0f, 0.0f);
            animation.setDuration(2000);  // animation duration
            animation.setFillAfter(true);  // keep animated position
            binding.wave1.startAnimation(animation);
            animation.setRepeatMode(Animation.INFINITE);
            animation.setRepeatCount(Animation.INFINITE);
            // set loop animation
            animation.setAnimationListener(new StillAnimationListener());
            //  second wave
            Animation animation2 = new android.view.animation.TranslateAnimation(0.0f, 15.0f, 0.0f, 0.0f);
            animation2.setDuration(1000);  // animation duration
            animation2.setFillAfter(true);  // keep animated position
            binding.wave2.startAnimation(animation2);
            animation2.setRepeatMode(Animation.INFINITE);
            animation2.setRepeatCount(Animation.INFINITE);
            // set loop animation
            animation2.setAnimationListener(new IdleAnimationListener());

            // Set click listeners for the back button and the ducks
            binding.backBtn.setOnClickListener(this);
            binding.duck.setOnClickListener(this);
            binding.duck2.setOnClickListener(this);
            binding.duck3.setOnClickListener(this);
            binding.duck4.setOnClickListener(this);
            binding.duck5.setOnClickListener(this);
            binding.duck6.setOnClickListener(this);

            // Only the first duck starts enabled. A disabled view fires no click listener, so each
            // later duck becomes tappable only when slideAway's end callback enables it.
            binding.duck2.setEnabled(false);
            binding.duck3.setEnabled(false);
            binding.duck4.setEnabled(false);
            binding.duck5.setEnabled(false);
            binding.duck6.setEnabled(false);

            // Make all options not clickable initially
            binding.option1.setClickable(false);
            binding.option2.setClickable(false);
            binding.option3.setClickable(false);
            binding.option4.setClickable(false);
            binding.option5.setClickable(false);
            // Tapping the duckling replays its smiling animation through playDucklingAnimation.
            binding.duckling.setOnClickListener(this);
            return binding.rootView;
        }
        // getResourceName returns the full package, type and entry name, so the message identifies
        // the exact layout id that was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The drawable duck_united is cast to AnimationDrawable, so it must be an animation-list
     * resource or the cast throws. The frames start along with the sound, and MultiTaskRunnable2
     * is posted 1500 ms later with the animation, code 3 and the image.
     */
    public final void playDuckAnimation(ImageView duckImage) {
        duckImage.setImageResource(R.drawable.duck_united);
        AnimationDrawable animation = (AnimationDrawable) duckImage.getDrawable();
        animation.start();
        soundPlayer.play(R.raw.duck_anim);

        MultiTaskRunnable2 finishTask = new MultiTaskRunnable2(animation, 3, duckImage);
        if (handler != null) {
            handler.postDelayed(finishTask, 1500);
        }
    }

    // Method to slide duck away
    public final void slideAway(ImageView duckImage) {
        Animation slide = new TranslateAnimation(0f, 155f, 0f, 0f);
        slide.setDuration(1000);
        slide.setFillAfter(true); // Keeps the image at the new position
        duckImage.startAnimation(slide);

        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}

            // Reads stage when the slide finishes, not when it starts. For example, after the
            // second correct drop stage is 2, so duck2 is removed and duck3 is enabled, animated
            // and shown.
            @Override public void onAnimationEnd(Animation animation) {
                if (stage == 1) {
                    binding.duck.setVisibility(View.GONE);
                    // Clearing the animation drops the fill-after offset, so the duck no longer
                    // holds its slid position once it is gone.
                    binding.duck.clearAnimation();
                    binding.duck.setEnabled(false);
                    binding.duck2.setEnabled(true);
                    playDuckAnimation(binding.duck2); // Call next duck animation
                    binding.duck2.setVisibility(View.VISIBLE);
                } else if (stage == 2) {
                    binding.duck2.setVisibility(View.GONE);
                    binding.duck2.clearAnimation();
                    binding.duck2.setEnabled(false);
                    binding.duck3.setEnabled(true);
                    playDuckAnimation(binding.duck3);
                    binding.duck3.setVisibility(View.VISIBLE);
                } else if (stage == 3) {
                    binding.duck3.setVisibility(View.GONE);
                    binding.duck3.clearAnimation();
                    binding.duck3.setEnabled(false);
                    binding.duck4.setEnabled(true);
                    playDuckAnimation(binding.duck4);
                    binding.duck4.setVisibility(View.VISIBLE);
                } else if (stage == 4) {
                    binding.duck4.setVisibility(View.GONE);
                    binding.duck4.clearAnimation();
                    binding.duck4.setEnabled(false);
                    binding.duck5.setEnabled(true);
                    playDuckAnimation(binding.duck5);
                    binding.duck5.setVisibility(View.VISIBLE);
                } else if (stage == 5) {
                    binding.duck5.setVisibility(View.GONE);
                    binding.duck5.clearAnimation();
                    binding.duck5.setEnabled(false);
                    binding.duck6.setEnabled(true);
                    soundPlayer.play(R.raw.clap);
                    binding.duck6.setVisibility(View.VISIBLE);
                    playDuckAnimation(binding.duck6);
                }
            }

            @Override public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * On ACTION_DOWN it starts a platform drag whose ClipData label and item text are the option's
     * tag as a string, such as "4". The option itself is the local state, with no drag flags set.
     * Every option is tagged in each branch of setupBoard, so getTag is non-null here. Returning
     * false leaves the touch unconsumed.
     */
    public final class TouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    soundPlayer.play(R.raw.click);
                    ClipData clipData = new ClipData(view.getTag().toString(), new String[]{"text/plain"}, new ClipData.Item(view.getTag().toString()));
                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                    view.startDrag(clipData, shadowBuilder, view, 0);
                    binding.hintHand.setVisibility(ImageView.GONE);
                    binding.hintHand.clearAnimation();
                    return false;

                // Makes the option visible again when the finger lifts.
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    break;
            }
            return false;
        }
    }

    /**
     * One instance per slot. All drag state lives in the fragment fields draggedView and
     * dragSource, so the seven listeners see the same values.
     */
    public final class DragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // Drags started by TouchListener carry the option as local state. When an event
            // carries none, the previous draggedView is kept.
            if (dragEvent.getLocalState() != null) {
                draggedView = (View) dragEvent.getLocalState();
            }
            Log.d("DRAG_TEST", draggedView.getTag() + " : " + view.getTag());

            switch (dragEvent.getAction()) {
                // Fading the source option to alpha 0 leaves only the drag shadow visible.
                // Returning true is what keeps this slot receiving the rest of the drag's events.
                case DragEvent.ACTION_DRAG_STARTED:
                    if (draggedView != null) {
                        dragSource = draggedView;
                        draggedView.clearAnimation();
                        draggedView.setAlpha(0f);
                    }
                    Log.d("ACTION_DRAG_STARTED", draggedView.getTag() + " : " + view.getTag());
                    return true;

                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", draggedView.getTag() + " : " + view.getTag());
                    return true;

                // Runs in every slot for every drag, whether or not the drop matched. Each run
                // posts ActionRunnable with code 12 to a new Handler on the current looper, so the
                // task runs after this event's dispatch returns. z() does not cancel these posts,
                // since they are not on the handler field.
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED", draggedView.getTag() + " : " + view.getTag());
                    if (dragSource != null) {
                        new Handler(Looper.myLooper()).post(new ActionRunnable(12,dragSource));
                    }
                    return true;

                // Delivered only to the slot under the drop point. Tags are boxed Integers, so
                // equals compares values: in level 1, option2 (tag 4) matches p4 (tag 4) but not
                // p3 (tag 3). Distractors carry tag 0, which matches no slot, because slots are
                // tagged 1–7.
                case DragEvent.ACTION_DROP:
                    if (draggedView != null) {
                        Log.d("DRAG_TEST1111", draggedView.getTag() + " : " + view.getTag());
                        if (draggedView.getTag().equals(view.getTag())) {
                            draggedView.setVisibility(View.INVISIBLE);
                            view.setVisibility(View.VISIBLE);
                            // Stopping first keeps the success sound from overlapping the click
                            // played at touch-down.
                            soundPlayer.stop();
                            soundPlayer.play(R.raw.drag_right);

                            // After 300 ms the question mark is replaced with the image the
                            // dragged option shows. For example, in level 2 option1 shows
                            // imageIds.get(0), and that entry fills p5.
                            handler.postDelayed(() -> {
                                if (currentLevel == 1 || currentLevel == 4) {
                                    ImageView q = (ImageView) view;
                                    // Each case writes through binding to the same view that
                                    // received the drop, so the image lands in the slot under the
                                    // finger.
                                    switch (q.getId()) {
                                        case R.id.p1:
                                            binding.p1.setImageResource(imageIds.get(1));
                                            break;
                                        case R.id.p2:
                                            binding.p2.setImageResource(imageIds.get(1));
                                            break;
                                        case R.id.p3:
                                            binding.p3.setImageResource(imageIds.get(1));
                                            break;
                                        case R.id.p4:
                                            binding.p4.setImageResource(imageIds.get(1));
                                            break;
                                        case R.id.p5:
                                            binding.p5.setImageResource(imageIds.get(1));
                                            break;
                                        case R.id.p6:
                                            binding.p6.setImageResource(imageIds.get(1));
                                            break;
                                        case R.id.p7:
                                            binding.p7.setImageResource(imageIds.get(1));
                                            break;
                                    }
                                    // Called inside the delayed block, so stage rises 300 ms after
                                    // the drop, just after the slot image changes.
                                    advanceStage();
                                } else if (currentLevel == 2 || currentLevel == 3) {
                                    ImageView q = (ImageView) view;
                                    switch (q.getId()) {
                                        case R.id.p1:
                                            binding.p1.setImageResource(imageIds.get(0));
                                            break;
                                        case R.id.p2:
                                            binding.p2.setImageResource(imageIds.get(0));
                                            break;
                                        case R.id.p3:
                                            binding.p3.setImageResource(imageIds.get(0));
                                            break;
                                        case R.id.p4:
                                            binding.p4.setImageResource(imageIds.get(0));
                                            break;
                                        case R.id.p5:
                                            binding.p5.setImageResource(imageIds.get(0));
                                            break;
                                        case R.id.p6:
                                            binding.p6.setImageResource(imageIds.get(0));
                                            break;
                                        case R.id.p7:
                                            binding.p7.setImageResource(imageIds.get(0));
                                            break;
                                    }
                                    advanceStage();
                                }
                            }, 300);

                            // Returning true marks the drop as handled, which the platform reports
                            // as the result in the ACTION_DRAG_ENDED event.
                            return true;
                        } else {
                            soundPlayer.play(R.raw.not_this_one);
                            soundPlayer.play(R.raw.drag_wrong);
                            binding.duckling.setImageResource(R.drawable.duckling_sad);
                        }
                        // Reached only after a mismatch, because a match returns above.
                        draggedView.setVisibility(View.VISIBLE);
                    }
                    // A drop with no known dragged view is still reported as handled.
                    return true;

                default:
                    break;
            }
            return true;
        }
    }


    /**
     * Replaced in setupBoard by the host activity's list. The board reads indices up to 8 (level 4
     * uses get(8)), so a list with fewer than nine entries makes get throw
     * IndexOutOfBoundsException.
     */
    public ArrayList<Integer> imageIds = new ArrayList<>();

    /**
     * Whatever i() returns is cast to CompleteSequenceActivity, so the cast throws under any other
     * type. The method fills the slots and options for one of four random patterns and posts six
     * timed tasks.
     */
    public final void setupBoard() {
        imageIds = ((CompleteSequenceActivity) i()).getShuffledDrawableIds();

        // Show the sequence slots
        binding.p1.setVisibility(View.VISIBLE);
        binding.p2.setVisibility(View.VISIBLE);
        binding.p3.setVisibility(View.VISIBLE);
        binding.p4.setVisibility(View.VISIBLE);
        binding.p5.setVisibility(View.VISIBLE);
        binding.p6.setVisibility(View.VISIBLE);
        binding.p7.setVisibility(View.VISIBLE);

        // Six tasks fire 1200 to 3800 ms after setup, 500 ms apart except the last gap of 600 ms.
        // They are posted before currentLevel is chosen below but run after it is set, and z()
        // cancels any that have not run yet.
        handler.postDelayed(new ActionRunnable(11, this), 1200);
        handler.postDelayed(new androidx.activity.i_2(9, this), 1700);
        handler.postDelayed(new m1_2(10, this), 2200);
        handler.postDelayed(new n1_2(10, this), 2700);
        handler.postDelayed(new androidx.activity.m_2(11, this), 3200);
        handler.postDelayed(new androidx.emoji2.text.m_2(14, this), 3800);

        Random random = new Random();
        // nextInt(4) yields 0–3, so adding 1 gives levels 1–4.
        currentLevel = random.nextInt(4) + 1;

        // In every level the slots are tagged 1–7 by position. Exactly one option receives the tag
        // of the question-mark slot and the rest get 0. In list indices, level 1 reads
        // 1,0,0,?,0,0,1 with answer 1; level 2 reads 0,1,0,1,?,1,0 with answer 0; level 3 reads
        // 0,0,1,1,0,?,1 with answer 0; level 4 reads 1,2,0,1,2,0,? with answer 1.
        switch (currentLevel) {
            case 1:
                // The question mark is in slot 4; option2 (tag 4) is the answer
                binding.p1.setImageResource(imageIds.get(1));
                binding.p2.setImageResource(imageIds.get(0));
                binding.p3.setImageResource(imageIds.get(0));
                binding.p4.setImageResource(R.drawable.questionmark);
                binding.p5.setImageResource(imageIds.get(0));
                binding.p6.setImageResource(imageIds.get(0));
                binding.p7.setImageResource(imageIds.get(1));

                binding.option1.setImageResource(imageIds.get(2));
                binding.option2.setImageResource(imageIds.get(1));
                binding.option3.setImageResource(imageIds.get(3));
                binding.option4.setImageResource(imageIds.get(4));
                // option5 shows entry 0, which also appears on the board, but its tag is 0, so it
                // is never accepted.
                binding.option5.setImageResource(imageIds.get(0));

                // Tag the drop targets and the options
                binding.p1.setTag(1);
                binding.p2.setTag(2);
                binding.p3.setTag(3);
                binding.p4.setTag(4);
                binding.p5.setTag(5);
                binding.p6.setTag(6);
                binding.p7.setTag(7);
                binding.option1.setTag(0);
                binding.option2.setTag(4);
                binding.option3.setTag(0);
                binding.option4.setTag(0);
                binding.option5.setTag(0);


                break;

            case 2:
                // The question mark is in slot 5; option1 (tag 5) is the answer
                binding.p1.setImageResource(imageIds.get(0));
                binding.p2.setImageResource(imageIds.get(1));
                binding.p3.setImageResource(imageIds.get(0));
                binding.p4.setImageResource(imageIds.get(1));
                binding.p5.setImageResource(R.drawable.questionmark);
                binding.p6.setImageResource(imageIds.get(1));
                binding.p7.setImageResource(imageIds.get(0));

                binding.option1.setImageResource(imageIds.get(0));
                binding.option2.setImageResource(imageIds.get(2));
                // option3 shows entry 1, an image on the board, yet with tag 0 it matches no slot.
                binding.option3.setImageResource(imageIds.get(1));
                binding.option4.setImageResource(imageIds.get(4));
                binding.option5.setImageResource(imageIds.get(6));
                // Tag the drop targets and the options
                binding.p1.setTag(1);
                binding.p2.setTag(2);
                binding.p3.setTag(3);
                binding.p4.setTag(4);
                binding.p5.setTag(5);
                binding.p6.setTag(6);
                binding.p7.setTag(7);

                binding.option1.setTag(5);
                binding.option2.setTag(0);
                binding.option3.setTag(0);
                binding.option4.setTag(0);
                binding.option5.setTag(0);
                break;

            case 3:
                // The question mark is in slot 6; option5 (tag 6) is the answer
                binding.p1.setImageResource(imageIds.get(0));
                binding.p2.setImageResource(imageIds.get(0));
                binding.p3.setImageResource(imageIds.get(1));
                binding.p4.setImageResource(imageIds.get(1));
                binding.p5.setImageResource(imageIds.get(0));
                binding.p6.setImageResource(R.drawable.questionmark);
                binding.p7.setImageResource(imageIds.get(1));

                binding.option1.setImageResource(imageIds.get(2));
                binding.option2.setImageResource(imageIds.get(3));
                binding.option3.setImageResource(imageIds.get(4));
                binding.option4.setImageResource(imageIds.get(7));
                binding.option5.setImageResource(imageIds.get(0));

                // Tag the drop targets and the options
                binding.p1.setTag(1);
                binding.p2.setTag(2);
                binding.p3.setTag(3);
                binding.p4.setTag(4);
                binding.p5.setTag(5);
                binding.p6.setTag(6);
                binding.p7.setTag(7);

                binding.option1.setTag(0);
                binding.option2.setTag(0);
                binding.option3.setTag(0);
                // The tags are set out of order here, which has no effect because each call
                // targets a different option.
                binding.option5.setTag(6);
                binding.option4.setTag(0);
                break;

            case 4:
                // The question mark is in slot 7; option3 (tag 7) is the answer
                binding.p1.setImageResource(imageIds.get(1));
                binding.p2.setImageResource(imageIds.get(2));
                binding.p3.setImageResource(imageIds.get(0));
                binding.p4.setImageResource(imageIds.get(1));
                binding.p5.setImageResource(imageIds.get(2));
                binding.p6.setImageResource(imageIds.get(0));
                binding.p7.setImageResource(R.drawable.questionmark);

                // option1 shows entry 2, which appears on the board, but only option3 carries tag
                // 7.
                binding.option1.setImageResource(imageIds.get(2));
                binding.option2.setImageResource(imageIds.get(3));
                binding.option3.setImageResource(imageIds.get(1));
                binding.option4.setImageResource(imageIds.get(4));
                binding.option5.setImageResource(imageIds.get(8));

                // Tag the drop targets and the options
                binding.p1.setTag(1);
                binding.p2.setTag(2);
                binding.p3.setTag(3);
                binding.p4.setTag(4);
                binding.p5.setTag(5);
                binding.p6.setTag(6);
                binding.p7.setTag(7);

                binding.option1.setTag(0);
                binding.option2.setTag(0);
                binding.option3.setTag(7);
                binding.option4.setTag(0);
                binding.option5.setTag(0);
                break;
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.duck:
                playDuckAnimation(binding.duck);
                break;
            case R.id.duck2:
                playDuckAnimation(binding.duck2);
                break;
            case R.id.duck3:
                playDuckAnimation(binding.duck3);
                break;
            case R.id.duck4:
                playDuckAnimation(binding.duck4);
                break;
            case R.id.duck5:
                playDuckAnimation(binding.duck5);
                break;
            case R.id.duck6:
                playDuckAnimation(binding.duck6);
                break;
            case R.id.duckling:
                playDucklingAnimation();
                break;
        }
    }

    /**
     * Called once per correct drop, 300 ms after it. It gives smiling feedback and posts r1_2 with
     * code 15 after 1500 ms, then starts the current duck's slide, whose end callback brings in
     * the next. For example, the third drop sets stage to 3, duck3 slides, and about 1 s later
     * duck4 is enabled and shown.
     */
    public final void advanceStage() {
        stage++;

        playDucklingAnimation(); //#feedback of good move
        handler.postDelayed(new r1_2(15, this), 1500);

        //move the answer duck away and activate next one
        if (stage == 1) {
            slideAway(binding.duck);
        } else if (stage == 2) {
            slideAway(binding.duck2);
        } else if (stage == 3) {
            slideAway(binding.duck3);
        } else if (stage == 4) {
            slideAway(binding.duck4);
        } else if (stage == 5) {
            slideAway(binding.duck5);
        }
        //celebration if level complete
        if (stage == 5) {
            soundPlayer.play(R.raw.clap);
            handler.postDelayed(new androidx.activity.b_2(12, this), 3000);
        } else {
         handler.postDelayed(new ActivityDelayTask(10, this), 2500);
        }
    }

    /**
     * duckling_smile_face must be an animation-list, since it is cast to AnimationDrawable.
     * Setting it also replaces the sad face left by a wrong drop. ChickFrameRunnable is posted
     * 1500 ms later with this fragment, code 2 and the animation.
     */
    public final void playDucklingAnimation() {
        binding.duckling.setImageResource(R.drawable.duckling_smile_face);
        AnimationDrawable duckAnimation = (AnimationDrawable) binding.duckling.getDrawable();
        duckAnimation.start();
        soundPlayer.play(R.raw.chick);


        ChickFrameRunnable frameTask = new ChickFrameRunnable(this, 2, duckAnimation);
        if (handler != null) {
            handler.postDelayed(frameTask, 1500);
        }
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        if (g_3 != null) {
            String mParam1 = g_3.getString("param1");
            String mParam2 = g_3.getString("param2");
        }
    }


    /**
     * Pending handler tasks stay posted so the game carries on after a return; z() drops them.
     */
    @Override
    public final void F() {
        F = true;
        isActive = true;
    }

    @Override
    public final void G() {
        // Differs from F() and J() only in setting isActive to false.
        F = true;
        isActive = false;
    }

    @Override
    public final void J() {
        F = true;
        isActive = true;
    }

    /**
     * Drops every pending callback on handler, so the setup, feedback and level-end tasks cannot
     * run after this. It then releases the shared player, which soundPlayer and mediaPlayer both
     * refer to.
     */
    @Override
    public final void z() {
        // Remove any remaining callbacks from Handler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        F = true;

        soundPlayer.release();
    }


}

/*
 * Runs one round of a drag-and-drop pattern puzzle. Seven slots, p1 to p7, show a repeating
 * sequence of drawables in which one slot holds a question mark, and the child drags one of three
 * option images onto that slot. y inflates the layout, checks that every required view exists,
 * builds the binding and calls setupBoard, which fills the slots and options for the current stage
 * from a list supplied by the hosting CompleteSequenceActivity. Each option's tag names the slot
 * it belongs to, and DragListener compares that tag with the tag of the slot it lands on. After a
 * correct drop, advanceStep slides the dog figure along and stage is raised, so stage and step
 * climb together from 1 and 0. All delayed work shares one Handler, which z empties.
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
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.m1_2;
import androidx.appcompat.widget.n1_2;
import androidx.appcompat.widget.r1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n_2;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.sequence.CompleteSequenceActivity;

import java.util.ArrayList;
import java.util.Random;

import app.binding.FragmentDogBinding;
import app.core.SoundPlayer;
import app.delivery.session.ViewFinder;
import app.runnables.ViewTaskRunnable;
import app.tasks.ActivityDelayTask;

/**
 * Registered in y as the click listener for the back button, the bone and the six dog images. The
 * drag handlers are inner classes so they can read and change stage, step, options, draggedView
 * and binding directly.
 */
public class DogSequenceFragment extends n_2 implements View.OnClickListener{
    /**
     * Used for three different things: as a visibility it equals View.VISIBLE, as an image
     * resource id it leaves an ImageView without an image, and as an option tag it matches no
     * slot, because slots are always tagged 1 to 7.
     */
    public static final int NONE = 0;
    /**
     * Assigned only in y, once every view lookup has succeeded; every other method dereferences
     * it, so none of them may run before y has built it.
     */
    public FragmentDogBinding binding;
    /**
     * Set to true by F and J and cleared by G.
     */
    public boolean paused= false;
    /**
     * stage picks the layout setupBoard builds (cases 1 to 5) and the drawable a correct drop
     * paints; step counts correct drops and decides which dog image animateSlide handles. Both
     * rise by one per correct drop, so after the fifth drop stage is 6, which matches no case in
     * setupBoard, and step is 5.
     */
    public int stage=1,step=0;
    public AnimatorHolder listener;
    /**
     * Shared by all seven DragListener instances: any drag event that carries a local state
     * overwrites it with the option view handed to startDrag, and events without one keep the
     * earlier value.
     */
    public View draggedView;

    /**
     * Set in y to 1 or 2 at random.
     */
    public int targetIndex;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs this object. Every delayed step of the game is posted here, which lets z
     * cancel all of them with a single call.
     */
    public final Handler handler = new Handler();
    /**
     * Taken from SoundPlayer.getInstance in y and released in z; the click, drop, dog and bone
     * sounds all go through it.
     */
    public SoundPlayer soundPlayer;
    /**
     * The same player as soundPlayer, under the name the intro step uses; nothing sets isMuted.
     */
    public SoundPlayer mediaPlayer;
    public boolean isMuted = false;

    /**
     * Takes no arguments; all setup happens in y, which receives the inflater and container it
     * needs.
     */
    public DogSequenceFragment() {
    }

    /**
     * Inflates R.layout.fragment_dog and resolves each required child by id, in layout order. Only
     * when every view is present does it build the binding, wire the listeners, lay out stage 1
     * and start the two wave animations; it returns the binding's root. The nested null checks
     * stop at the first missing view and drop through to the throw at the end.
     */
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is the layout's own root, which is cast to
        // ConstraintLayout when the binding is built.
        View inflate = inflater.inflate(R.layout.fragment_dog, container, false);
        // i always holds the id of the lookup about to run, so when that lookup returns null the
        // throw at the end can name exactly that view. For example, if box3 is absent the chain
        // stops with i equal to R.id.box3.
        int i = R.id.backBtn;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.backBtn);
        if (imageView != null) {
            i = R.id.bone;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.bone);
            if (imageView2 != null) {
                i = R.id.box1;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.box1);
                if (imageView3 != null) {
                    i = R.id.box2;
                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.box2);
                    if (imageView4 != null) {
                        i = R.id.box3;
                        ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.box3);
                        if (imageView5 != null) {
                            i = R.id.box4;
                            ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.box4);
                            if (imageView6 != null) {
                                i = R.id.box5;
                                ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.box5);
                                if (imageView7 != null) {
                                    i = R.id.box6;
                                    ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.box6);
                                    if (imageView8 != null) {
                                        i = R.id.box7;
                                        ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.box7);
                                        if (imageView9 != null) {
                                            i = R.id.dog;
                                            ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.dog);
                                            if (imageView10 != null) {
                                                i = R.id.dog2;
                                                ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.dog2);
                                                if (imageView11 != null) {
                                                    i = R.id.dog3;
                                                    ImageView imageView12 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.dog3);
                                                    if (imageView12 != null) {
                                                        i = R.id.dog4;
                                                        ImageView imageView13 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.dog4);
                                                        if (imageView13 != null) {
                                                            i = R.id.dog5;
                                                            ImageView imageView14 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.dog5);
                                                            if (imageView14 != null) {
                                                                i = R.id.dog6;
                                                                ImageView imageView15 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.dog6);
                                                                if (imageView15 != null) {
                                                                    i = R.id.fram1;
                                                                    // The seven fram containers are looked up and
                                                                    // null-checked like the images, so the layout must
                                                                    // contain all of them or y throws.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.fram1);
                                                                    if (constraintLayout != null) {
                                                                        i = R.id.fram2;
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.fram2);
                                                                        if (constraintLayout2 != null) {
                                                                            i = R.id.fram3;
                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.fram3);
                                                                            if (constraintLayout3 != null) {
                                                                                i = R.id.fram4;
                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.fram4);
                                                                                if (constraintLayout4 != null) {
                                                                                    i = R.id.fram5;
                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.fram5);
                                                                                    if (constraintLayout5 != null) {
                                                                                        i = R.id.fram6;
                                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.fram6);
                                                                                        if (constraintLayout6 != null) {
                                                                                            i = R.id.fram7;
                                                                                            ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.fram7);
                                                                                            if (constraintLayout7 != null) {
                                                                                                i = R.id.hintHand;
                                                                                                ImageView imageView16 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.hintHand);
                                                                                                if (imageView16 != null) {
                                                                                                    // land1 and land2 must likewise exist for the chain
                                                                                                    // to reach the binding.
                                                                                                    i = R.id.land1;
                                                                                                    ImageView imageView17 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.land1);
                                                                                                    if (imageView17 != null) {
                                                                                                        i = R.id.land2;
                                                                                                        ImageView imageView18 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.land2);
                                                                                                        if (imageView18 != null) {
                                                                                                            i = R.id.option1;
                                                                                                            ImageView imageView19 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.option1);
                                                                                                            if (imageView19 != null) {
                                                                                                                i = R.id.option2;
                                                                                                                ImageView imageView20 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.option2);
                                                                                                                if (imageView20 != null) {
                                                                                                                    i = R.id.option3;
                                                                                                                    ImageView imageView21 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.option3);
                                                                                                                    if (imageView21 != null) {
                                                                                                                        i = R.id.p1;
                                                                                                                        ImageView imageView22 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.p1);
                                                                                                                        if (imageView22 != null) {
                                                                                                                            i = R.id.p2;
                                                                                                                            ImageView imageView23 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.p2);
                                                                                                                            if (imageView23 != null) {
                                                                                                                                i = R.id.p3;
                                                                                                                                ImageView imageView24 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.p3);
                                                                                                                                if (imageView24 != null) {
                                                                                                                                    i = R.id.p4;
                                                                                                                                    ImageView imageView25 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.p4);
                                                                                                                                    if (imageView25 != null) {
                                                                                                                                        i = R.id.p5;
                                                                                                                                        ImageView imageView26 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.p5);
                                                                                                                                        if (imageView26 != null) {
                                                                                                                                            i = R.id.p6;
                                                                                                                                            ImageView imageView27 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.p6);
                                                                                                                                            if (imageView27 != null) {
                                                                                                                                                i = R.id.p7;
                                                                                                                                                ImageView imageView28 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.p7);
                                                                                                                                                if (imageView28 != null) {
                                                                                                                                                    i = R.id.wave;
                                                                                                                                                    ImageView imageView29 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.wave);
                                                                                                                                                    if (imageView29 != null) {
                                                                                                                                                        i = R.id.wave1;
                                                                                                                                                        ImageView imageView30 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.wave1);
                                                                                                                                                        if (imageView30 != null) {
                                                                                                                                                            // Argument order must match FragmentDogBinding's
                                                                                                                                                            // constructor: root, backBtn, bone, box1 to box7,
                                                                                                                                                            // dog to dog6, hintHand, option1 to option3, p1 to
                                                                                                                                                            // p7, wave, wave1.
                                                                                                                                                            this.binding = new FragmentDogBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, imageView19, imageView20, imageView21, imageView22, imageView23, imageView24, imageView25, imageView26, imageView27, imageView28, imageView29, imageView30);
                                                                                                                                                            // k() supplies the argument to getInstance.
                                                                                                                                                            // soundPlayer must be set before setupBoard or any
                                                                                                                                                            // listener runs, because the touch, drop and
                                                                                                                                                            // reaction paths all play sounds through it.
                                                                                                                                                            this.soundPlayer = SoundPlayer.getInstance(k());
                                                                                                                                                            this.mediaPlayer = this.soundPlayer;
                                                                                                                                                            // Runs while stage is still 1, so the first board is
                                                                                                                                                            // always the stage 1 layout. The options it enables
                                                                                                                                                            // are disabled again right below, before any touch
                                                                                                                                                            // can arrive.
                                                                                                                                                            setupBoard();

                                                                                                                                                            // Each option gets its own TouchDragListener.
                                                                                                                                                            // Because the option view itself is passed to
                                                                                                                                                            // startDrag as local state, DragListener finds which
                                                                                                                                                            // option is being dragged without reading the clip
                                                                                                                                                            // data.
                                                                                                                                                            this.binding.option1.setOnTouchListener(new TouchDragListener());
                                                                                                                                                            this.binding.option2.setOnTouchListener(new TouchDragListener());
                                                                                                                                                            this.binding.option3.setOnTouchListener(new TouchDragListener());
                                                                                                                                                            // Only the seven slots have drag listeners, so an
                                                                                                                                                            // option released anywhere else produces no
                                                                                                                                                            // ACTION_DROP here.
                                                                                                                                                            this.binding.p1.setOnDragListener(new DragListener());
                                                                                                                                                            this.binding.p2.setOnDragListener(new DragListener());
                                                                                                                                                            this.binding.p3.setOnDragListener(new DragListener());
                                                                                                                                                            this.binding.p4.setOnDragListener(new DragListener());
                                                                                                                                                            this.binding.p5.setOnDragListener(new DragListener());
                                                                                                                                                            this.binding.p6.setOnDragListener(new DragListener());
                                                                                                                                                            this.binding.p7.setOnDragListener(new DragListener());
                                                                                                                                                            // Acts on the three options, not on the slots. A
                                                                                                                                                            // disabled view does not pass touches to its
                                                                                                                                                            // OnTouchListener, so no drag can start until the
                                                                                                                                                            // options are enabled again.
                                                                                                                                                            disableDropTargets();

                                                                                                                                                            // nextInt(2) returns 0 or 1, so after adding 1
                                                                                                                                                            // targetIndex is 1 or 2.
                                                                                                                                                            Random random = new Random();
                                                                                                                                                            int randomNumber = random.nextInt(2);
                                                                                                                                                            randomNumber = randomNumber + 1;
                                                                                                                                                            targetIndex = randomNumber;
                                                                                                                                                            // At the start only dog is visible; animateSlide
                                                                                                                                                            // reveals dog2 to dog6 one at a time as step goes
                                                                                                                                                            // from 1 to 5.
                                                                                                                                                            binding.dog2.setVisibility(View.INVISIBLE);
                                                                                                                                                            binding.dog3.setVisibility(View.INVISIBLE);
                                                                                                                                                            binding.dog4.setVisibility(View.INVISIBLE);
                                                                                                                                                            binding.dog5.setVisibility(View.INVISIBLE);
                                                                                                                                                            binding.dog6.setVisibility(View.INVISIBLE);

                                                                                                                                                            // The options and the hint hand start hidden, so
                                                                                                                                                            // nothing can be seen or dragged until they are made
                                                                                                                                                            // visible again.
                                                                                                                                                            binding.option1.setVisibility(View.INVISIBLE);
                                                                                                                                                            binding.option2.setVisibility(View.INVISIBLE);
                                                                                                                                                            binding.option3.setVisibility(View.INVISIBLE);
                                                                                                                                                            binding.hintHand.setVisibility(View.INVISIBLE);

                                                                                                                                                            // backBtn, bone and the dog images all go to
                                                                                                                                                            // onClick, which switches on the view id.
                                                                                                                                                            binding.backBtn.setOnClickListener(this);
                                                                                                                                                            binding.bone.setOnClickListener(this);

                                                                                                                                                            binding.dog.setOnClickListener(this);
                                                                                                                                                            binding.dog2.setOnClickListener(this);
                                                                                                                                                            binding.dog3.setOnClickListener(this);
                                                                                                                                                            binding.dog4.setOnClickListener(this);
                                                                                                                                                            binding.dog5.setOnClickListener(this);
                                                                                                                                                            binding.dog6.setOnClickListener(this);
                                                                                                                                                            // Repeats the earlier call with the same result: the
                                                                                                                                                            // options stay disabled.
                                                                                                                                                            disableDropTargets();
                                                                                                                                                            // TranslateAnimation with plain float arguments
                                                                                                                                                            // moves by absolute pixels, so wave shifts 15 px to
                                                                                                                                                            // the right over one second, and fillAfter keeps it
                                                                                                                                                            // at the shifted position.
                                                                                                                                                            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 15.0f, 0.0f, 0.0f);
                                                                                                                                                            translateAnimation.setDuration(1000);
                                                                                                                                                            translateAnimation.setFillAfter(true);
                                                                                                                                                            binding.wave.startAnimation(translateAnimation);
                                                                                                                                                            // A repeat count of Animation.INFINITE makes the
                                                                                                                                                            // shift run again and again for as long as the view
                                                                                                                                                            // keeps the animation.
                                                                                                                                                            translateAnimation.setRepeatMode(Animation.INFINITE);
                                                                                                                                                            translateAnimation.setRepeatCount(Animation.INFINITE);
                                                                                                                                                            // All three callbacks are empty, so attaching this
                                                                                                                                                            // listener does not change how wave moves.
                                                                                                                                                            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onAnimationStart(Animation animation) {
                                                                                                                                                                }

                                                                                                                                                                @Override
                                                                                                                                                                public void onAnimationEnd(Animation animation) {
                                                                                                                                                                }

                                                                                                                                                                @Override
                                                                                                                                                                public void onAnimationRepeat(Animation animation) {
                                                                                                                                                                }
                                                                                                                                                            });
                                                                                                                                                            // wave1 gets the same 15 px shift but over two
                                                                                                                                                            // seconds, so the two wave images drift at different
                                                                                                                                                            // speeds.
                                                                                                                                                            TranslateAnimation translateAnimations = new TranslateAnimation(0.0f, 15.0f, 0.0f, 0.0f);
                                                                                                                                                            translateAnimations.setDuration(2000);
                                                                                                                                                            translateAnimations.setFillAfter(true);
                                                                                                                                                            binding.wave1.startAnimation(translateAnimations);
                                                                                                                                                            translateAnimations.setRepeatMode(Animation.INFINITE);
                                                                                                                                                            translateAnimations.setRepeatCount(Animation.INFINITE);
                                                                                                                                                            translateAnimations.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onAnimationStart(Animation animation) {
                                                                                                                                                                }

                                                                                                                                                                @Override
                                                                                                                                                                public void onAnimationEnd(Animation animation) {
                                                                                                                                                                }

                                                                                                                                                                @Override
                                                                                                                                                                public void onAnimationRepeat(Animation animation) {
                                                                                                                                                                }
                                                                                                                                                            });
                                                                                                                                                            // Reached only when every lookup above succeeded;
                                                                                                                                                            // the root is the inflated ConstraintLayout.
                                                                                                                                                            return this.binding.root;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id held in i into its resource name, so the message names the
        // first missing view rather than showing a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Drawable ids from CompleteSequenceActivity.getShuffledDrawableIds, fetched again on each
     * setupBoard call. The stages read indices 0 to 3, and stage 3 also reads index 4, so the list
     * needs at least five entries or setupBoard throws IndexOutOfBoundsException.
     */
    public ArrayList<Integer> options=new ArrayList<>();
    /**
     * Starts a platform drag as soon as a finger touches an option. The dragged view travels as
     * the drag's local state, which DragListener reads back.
     */
    public final class TouchDragListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // getAction keeps pointer-index bits for secondary pointers, so only the first
            // finger's down and the last finger's up reach the two cases below.
            int eventAction = event.getAction();
            switch (eventAction) {
                case MotionEvent.ACTION_DOWN:
                    // Prints to standard output, which Android forwards to logcat.
                    System.out.println("ACTION_DOWN");
                    // The click sound plays on every touch-down, before the drag starts.
                    soundPlayer.play(R.raw.click);
                    // The tag, an Integer set by setupBoard, becomes text for both the clip label
                    // and its single item; in stage 1, for example, option2 carries "1". A null
                    // tag would throw here.
                    ClipData data = new ClipData(v.getTag().toString(),
                            new String[]{"text/plain"},
                            new ClipData.Item(v.getTag().toString())
                    );
                    // Passing v as local state is what DragListener relies on. Flags 0 keeps the
                    // drag within this app's window.
                    v.startDrag(data, new View.DragShadowBuilder(v), v, 0);

                    // The hint hand is hidden and its animation cleared on the first touch, so it
                    // does not play over the drag.
                    binding.hintHand.setVisibility(View.GONE);
                    binding.hintHand.clearAnimation();

                    break;

                case MotionEvent.ACTION_UP:
                    // Makes the option visible again when the finger lifts; DragListener fades it
                    // when a drag starts and hides it after a correct drop.
                    v.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // sees it.
            return false;
        }
    }
    /**
     * Called from the drop task after each correct drop, just before stage is raised. It raises
     * step, slides the matching dog image and queues follow-up tasks: one at 1.5 s, and then
     * either a 3 s task when step reaches 5 or a 2 s task otherwise. Example: the third correct
     * drop makes step 3, slides dog3 and queues the 1.5 s and 2 s tasks.
     */
    public final void advanceStep() {
        step++;
        handler.postDelayed(new r1_2(13,this), 1500);

        // step has just been raised, so the first correct drop moves dog, the second dog2, and so
        // on up to dog5; dog6 is only revealed, never slid.
        if (step == 1) animateSlide(binding.dog);
        else if (step == 2) animateSlide(binding.dog2);
        else if (step == 3) animateSlide(binding.dog3);
        else if (step == 4) animateSlide(binding.dog4);
        else if (step == 5) animateSlide(binding.dog5);

        // Step 5 is the last slide, so it gets a different follow-up with a longer 3 s delay.
        // Steps 1 to 4 queue the 2 s task instead, and so would any step above 5, which slides
        // nothing.
        if(step==5){
            handler.postDelayed(new androidx.activity.b_2(11,this), 3000);
        }else {
            handler.postDelayed(new ActivityDelayTask(9,this), 2000);
        }

    }

    /**
     * Slides the given image 155 px to the right over one second and holds it there. When the
     * slide ends, it hides the dog that step names and shows the next one with its reaction. The
     * argument is only the view to animate; the views that are swapped are chosen from step at the
     * moment the animation ends.
     */
    public final void animateSlide(ImageView monkey) {
        Animation translateAnimation = new TranslateAnimation(0, 155, 0, 0);
        translateAnimation.setDuration(1000);
        // fillAfter holds the image at its end position until onAnimationEnd hides it.
        translateAnimation.setFillAfter(true);
        monkey.startAnimation(translateAnimation);
        // Attaching the listener after startAnimation still catches the end, because the animation
        // only begins on the next drawing pass.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each branch hides the current dog and clears its held animation, so fillAfter no
                // longer applies, then starts the reaction on the next dog before showing it.
                // Example: at step 2, dog2 disappears and dog3 appears smiling.
                if (step == 1) {
                    binding.dog.setVisibility(View.GONE);
                    binding.dog.clearAnimation();
                    playDogReaction(binding.dog2);

                    // The view is made visible after its reaction has started, so the new dog
                    // appears already animating.
                    binding.dog2.setVisibility(View.VISIBLE);
                } else if (step == 2) {
                    binding.dog2.setVisibility(View.GONE);
                    binding.dog2.clearAnimation();
                    playDogReaction(binding.dog3);

                    binding.dog3.setVisibility(View.VISIBLE);
                } else if (step == 3) {
                    binding.dog3.setVisibility(View.GONE);
                    binding.dog3.clearAnimation();
                    playDogReaction(binding.dog4);

                    binding.dog4.setVisibility(View.VISIBLE);
                } else if (step == 4) {
                    binding.dog4.setVisibility(View.GONE);
                    binding.dog4.clearAnimation();
                    playDogReaction(binding.dog5);

                    binding.dog5.setVisibility(View.VISIBLE);
                } else if (step == 5) {
                    binding.dog5.setVisibility(View.GONE);
                    binding.dog5.clearAnimation();
                    // Only the last step plays the success sound, together with the reaction sound
                    // that playDogReaction starts for dog6.
                    soundPlayer.play(R.raw.awesome_did_it);

                    playDogReaction(binding.dog6);

                    binding.dog6.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Swaps the dog's image to dog_smile_face, runs it as a frame animation, plays the reaction
     * sound, and after 1.5 s runs a ViewTaskRunnable built from the animation, the number 3 and
     * the dog view. Called both when a dog is tapped in onClick and when animateSlide reveals the
     * next dog.
     */
    public final void playDogReaction(ImageView dog) {
        dog.setImageResource(R.drawable.dog_smile_face);
        // The cast needs dog_smile_face to be an animation-list drawable; any other drawable type
        // would throw ClassCastException here.
        AnimationDrawable frameAnimation = (AnimationDrawable) dog.getDrawable();
        frameAnimation.start();
        soundPlayer.play(R.raw.monkey_anim);
        ViewTaskRunnable vt=new ViewTaskRunnable(frameAnimation, 3, dog);

        if (handler != null) {
            handler.postDelayed(vt, 1500);
        }
    }

    /**
     * Lays out the puzzle for the current stage. It reloads options, shows the seven slots,
     * enables the options and queues four timed tasks, then fills slots and options by stage. Each
     * stage puts the question mark on one slot, clears that slot's box image, and tags the single
     * correct option with that slot's number, while the other two options get NONE. For a stage
     * outside 1 to 5, only the steps before the switch happen.
     */
    public final void setupBoard() {
        // i() must be a CompleteSequenceActivity, or the cast throws. The list is fetched on every
        // call, so each stage uses whatever order the activity returns at that moment.
        options=((CompleteSequenceActivity)i()).getShuffledDrawableIds();
        // NONE is 0, the value of View.VISIBLE, so these seven calls make every slot visible.
        binding.p1.setVisibility(NONE);
        binding.p2.setVisibility(NONE);
        binding.p3.setVisibility(NONE);
        binding.p4.setVisibility(NONE);
        binding.p5.setVisibility(NONE);
        binding.p6.setVisibility(NONE);
        binding.p7.setVisibility(NONE);
        // Enabled here, but when y calls this method the options are disabled right after it
        // returns.
        binding.option1.setEnabled(true);
        binding.option2.setEnabled(true);
        binding.option3.setEnabled(true);

        // All four tasks receive this fragment and fire 1.2, 1.7, 2.2 and 2.4 s after the call.
        // The switch below runs at once, so the slots are already filled when they fire.
        handler.postDelayed(new androidx.activity.i_2(8,this), 1200);
        handler.postDelayed(new m1_2(9,this), 1700);
        handler.postDelayed(new n1_2(9,this), 2200);

        handler.postDelayed(new androidx.activity.m_2(10, this), 2400);

        switch (stage) {

            // Stage 1: slot 1 holds the question mark, and slots 2 to 7 read options indices
            // 0,0,1,0,0,1. option2 shows options.get(1) and is tagged 1, so only dropping it on p1
            // counts as correct.
            case 1:
                binding.p1.setImageResource(R.drawable.questionmark);
                // Resource id 0 leaves the box under the question slot without an image until a
                // correct drop puts seq_block back.
                binding.box1.setImageResource(NONE);
                binding.p2.setImageResource(options.get(0));
                binding.p3.setImageResource(options.get(0));
                binding.p4.setImageResource(options.get(1));
                binding.p5.setImageResource(options.get(0));
                binding.p6.setImageResource(options.get(0));
                binding.p7.setImageResource(options.get(1));

                binding.option1.setImageResource(options.get(2));
                binding.option2.setImageResource(options.get(1));
                binding.option3.setImageResource(options.get(3));

                // Slot tags are 1 to 7 in every stage; only the option tags change, and a drop is
                // judged by Integer equality between the two tags.
                binding.p1.setTag(1);
                binding.p2.setTag(2);
                binding.p3.setTag(3);
                binding.p4.setTag(4);
                binding.p5.setTag(5);
                binding.p6.setTag(6);
                binding.p7.setTag(7);
                // option1 and option3 get NONE, which equals no slot tag, so dropping either of
                // them anywhere plays the wrong-drop sounds.
                binding.option1.setTag(NONE);
                binding.option2.setTag(1);
                binding.option3.setTag(NONE);

                break;

            // Stage 2: slot 3 holds the question mark in 0,1,?,1,0,1,0; option1 shows
            // options.get(0) and carries tag 3, which matches p3.
            case 2:
                binding.p1.setImageResource(options.get(0));
                binding.p2.setImageResource(options.get(1));
                binding.p3.setImageResource(R.drawable.questionmark);
                binding.box3.setImageResource(NONE);
                binding.p4.setImageResource(options.get(1));
                binding.p5.setImageResource(options.get(0));
                binding.p6.setImageResource(options.get(1));
                binding.p7.setImageResource(options.get(0));

                binding.option1.setImageResource(options.get(0));
                binding.option2.setImageResource(options.get(2));
                binding.option3.setImageResource(options.get(3));

                binding.p1.setTag(1);
                binding.p2.setTag(2);
                binding.p3.setTag(3);
                binding.p4.setTag(4);
                binding.p5.setTag(5);
                binding.p6.setTag(6);
                binding.p7.setTag(7);
                binding.option1.setTag(3);
                binding.option2.setTag(NONE);
                binding.option3.setTag(NONE);

                break;


            // Stage 3: slot 4 holds the question mark in 0,0,1,?,0,1,0; option2 shows
            // options.get(0) and carries tag 4. This is the only stage that reads options.get(4),
            // for option3.
            case 3:
                binding.p1.setImageResource(options.get(0));
                binding.p2.setImageResource(options.get(0));
                binding.p3.setImageResource(options.get(1));
                binding.p4.setImageResource(R.drawable.questionmark);
                binding.box4.setImageResource(NONE);
                binding.p5.setImageResource(options.get(0));
                binding.p6.setImageResource(options.get(1));
                binding.p7.setImageResource(options.get(0));

                binding.option1.setImageResource(options.get(2));
                binding.option2.setImageResource(options.get(0));
                binding.option3.setImageResource(options.get(4));

                binding.p1.setTag(1);
                binding.p2.setTag(2);
                binding.p3.setTag(3);
                binding.p4.setTag(4);
                binding.p5.setTag(5);
                binding.p6.setTag(6);
                binding.p7.setTag(7);
                binding.option1.setTag(NONE);
                binding.option2.setTag(4);
                binding.option3.setTag(NONE);

                break;

            // Stage 4: slot 6 holds the question mark in 0,2,1,0,2,?,0; option3 shows
            // options.get(1) and carries tag 6.
            case 4:
                binding.p1.setImageResource(options.get(0));
                binding.p2.setImageResource(options.get(2));
                binding.p3.setImageResource(options.get(1));
                binding.p4.setImageResource(options.get(0));
                binding.p5.setImageResource(options.get(2));
                binding.p6.setImageResource(R.drawable.questionmark);
                binding.box6.setImageResource(NONE);
                binding.p7.setImageResource(options.get(0));

                binding.option1.setImageResource(options.get(0));
                binding.option2.setImageResource(options.get(3));
                binding.option3.setImageResource(options.get(1));

                binding.p1.setTag(1);
                binding.p2.setTag(2);
                binding.p3.setTag(3);
                binding.p4.setTag(4);
                binding.p5.setTag(5);
                binding.p6.setTag(6);
                binding.p7.setTag(7);
                binding.option1.setTag(NONE);
                binding.option2.setTag(NONE);
                binding.option3.setTag(6);

                break;

            // Stage 5: slot 7 holds the question mark in 1,1,0,0,1,1,?; option3 shows
            // options.get(0) and carries tag 7.
            case 5:
                binding.p1.setImageResource(options.get(1));
                binding.p2.setImageResource(options.get(1));
                binding.p3.setImageResource(options.get(0));
                binding.p4.setImageResource(options.get(0));
                binding.p5.setImageResource(options.get(1));
                binding.p6.setImageResource(options.get(1));
                binding.p7.setImageResource(R.drawable.questionmark);
                binding.box7.setImageResource(NONE);

                binding.option1.setImageResource(options.get(2));
                binding.option2.setImageResource(options.get(3));
                binding.option3.setImageResource(options.get(0));

                binding.p1.setTag(1);
                binding.p2.setTag(2);
                binding.p3.setTag(3);
                binding.p4.setTag(4);
                binding.p5.setTag(5);
                binding.p6.setTag(6);
                binding.p7.setTag(7);
                binding.option1.setTag(NONE);
                binding.option2.setTag(NONE);
                binding.option3.setTag(7);

                break;

        }

    }

    /**
     * Acts only on the three option images; the slots p1 to p7 keep their enabled state. Called at
     * startup and after each correct drop, so no other option can be dragged while that step's
     * animations and follow-up tasks run.
     */
    public final void disableDropTargets() {
        binding.option1.setEnabled(false);
        binding.option2.setEnabled(false);
        binding.option3.setEnabled(false);
    }

    /**
     * Holds the option view being dragged, set when a drag starts; when the drag ends it is handed
     * to a task posted on the current looper.
     */
    public View lastDropTarget;

    /**
     * One instance per slot. The platform sends the start and end of a drag to every slot
     * listener, so those events arrive seven times per drag, while ACTION_DROP reaches only the
     * slot under the finger.
     */
    public final class DragListener implements View.OnDragListener {
        DragListener() {}

        @Override
        public boolean onDrag(View v, DragEvent event) {

            // draggedView is only overwritten when the event carries a local state; otherwise the
            // value left by an earlier event is reused.
            if (event.getLocalState() != null) {
                draggedView = (View) event.getLocalState();
            }
            Log.d("DRAG_TEST", draggedView.getTag() + " : " + v.getTag());
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    if (draggedView != null) {
                        // Runs once for each slot listener, so the same option is recorded and
                        // faded seven times; the repeats change nothing further.
                        lastDropTarget = draggedView;
                        draggedView.clearAnimation();
                        // Alpha 0 hides the original option, so only the drag shadow follows the
                        // finger.
                        draggedView.setAlpha(0f);
                    }
                    Log.d("ACTION_DRAG_STARTED", draggedView.getTag() + " : " + v.getTag());
                    break;
                // Entering a slot only logs; nothing is highlighted.
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", draggedView.getTag() + " : " + v.getTag());
                    break;

                // Delivered only to the slot under the finger, with v being that slot.
                case DragEvent.ACTION_DROP:
                    if (draggedView != null) {
                        Log.d("DRAG_TEST1111", draggedView.getTag() + " : " + v.getTag());
                        // Compares Integer tags: an option tagged NONE never matches, and the
                        // correct option matches only the question slot. Example: in stage 2,
                        // option1 (tag 3) dropped on p3 (tag 3) is correct, while on p4 (tag 4) it
                        // is wrong.
                        if (draggedView.getTag().equals(v.getTag())) {
                            // The option is hidden and the slot shown, any playing sound is
                            // stopped before the success clip, and the options are disabled so no
                            // second drag can start during the 300 ms wait and the step that
                            // follows.
                            draggedView.setVisibility(View.INVISIBLE);
                            v.setVisibility(View.VISIBLE);
                            soundPlayer.stop();
                            soundPlayer.play(R.raw.drag_right);
                            disableDropTargets();
                            // The board update runs 300 ms later. It reads stage at that point,
                            // which is still the stage just solved, because stage is only raised
                            // inside this task.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Stages 1 and 4 have options.get(1) as their answer and
                                    // stages 2, 3 and 5 have options.get(0), so the slot is
                                    // repainted with the drawable the correct option showed. For
                                    // any other stage nothing happens here: neither advanceStep
                                    // nor the stage increase runs.
                                    if (stage == 1 || stage == 4) {

                                        // v is the slot; its id picks which slot is repainted and
                                        // which box gets seq_block back after setupBoard cleared
                                        // it.
                                        ImageView imageView=(ImageView) v;
                                        switch (imageView.getId()){
                                            case R.id.p1:
                                                binding.p1.setImageResource(options.get(1));
                                                binding.box1.setImageResource(R.drawable.seq_block);
                                                break;
                                            case R.id.p2:
                                                binding.p2.setImageResource(options.get(1));
                                                binding.box2.setImageResource(R.drawable.seq_block);
                                                break;
                                            case R.id.p3:
                                                binding.p3.setImageResource(options.get(1));
                                                binding.box3.setImageResource(R.drawable.seq_block);
                                                break;
                                            case R.id.p4:
                                                binding.p4.setImageResource(options.get(1));
                                                binding.box4.setImageResource(R.drawable.seq_block);
                                                break;
                                            case R.id.p5:
                                                binding.p5.setImageResource(options.get(1));
                                                binding.box5.setImageResource(R.drawable.seq_block);
                                                break;
                                            case R.id.p6:
                                                binding.p6.setImageResource(options.get(1));
                                                binding.box6.setImageResource(R.drawable.seq_block);
                                                break;
                                            case R.id.p7:
                                                binding.p7.setImageResource(options.get(1));
                                                binding.box7.setImageResource(R.drawable.seq_block);
                                                break;
                                        }

                                        // advanceStep runs before stage++, so any work it does at
                                        // once still sees the old stage, while its delayed tasks
                                        // run after the increase.
                                        advanceStep();
                                        stage++;

                                    } else if (stage == 2 || stage == 3 || stage== 5) {

                                        ImageView imageView=(ImageView) v;
                                        switch (imageView.getId()){
                                            case R.id.p1:
                                                binding.p1.setImageResource(options.get(0));
                                                binding.box1.setImageResource(R.drawable.seq_block);
                                                break;
                                            case R.id.p2:
                                                binding.p2.setImageResource(options.get(0));
                                                binding.box2.setImageResource(R.drawable.seq_block);
                                                break;
                                            case R.id.p3:
                                                binding.p3.setImageResource(options.get(0));
                                                binding.box3.setImageResource(R.drawable.seq_block);
                                                break;
                                            case R.id.p4:
                                                binding.p4.setImageResource(options.get(0));
                                                binding.box4.setImageResource(R.drawable.seq_block);
                                                break;
                                            case R.id.p5:
                                                binding.p5.setImageResource(options.get(0));
                                                binding.box5.setImageResource(R.drawable.seq_block);
                                                break;
                                            case R.id.p6:
                                                binding.p6.setImageResource(options.get(0));
                                                binding.box6.setImageResource(R.drawable.seq_block);
                                                break;
                                            case R.id.p7:
                                                binding.p7.setImageResource(options.get(0));
                                                binding.box7.setImageResource(R.drawable.seq_block);
                                                break;
                                        }
                                        advanceStep();
                                        stage++;
                                    }
                                }

                            }, 300);
                            // Returning true reports the drop as handled, for right and wrong
                            // drops alike.
                            return true;

                        } else {

                            // A wrong drop asks for both the spoken clip and the effect sound.
                            soundPlayer.play(R.raw.not_this_one);

                            soundPlayer.play(R.raw.drag_wrong);

                            // A wrong drop sets the option back to VISIBLE so it can be tried
                            // again; step and stage stay as they are.
                            draggedView.setVisibility(View.VISIBLE);
                            return true;
                        }
                    }
                    // Reached only when draggedView is null at drop time.
                    break;

                // Every slot listener receives the end event, so the task built with
                // lastDropTarget is posted once per slot.
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED", draggedView.getTag() + " : " + v.getTag());
                    if(lastDropTarget!=null) {
                        if (lastDropTarget != null) {
                            // Looper.myLooper() is the looper of the thread delivering the drag
                            // event. Posting rather than running inline lets the task run after
                            // the current event has finished dispatching.
                            new Handler(Looper.myLooper()).post(new r1_2(14,lastDropTarget));
                        }
                    }
                    break;
            }
            // Returning true, including for ACTION_DRAG_STARTED, is what keeps each slot receiving
            // the later events of the same drag.
            return true;
        }
    }



    /**
     * Dispatches by view id: any dog image replays its reaction through playDogReaction, and the
     * bone shakes with the shake_leaf animation and plays the eraser sound. The annotation
     * silences the lint warning about switching on resource ids, which are not compile-time
     * constants in library modules.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public final void onClick(View view) {
        switch (view.getId()){
            case R.id.dog:
                playDogReaction(binding.dog);
                break;
            case R.id.dog2:
                playDogReaction(binding.dog2);
                break;
            case R.id.dog3:
                playDogReaction(binding.dog3);
                break;
            case R.id.dog4:
                playDogReaction(binding.dog4);
                break;
            case R.id.dog5:
                playDogReaction(binding.dog5);
                break;
            case R.id.dog6:
                playDogReaction(binding.dog6);
                break;
            case R.id.bone:
                // k() supplies the context for loading the animation, which is loaded again on
                // each tap.
                Animation shake= AnimationUtils.loadAnimation(k(),R.anim.shake_leaf);
                binding.bone.startAnimation(shake);
                soundPlayer.play(R.raw.eraser);
                break;
        }
    }

    /**
     * Calls the superclass first, then reads param1 and param2 from the g_3 bundle, but only when
     * that bundle is non-null.
     */
    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        Bundle arguments = this.g_3;
        if (arguments != null) {
            String string = arguments.getString("param1");
            String string2 = this.g_3.getString("param2");
        }
    }

    /**
     * Cancels every pending task on the shared handler, including those queued by setupBoard,
     * advanceStep, playDogReaction and a correct drop. It then sets F and releases the sound
     * player; mediaPlayer refers to the same player, so it is released as well.
     */
    @Override
    public final void z() {
        Handler handler3 = this.handler;
        if (handler3 != null) {
            handler3.removeCallbacksAndMessages(null); // remove all pending tasks
        }
        F = true;
        // Released only after the handler is emptied, so none of this class's queued tasks can
        // reach the released player through a later step.
        soundPlayer.release();
    }
    @Override
    public final void F() {
        // Queued steps stay posted so the game carries on after a return; z() drops them.
        F = true;
        paused=true;
    }

    /**
     * Clears paused, which F and J set; like the other lifecycle methods here it also sets F to
     * true.
     */
    @Override
    public final void G() {
        F = true;
        paused=false;
    }
    /**
     * Sets paused in the same way as F does, and leaves the handler's queue untouched.
     */
    @Override
    public final void J() {
        F = true;
        paused=true;
    }
}

/*
 * Runs one of many unrelated deferred actions, chosen by the integer `a`, on the object `b`, which
 * each branch casts to the type it expects. Callers build it with a case number and a target and
 * usually post it to a Handler. The number must match the runtime type of `b`, or the cast throws
 * ClassCastException. Some branches schedule more work: case 3 reposts itself every 300 ms until
 * every balloon is popped, case 5 queues a timed chain of six runnables, and case 7 posts a
 * follow-up after 100 ms. Cases 0 and 15 onward only pass `b` to a static method on its own class.
 */
package androidx.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.m1_2
import androidx.appcompat.widget.n1_2
import androidx.emoji2.text.m_2
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.MySantaGame.MySantaActivity
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.RopeWayGame.RopeWayActivity
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.WhichDoesNotBelong.WhichDoesNotBelongActivity
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.seqNumberSubmarine.SequenceNumberActivity
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.sequence.CompleteSequenceActivity
import com.google.android.gms.internal.play_billing.e1_2
import com.inmobi.media.ae
import com.inmobi.media.d6_2
import com.inmobi.media.g6_2
import com.inmobi.media.hd
import com.inmobi.media.w2_2
import com.ironsource.gh
import com.ironsource.gn
import com.ironsource.on
import com.ironsource.q5_2
import com.ironsource.v_2
import com.ironsource.xa_2
import com.ironsource.xl
import com.ironsource.y4_2
import controls.ToggleController
import drawing.ScheduledDrawHost
import app.effects.EffectTouchListener
import belong.AnimationEndListener
import helpers.NextSceneRunnable
import helpers.NextLevelRunnable as Runnable_PassLevel
import helpers.SceneAdvanceRunnable
import app.ui2.PeekabooSlideListener
import ropeway.RopeWayEndListener
import app.santa.ui.PanelAnimationListener
import app.santa.ui.SantaEntryAnimationListener
import app.peldevel.DogSequenceFragment
import app.peldevel.DuckSequenceFragment
import app.peldevel.LionPuzzleFragment
import storage.StringSetPrefsSaver
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Random

/**
 * `a` picks the branch in run and `b` is the target it acts on; nothing checks `b` beyond the cast
 * in that branch. Any value without its own branch, such as 12, 28 or a negative number, reaches
 * else and is cast to y4_2.
 */
class i_2(val a: Int, val b: Any) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                // Case 0 passes `b` back to a static method on its own class, so this runnable
                // only supplies the delay or thread.
                j_2.a(b as j_2)
            }
            1 -> {
                val peekaboo = b as LostObjectPeekaboo
                peekaboo.mediaPlayer.playSound(R.raw.girl_hi)
                peekaboo.binding.bearImage.setImageResource(R.drawable.missing_obj_bear_hello)
                // The bear layout starts 2000 px to the right of its laid-out position and slides
                // to 0 over 2.5 s.
                val anim = TranslateAnimation(2000f, 0f, 0f, 0f)
                anim.duration = 2500
                peekaboo.binding.bearLayout.startAnimation(anim)
                // The listener is attached after startAnimation. This still works because a view
                // animation only starts on the next draw pass, so PeekabooSlideListener still gets
                // the start and end of this slide.
                anim.setAnimationListener(PeekabooSlideListener(peekaboo))
            }
            2 -> {
                // Here `b` is the replay listener, and the Santa activity is reached through its
                // `activity` field.
                val santa = (b as MySantaActivity.ReplayListener).activity
                santa.mediaPlayer.stopSound()
                santa.binding.santaView.visibility = View.VISIBLE
                santa.binding.sackView.visibility = View.VISIBLE
                santa.binding.winLayout.visibility = View.GONE
                santa.binding.messageView.visibility = View.INVISIBLE
                santa.binding.giftContainer.visibility = View.INVISIBLE
                // Each gift view is made visible again, so gifts hidden in the last round return.
                // The container itself stays INVISIBLE here.
                for (idx_Ask in 0 until santa.binding.giftContainer.childCount) santa.binding.giftContainer.getChildAt(idx_Ask)
                    .visibility = View.VISIBLE
                // The match count is reset, and both image lists are shuffled, before setupRound,
                // so the new round starts from zero with a new order.
                santa.matchedCount = 0
                Collections.shuffle(santa.giftImages)
                Collections.shuffle(santa.boxImages)
                santa.setupRound()
                santa.binding.replayButton.visibility = View.INVISIBLE
                // The gift container slides in from 2000 px to the left over 1.5 s. rightAni comes
                // from 2000 px to the right, but it is not started here. It is only handed to
                // SantaEntryAnimationListener and given PanelAnimationListener for its own
                // callbacks.
                val bottomAni = TranslateAnimation(-2000f, 0f, 0f, 0f)
                bottomAni.duration = 1500
                val rightAni = TranslateAnimation(2000f, 0f, 0f, 0f)
                rightAni.duration = 1500
                santa.binding.giftContainer.startAnimation(bottomAni)
                bottomAni.setAnimationListener(SantaEntryAnimationListener(santa, rightAni))
                rightAni.setAnimationListener(PanelAnimationListener(santa))
            }
            3 -> {
                val ropeWay = b as RopeWayActivity
                // Each run pops one balloon and reposts itself after 300 ms. With 5 balloons, runs
                // pop indices 0 to 4, and the sixth run sees popIndex 5 == size and takes the else
                // path, about 1.5 s later. poppedViews must be at least as long as balloonViews,
                // or the indexing throws.
                if (ropeWay.popIndex < ropeWay.balloonViews.size) {
                    if (!ropeWay.isMuted) {
                        ropeWay.mediaPlayer.playSound(R.raw.wordpop)
                    }
                    ropeWay.balloonViews[ropeWay.popIndex].visibility = View.INVISIBLE
                    ropeWay.poppedViews[ropeWay.popIndex].visibility = View.VISIBLE
                    // The index moves forward before the repost, so the next run handles the next
                    // balloon.
                    ropeWay.popIndex++
                    ropeWay.handler.postDelayed(i_2(3, ropeWay), 300)
                } else {
                    // popIndex goes back to 0, so a later pass starts again at the first balloon.
                    ropeWay.popIndex = 0
                    // The spaceship moves 3000 px right over 3 s. fillAfter keeps it at that end
                    // position instead of snapping back when the animation finishes.
                    val trans = TranslateAnimation(0f, 3000f, 0f, 0f)
                    trans.duration = 3000L
                    trans.fillAfter = true
                    ropeWay.binding.spaceshipView.startAnimation(trans)
                    if (!ropeWay.isMuted) {
                        ropeWay.mediaPlayer.playSound(R.raw.spaceship_anim)
                    }
                    trans.setAnimationListener(RopeWayEndListener(ropeWay))
                }
            }
            4 -> {
                // Case 4 only turns clicks back on for the given view. Whatever made the view
                // unclickable happens outside this branch.
                val view = b as View
                view.isClickable = true
            }
            5 -> {
                val activity = b as WhichDoesNotBelongActivity

                // The toy and fruit lists are rebuilt with seven drawables each and shuffled. The
                // fixed indices used below, at most 4 for toys and 3 for fruits, therefore pick
                // random members of each category.
                activity.toyImages = ArrayList()
                activity.toyImages.clear()
                activity.toyImages.add(R.drawable.toy_10)
                activity.toyImages.add(R.drawable.toy_12)
                activity.toyImages.add(R.drawable.toy_13)
                activity.toyImages.add(R.drawable.toy_14)
                activity.toyImages.add(R.drawable.toy_15)
                activity.toyImages.add(R.drawable.toy_16)
                activity.toyImages.add(R.drawable.toy_17)
                Collections.shuffle(activity.toyImages)

                activity.fruitImages = ArrayList()
                activity.fruitImages.clear()
                activity.fruitImages.add(R.drawable.s_fruit2)
                activity.fruitImages.add(R.drawable.s_fruit3)
                activity.fruitImages.add(R.drawable.s_fruit4)
                activity.fruitImages.add(R.drawable.s_fruit9)
                activity.fruitImages.add(R.drawable.s_fruit14)
                activity.fruitImages.add(R.drawable.s_fruit15)
                activity.fruitImages.add(R.drawable.s_fruit10)
                Collections.shuffle(activity.fruitImages)

                // the third image set is picked at random
                activity.objectImages = ArrayList()
                activity.objectImages.clear()
                val r_1 = Random()
                val maxForAnimal: Int = 3
                val minForAnimal: Int = 1
                // nextInt(3) + 1 gives 1, 2 or 3 with equal chance, so one of the three sets of
                // seven is used. The else branch is only reached if these bounds change.
                var randForAnimal = r_1.nextInt((maxForAnimal - minForAnimal) + 1) + minForAnimal
                when (randForAnimal) {
                    1 -> {
                        activity.objectImages.add(R.drawable.fish1)
                        activity.objectImages.add(R.drawable.fish2)
                        activity.objectImages.add(R.drawable.fish3)
                        activity.objectImages.add(R.drawable.fish4)
                        activity.objectImages.add(R.drawable.fish5)
                        activity.objectImages.add(R.drawable.fish6)
                        activity.objectImages.add(R.drawable.fish7)
                    }
                    2 -> {
                        activity.objectImages.add(R.drawable.ropeway_hat_1)
                        activity.objectImages.add(R.drawable.ropeway_hat_2)
                        activity.objectImages.add(R.drawable.ropeway_hat_3)
                        activity.objectImages.add(R.drawable.ropeway_hat_4)
                        activity.objectImages.add(R.drawable.ropeway_hat_5)
                        activity.objectImages.add(R.drawable.ropeway_hat_6)
                        activity.objectImages.add(R.drawable.ropeway_hat_7)
                    }
                    3 -> {
                        activity.objectImages.add(R.drawable.ship_building_gem1)
                        activity.objectImages.add(R.drawable.ship_building_gem2)
                        activity.objectImages.add(R.drawable.ship_building_gem3)
                        activity.objectImages.add(R.drawable.ship_building_gem4)
                        activity.objectImages.add(R.drawable.ship_building_gem5)
                        activity.objectImages.add(R.drawable.ship_building_gem6)
                        activity.objectImages.add(R.drawable.ship_building_gem7)
                    }

                    else -> {
                        activity.objectImages.add(R.drawable.fish1)
                        activity.objectImages.add(R.drawable.fish2)
                        activity.objectImages.add(R.drawable.fish3)
                        activity.objectImages.add(R.drawable.fish4)
                        activity.objectImages.add(R.drawable.fish5)
                        activity.objectImages.add(R.drawable.fish6)
                        activity.objectImages.add(R.drawable.fish7)
                    }
                }
                // Like the other two lists, the chosen object set is shuffled, so objectImages
                // indices 0 to 3 below are random members of that set.
                Collections.shuffle(activity.objectImages)

                // tag 2 marks the images that do not belong
                var r_c = Random()
                val minChoice: Int = 1
                val maxChoice: Int = 3
                // The outer choice of 1 to 3 picks which category supplies the three matching
                // images. The inner choice of 1 or 2 then picks which category supplies the odd
                // one and its slot, giving six fixed layouts.
                var choicePos = r_c.nextInt((maxChoice - minChoice) + 1) + minChoice
                when (choicePos) {
                    1 -> {
                        r_c = Random()

                        val minQuesChoice2: Int = 1
                        val maxQuesChoice2: Int = 2
                        var randQuesChoice2 =
                            r_c.nextInt((maxQuesChoice2 - minQuesChoice2) + 1) + minQuesChoice2
                        when (randQuesChoice2) {
                            1 -> {
                                // In every layout, exactly one of the four option slots and
                                // oddOneOut get tag 2, and the odd image is also shown in all four
                                // oddCopy views. For example, with choicePos 1 and inner choice 1,
                                // toys fill the first three slots and the fourth slot gets
                                // fruitImages[2], tagged 2.
                                activity.binding.firstOption.setImageResource(activity.toyImages.get(0))
                                activity.binding.secondOption.setImageResource(activity.toyImages.get(1))
                                activity.binding.thirdOption.setImageResource(activity.toyImages.get(2))
                                activity.binding.fourthOption.setImageResource(activity.fruitImages.get(2))
                                activity.binding.oddOneOut.setImageResource(activity.fruitImages.get(2))

                                activity.binding.oddCopy1.setImageResource(activity.fruitImages.get(2))
                                activity.binding.oddCopy2.setImageResource(activity.fruitImages.get(2))
                                activity.binding.oddCopy3.setImageResource(activity.fruitImages.get(2))
                                activity.binding.oddCopy4.setImageResource(activity.fruitImages.get(2))


                                activity.binding.firstOption.setTag(1)
                                activity.binding.secondOption.setTag(1)
                                activity.binding.thirdOption.setTag(1)
                                activity.binding.fourthOption.setTag(2)
                                activity.binding.oddOneOut.setTag(2)
                            }
                            2 -> {
                                // In this layout the odd object is in the first slot, with toys 0
                                // to 2 in the other three.
                                activity.binding.firstOption.setImageResource(activity.objectImages.get(0))
                                activity.binding.secondOption.setImageResource(activity.toyImages.get(0))
                                activity.binding.thirdOption.setImageResource(activity.toyImages.get(1))
                                activity.binding.fourthOption.setImageResource(activity.toyImages.get(2))
                                activity.binding.oddOneOut.setImageResource(activity.objectImages.get(0))

                                activity.binding.oddCopy1.setImageResource(activity.objectImages.get(0))
                                activity.binding.oddCopy2.setImageResource(activity.objectImages.get(0))
                                activity.binding.oddCopy3.setImageResource(activity.objectImages.get(0))
                                activity.binding.oddCopy4.setImageResource(activity.objectImages.get(0))


                                activity.binding.firstOption.setTag(2)
                                activity.binding.secondOption.setTag(1)
                                activity.binding.thirdOption.setTag(1)
                                activity.binding.fourthOption.setTag(1)
                                activity.binding.oddOneOut.setTag(2)
                            }
                        }
                    }
                    2 -> {
                        r_c = Random()
                        val minQuesChoice: Int = 1
                        val maxQuesChoice: Int = 2
                        var randQuesChoice =
                            r_c.nextInt((maxQuesChoice - minQuesChoice) + 1) + minQuesChoice
                        when (randQuesChoice) {
                            1 -> {
                                // In this layout fruits 0 to 2 fill the first three slots, and toy
                                // 4 is the odd image in the fourth slot.
                                activity.binding.firstOption.setImageResource(activity.fruitImages.get(0))
                                activity.binding.secondOption.setImageResource(activity.fruitImages.get(1))
                                activity.binding.thirdOption.setImageResource(activity.fruitImages.get(2))
                                activity.binding.fourthOption.setImageResource(activity.toyImages.get(4))
                                activity.binding.oddOneOut.setImageResource(activity.toyImages.get(4))

                                activity.binding.oddCopy1.setImageResource(activity.toyImages.get(4))
                                activity.binding.oddCopy2.setImageResource(activity.toyImages.get(4))
                                activity.binding.oddCopy3.setImageResource(activity.toyImages.get(4))
                                activity.binding.oddCopy4.setImageResource(activity.toyImages.get(4))


                                activity.binding.firstOption.setTag(1)
                                activity.binding.secondOption.setTag(1)
                                activity.binding.thirdOption.setTag(1)
                                activity.binding.fourthOption.setTag(2)
                                activity.binding.oddOneOut.setTag(2)
                            }
                            2 -> {
                                // In this layout the odd object sits in the second slot, between
                                // fruits 0, 1 and 3.
                                activity.binding.firstOption.setImageResource(activity.fruitImages.get(0))
                                activity.binding.secondOption.setImageResource(activity.objectImages.get(1))
                                activity.binding.thirdOption.setImageResource(activity.fruitImages.get(1))
                                activity.binding.fourthOption.setImageResource(activity.fruitImages.get(3))
                                activity.binding.oddOneOut.setImageResource(activity.objectImages.get(1))

                                activity.binding.oddCopy1.setImageResource(activity.objectImages.get(1))
                                activity.binding.oddCopy2.setImageResource(activity.objectImages.get(1))
                                activity.binding.oddCopy3.setImageResource(activity.objectImages.get(1))
                                activity.binding.oddCopy4.setImageResource(activity.objectImages.get(1))


                                activity.binding.firstOption.setTag(1)
                                activity.binding.secondOption.setTag(2)
                                activity.binding.thirdOption.setTag(1)
                                activity.binding.fourthOption.setTag(1)
                                activity.binding.oddOneOut.setTag(2)
                            }
                        }
                    }
                    3 -> {
                        r_c = Random()
                        val minQuesChoice1: Int = 1
                        val maxQuesChoice1: Int = 2
                        var randQuesChoice1 =
                            r_c.nextInt((maxQuesChoice1 - minQuesChoice1) + 1) + minQuesChoice1
                        when (randQuesChoice1) {
                            1 -> {
                                // In this layout objects 0 to 2 surround one fruit in the third
                                // slot, which is the odd one.
                                activity.binding.firstOption.setImageResource(activity.objectImages.get(0))
                                activity.binding.secondOption.setImageResource(activity.objectImages.get(1))
                                activity.binding.thirdOption.setImageResource(activity.fruitImages.get(2))
                                activity.binding.fourthOption.setImageResource(activity.objectImages.get(2))
                                activity.binding.oddOneOut.setImageResource(activity.fruitImages.get(2))

                                activity.binding.oddCopy1.setImageResource(activity.fruitImages.get(2))
                                activity.binding.oddCopy2.setImageResource(activity.fruitImages.get(2))
                                activity.binding.oddCopy3.setImageResource(activity.fruitImages.get(2))
                                activity.binding.oddCopy4.setImageResource(activity.fruitImages.get(2))


                                activity.binding.firstOption.setTag(1)
                                activity.binding.secondOption.setTag(1)
                                activity.binding.thirdOption.setTag(2)
                                activity.binding.fourthOption.setTag(1)
                                activity.binding.oddOneOut.setTag(2)
                            }
                            2 -> {
                                // In this layout toy 0 is the odd image in the first slot,
                                // followed by objects 1 to 3.
                                activity.binding.firstOption.setImageResource(activity.toyImages.get(0))
                                activity.binding.secondOption.setImageResource(activity.objectImages.get(1))
                                activity.binding.thirdOption.setImageResource(activity.objectImages.get(2))
                                activity.binding.fourthOption.setImageResource(activity.objectImages.get(3))
                                activity.binding.oddOneOut.setImageResource(activity.toyImages.get(0))

                                activity.binding.oddCopy1.setImageResource(activity.toyImages.get(0))
                                activity.binding.oddCopy2.setImageResource(activity.toyImages.get(0))
                                activity.binding.oddCopy3.setImageResource(activity.toyImages.get(0))
                                activity.binding.oddCopy4.setImageResource(activity.toyImages.get(0))


                                activity.binding.firstOption.setTag(2)
                                activity.binding.secondOption.setTag(1)
                                activity.binding.thirdOption.setTag(1)
                                activity.binding.fourthOption.setTag(1)
                                activity.binding.oddOneOut.setTag(2)
                            }
                        }
                    }
                }
                // All six delays are counted from this run, not from each other: 1.2 s, 2.0 s, 2.8
                // s, 3.6 s, 4.5 s and 6.4 s. Changing one does not move the others. They all use
                // the activity's handler, so removing its callbacks cancels the whole chain.
                activity.handler.postDelayed(NextSceneRunnable(activity, 1), 1200)
                activity.handler.postDelayed(n1_2(7, activity), 2000)
                activity.handler.postDelayed(SceneAdvanceRunnable(activity, 1), 2800)
                activity.handler.postDelayed(m_2(8, activity), 3600)
                activity.handler.postDelayed(Runnable_PassLevel(activity, 1), 4500)
                activity.handler.postDelayed(b_2(8, activity), 6400)
            }
            6 -> {
                val listener = b as AnimationEndListener
                // After the fifth round the game celebrates instead of loading another round. Any
                // other count resets the board for the next round.
                if (listener.activity.roundCount == 5) {
                    listener.activity.mediaPlayer.stopSound()
                    if (!listener.activity.isMuted) {
                        listener.activity.mediaPlayer.playSound(R.raw.clap)
                    }
                    val fireworkView = listener.activity.fireworkView
                    if (fireworkView != null) {
                        val shower = fireworkView.shower
                        // The celebration starts only when no shower exists or the current one
                        // reports finished == 1, so a running shower is not restarted.
                        if (shower == null || shower.finished == 1) {
                            e_2.j(StringBuilder("TempData.BALLOON_WIDTH: "), e1_2.h, "dsds")
                            listener.activity.binding.celebrationLayout.visibility = View.VISIBLE
                            listener.activity.fireworkView.startCelebration()
                        }
                    }
                } else {
                    listener.activity.binding.handPointer.visibility = View.INVISIBLE
                    listener.activity.binding.highlightView.clearAnimation()
                    listener.activity.binding.highlightView.visibility = View.INVISIBLE
                    // Resource id 0 clears the odd-one-out image, so the last answer does not show
                    // while the next round loads.
                    listener.activity.binding.oddOneOut.setImageResource(0)
                    listener.activity.binding.optionsLayout.visibility = View.VISIBLE
                    listener.activity.binding.firstOptionFrame.visibility = View.VISIBLE
                    listener.activity.binding.secondOptionFrame.visibility = View.VISIBLE
                    listener.activity.binding.thirdOptionFrame.visibility = View.VISIBLE
                    listener.activity.binding.fourthOptionFrame.visibility = View.VISIBLE
                    listener.activity.binding.successView.visibility = View.INVISIBLE
                    // The next round is loaded only after every option frame is visible again and
                    // the success view is hidden.
                    listener.activity.loadNextRound()
                }
            }

            7 -> {
                val activity = b as SequenceNumberActivity
                // Only the selected answer, 1 to 3, has its filter cleared. Any other value clears
                // none. setColorFilter(0) applies a fully transparent color, which removes the
                // visible tint.
                if (activity.selectedAnswer == 1) {
                    activity.binding.firstAnswer.setColorFilter(0)
                } else if (activity.selectedAnswer == 2) {
                    activity.binding.secondAnswer.setColorFilter(0)
                } else if (activity.selectedAnswer == 3) {
                    activity.binding.thirdAnswer.setColorFilter(0)
                }
                if (!activity.isMuted) {
                    activity.myMediaPlayer.playSound(R.raw.explosion)
                }
                // Every child of the top and the bottom bubble containers is passed to explode,
                // whatever its current visibility.
                for (i in 0 until activity.binding.topBubbles.childCount) {
                    val child = activity.binding.topBubbles.getChildAt(i)
                    activity.explode(child)
                }
                for (i in 0 until activity.binding.bottomBubbles.childCount) {
                    val child = activity.binding.bottomBubbles.getChildAt(i)
                    activity.explode(child)
                }
                // The follow-up goes through a new main-looper Handler, not the activity's
                // handler. Removing callbacks on the activity's handler will not cancel it.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(m1_2(8, activity), 100)
            }
            8 -> {
                val f = b as DogSequenceFragment
                // Any sound still playing is stopped first, so the pop is not mixed with it. The
                // result view appears at once, without waiting for the sound.
                f.mediaPlayer.stopSound()
                if (!f.isMuted) {
                    f.mediaPlayer.playSound(R.raw.wordpop)
                }
                f.binding.resultView.setVisibility(View.VISIBLE)
            }

            9 -> {
                // Case 9 does the same as case 8, for the duck fragment.
                val f = b as DuckSequenceFragment
                f.mediaPlayer.stopSound()
                if (!f.isMuted) {
                    f.mediaPlayer.playSound(R.raw.wordpop)
                }
                f.binding.resultView.setVisibility(View.VISIBLE)
            }

            10 -> {
                val g = b as LionPuzzleFragment
                // sequenceType 1 sets if_sequenceorder to 0 and type 2 sets it to 1, and then the
                // level is rebuilt. Any other type, or a null callback, does nothing. A non-null
                // callback must be a CompleteSequenceActivity, or the cast throws.
                if (g.sequenceType == 1) {
                    if (g.callback != null) {
                        val caller = g.callback as CompleteSequenceActivity
                        caller.if_sequenceorder = 0
                        caller.setupLevel()
                    }
                } else if (g.sequenceType == 2) {
                    if (g.callback != null) {
                        val caller = g.callback as CompleteSequenceActivity
                        caller.if_sequenceorder = 1
                        caller.setupLevel()
                    }
                }
            }

            11 -> {
                val host = b as ScheduledDrawHost
                // Case 11 does no drawing work itself. It queues an EffectTouchListener built with
                // mode 4 through host.listeners, so that work runs on a later pass.
                val visReset = EffectTouchListener(4, host)
                host.listeners.post(visReset)
            }

            13 -> {
                val controller = b as ToggleController
                // Case 13 only switches the controller on. Nothing here switches it back off.
                controller.setActive(true)
            }

            14 -> {
                val saver = b as StringSetPrefsSaver
                // Holding the set's own lock stops other code that locks the same set from
                // changing it while it is joined. Each value is followed by the separator, so
                // values "a" and "b" with "," are saved as "a,b,", and an empty set saves an empty
                // string.
                synchronized(saver.values) {
                    val sb = StringBuilder()
                    for (value in saver.values) {
                        sb.append(value)
                        sb.append(saver.separator)
                    }
                    // commit writes to disk synchronously and blocks the thread that runs this
                    // runnable until the write ends.
                    saver.prefs.edit().putString(saver.key, sb.toString()).commit()
                }
            }

            // From here on, each case only passes `b` to a static method on its own class. Case 20
            // takes a HashMap, and case 23 casts to gn but calls a method on `on`.
            15 -> com.inmobi.ads.controllers.d_2.z(b as com.inmobi.ads.controllers.d_2)

            16 -> com.inmobi.ads.controllers.e_2.u(b as com.inmobi.ads.controllers.e_2)

            17 -> ae.a(b as ae)

            18 -> d6_2.c(b as d6_2)

            19 -> g6_2.a(b as g6_2)

            20 -> hd.a(b as HashMap<*, *>)

            21 -> w2_2.a(b as w2_2)

            22 -> gh.i(b as gh)

            23 -> on.d(b as gn)

            24 -> q5_2.d(b as q5_2)

            25 -> v_2.f(b as v_2)

            26 -> xa_2.K(b as xa_2)

            27 -> xl.i(b as xl)

            else -> y4_2.K(b as y4_2)
        }
    }
}

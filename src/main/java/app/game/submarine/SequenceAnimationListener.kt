/*
 * Drives the round sequence of the submarine number game from the animation's callbacks. Starting
 * the animation plays its sound unless muted. Its end either sets up the next round or, after the
 * last round, hides the play boards and starts the balloon display.
 */
package app.game.submarine

import android.view.View
import android.view.animation.Animation
import androidx.activity.e_2
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.seqNumberSubmarine.SequenceNumberActivity
import com.google.android.gms.internal.play_billing.e1_2

class SequenceAnimationListener(@JvmField val activity: SequenceNumberActivity) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        activity.step = 0
        activity.round += 1
        activity.myMediaPlayer.stop()
        // Round is compared after the increment, so an end while round is 3 makes it 4 and falls
        // through to the finishing path.
        if (activity.round < 4) {
            activity.resetBoard()
            activity.loadRound()
            activity.startRound()
            return
        }
        activity.binding.submarineLayout.visibility = View.INVISIBLE
        activity.binding.numbersLayout.visibility = View.INVISIBLE
        if (!activity.balloonAnimation.isReady()) {
            return
        }
        e_2.j(StringBuilder("TempData.BALLOON_WIDTH: "), e1_2.h, "dsds")
        activity.binding.balloonLayout.visibility = View.VISIBLE
        activity.balloonAnimation.start(10)
    }

    override fun onAnimationStart(animation: Animation) {
        if (!activity.isMuted) {
            activity.myMediaPlayer.play(R.raw.submarine_anim)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}

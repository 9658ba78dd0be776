/*
 * Implements the navigator actions for the sequence number screen by acting on the activity
 * directly.
 */
package app.game.submarine

import android.content.Intent
import app.nav.Navigator
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cntObjt.CntObjActivity
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.seqNumberSubmarine.SequenceNumberActivity

class SequenceNumberCallbacks(@JvmField val activity: SequenceNumberActivity) : Navigator {
    override fun restart() {
        // Restart finishes this screen and relaunches it with its own intent, which gives a fresh
        // instance.
        activity.finish()
        activity.startActivity(activity.getIntent())
    }

    override fun close() {
        activity.onBackPressed()
    }

    override fun next() {
        val intent = Intent(activity, CntObjActivity::class.java)
        // The current screen is not finished, so going back returns to it.
        activity.startActivity(intent)
    }
}

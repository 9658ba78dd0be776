/*
 * Handles back-button taps for four game screens, with the type fixed at construction choosing
 * among them. Each case downcasts the stored activity, plays a 100 ms bounce on the tapped view
 * and calls onBackPressed, with a sound played before or after. The two cake screens also pause
 * their music when it is playing. Type 0 expects the peekaboo game, 1 and 2 the easy and hard cake
 * games, and any other value the memory game; a mismatch fails the cast.
 */
package app.ui2;

import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.LostObjectPickaboo.LostObjectPeekaboo;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingEasyActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.cake_making.CakeMakingHardActivity;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.memorygame.MemoryGame;

import app.base.BaseActivity;

public final class GameBackClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Stored as the base type and downcast in each case of onClick.
     */
    public final BaseActivity activity;

    public GameBackClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                LostObjectPeekaboo lostObjectPeekaboo = (LostObjectPeekaboo) baseActivity;
                int i2 = LostObjectPeekaboo.DEFAULT_VALUE;
                lostObjectPeekaboo.getClass();
                // The bounce resource's own duration is replaced with 100 ms so the tap feedback
                // is short.
                Animation loadAnimation = AnimationUtils.loadAnimation(lostObjectPeekaboo, R.anim.bounce_low);
                loadAnimation.setDuration(100L);
                view.startAnimation(loadAnimation);
                // Here and in the default case the pop is requested after onBackPressed, while the
                // cake cases play their click before it.
                lostObjectPeekaboo.onBackPressed();
                lostObjectPeekaboo.soundPlayer.play(R.raw.pop);
                return;
            case 1:
                CakeMakingEasyActivity cakeMakingEasyActivity = (CakeMakingEasyActivity) baseActivity;
                cakeMakingEasyActivity.soundPlayer.play(R.raw.click);
                Animation loadAnimation2 = AnimationUtils.loadAnimation(cakeMakingEasyActivity, R.anim.bounce_low);
                loadAnimation2.setDuration(100L);
                view.startAnimation(loadAnimation2);
                MediaPlayer mediaPlayer = cakeMakingEasyActivity.mediaPlayer;
                // Pauses only a player that exists and is currently playing; a null or idle player
                // is left alone.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    cakeMakingEasyActivity.mediaPlayer.pause();
                }
                cakeMakingEasyActivity.onBackPressed();
                return;
            case 2:
                CakeMakingHardActivity cakeMakingHardActivity = (CakeMakingHardActivity) baseActivity;
                cakeMakingHardActivity.soundPlayer.play(R.raw.click);
                Animation loadAnimation3 = AnimationUtils.loadAnimation(cakeMakingHardActivity, R.anim.bounce_low);
                loadAnimation3.setDuration(100L);
                view.startAnimation(loadAnimation3);
                MediaPlayer mediaPlayer2 = cakeMakingHardActivity.music;
                // Same guard as the easy screen, applied to this screen's player field.
                if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                    cakeMakingHardActivity.music.pause();
                }
                cakeMakingHardActivity.onBackPressed();
                return;
            default:
                // Any type other than 0, 1 or 2 lands here, so a listener made for another screen
                // would fail this cast.
                MemoryGame memoryGame = (MemoryGame) baseActivity;
                int i3 = MemoryGame.ZERO_INDEX;
                memoryGame.getClass();
                Animation loadAnimation4 = AnimationUtils.loadAnimation(memoryGame, R.anim.bounce_low);
                loadAnimation4.setDuration(100L);
                view.startAnimation(loadAnimation4);
                memoryGame.onBackPressed();
                memoryGame.soundPlayer.play(R.raw.pop);
                return;
        }
    }
}

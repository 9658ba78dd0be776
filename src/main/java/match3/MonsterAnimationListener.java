/*
 * Runs when the animation it listens to ends. It shows the overlay and moves the sprite up and to
 * the left over one second, and BoardAnimationListener handles that move's start and end. It then
 * shows the monster panel and loads one of four monster animation files at random into the Lottie
 * view, set to play without repeating.
 */
package match3;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.Match3Activity;

import java.util.ArrayList;
import java.util.Collections;

public final class MonsterAnimationListener implements Animation.AnimationListener {
    public final Match3Activity activity;

    public MonsterAnimationListener(Match3Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {

    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        Match3Activity act = this.activity;
        ArrayList<Match3Activity.MonsterEntry> entries;

        act.binding.overlay.setVisibility(View.VISIBLE);

        // The float constructor gives pixel offsets relative to the sprite: 500 left and 200 up.
        TranslateAnimation animSprite = new TranslateAnimation(0.0f, -500.0f, 0.0f, -200.0f);
        animSprite.setDuration(1000L);
        act.binding.sprite.startAnimation(animSprite);
        // The listener is attached in the same call as startAnimation, before any frame runs, so
        // its start callback still fires.
        animSprite.setAnimationListener(new BoardAnimationListener(act));

        act.binding.monsterPanel.setVisibility(View.VISIBLE);

        // The shared list is cleared before refilling, so repeated calls never pile up duplicate
        // entries.
        entries = act.monsters;
        entries.clear();
        entries.add(new Match3Activity.MonsterEntry("monster_1.json", com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.monster4));
        entries.add(new Match3Activity.MonsterEntry("monster_2.json", com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.monster7));
        entries.add(new Match3Activity.MonsterEntry("monster_3.json", com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.monster8));
        entries.add(new Match3Activity.MonsterEntry("monster_4.json", com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R.raw.monster5));

        // Shuffling and then taking index 0 picks each of the four files with equal chance.
        Collections.shuffle(entries);

        ((LottieAnimationView) act.binding.monsterView).setAnimation(entries.get(0).fileName);
        ((LottieAnimationView) act.binding.monsterView).setRepeatCount(0);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {

    }
}

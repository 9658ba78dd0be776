/*
 * Lists drawable resource IDs for the fireworks sprites. starFrames is indexed by the shared star
 * frame (0..7) when particles are built. rocketFrames is indexed by a random 0..6 for rising
 * pieces, and its first entry also sets the piece aspect ratio.
 */
package app.fireworks;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

public interface SpriteIds {

    int [] starFrames = {                                                              // Sprite resource IDs for various particles
            R.drawable.star_0,
            R.drawable.star_1,
            R.drawable.effect_star1,
            R.drawable.effect_star2,
            R.drawable.effect_star3,
            R.drawable.starfish,
            R.drawable.spark_bluedot,
            R.drawable.spark_yellowdot
    };

    int [] rocketFrames = {
            R.drawable.rocket_01,
            R.drawable.rocket_02,
            R.drawable.rocket_03,
            R.drawable.rocket_04,
            R.drawable.rocket_05,
            R.drawable.rocket_06,
            R.drawable.rocket_07};
}

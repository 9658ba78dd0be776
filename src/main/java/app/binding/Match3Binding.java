/*
 * Collects the views of the match-3 screen, including the custom board view, into final fields so
 * the game reads them directly. The root comes from inflate or from the caller, and the
 * constructor fills every field with one findViewById on it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.match3.GameView;

/**
 * View binding of activity_match3: the board, the spaceship door that the matched colour fills,
 * the monster panel of the opening, the buttons and the balloon container.
 */
public final class Match3Binding {
    public final FrameLayout root;
    /**
     * A GameView from the match3 package, cast from the lookup; a plain view under game_view would
     * throw ClassCastException when the binding is built.
     */
    public final GameView gameView;
    public final ImageView topDoor, bottomDoor, doorOutlineTop, doorOutlineBottom, colorHint;
    public final RelativeLayout balloonContainer;
    public final View rewardView, overlay, monsterPanel;
    public final LottieAnimationView lottieView, monsterView;
    public final ImageView sprite, replayButton, nextButton, hintButton;

    public Match3Binding(FrameLayout root) {
        this.root = root;
        gameView = root.findViewById(R.id.game_view);
        topDoor = root.findViewById(R.id.top_door);
        bottomDoor = root.findViewById(R.id.bottom_door);
        doorOutlineTop = root.findViewById(R.id.door_outline_top);
        doorOutlineBottom = root.findViewById(R.id.door_outline_bottom);
        colorHint = root.findViewById(R.id.color_hint);
        balloonContainer = root.findViewById(R.id.balloon_container);
        rewardView = root.findViewById(R.id.reward_view);
        overlay = root.findViewById(R.id.overlay);
        monsterPanel = root.findViewById(R.id.monster_panel);
        lottieView = root.findViewById(R.id.lottie_view);
        monsterView = root.findViewById(R.id.monster_view);
        sprite = root.findViewById(R.id.sprite);
        replayButton = root.findViewById(R.id.replay_button);
        nextButton = root.findViewById(R.id.next_button);
        hintButton = root.findViewById(R.id.hint_button);
    }

    /**
     * No getRoot is offered; callers use the public root field, for example
     * setContentView(binding.root).
     */
    public static Match3Binding inflate(LayoutInflater inflater) {
        // The top view of activity_match3 must be a FrameLayout for this cast; the result is not
        // attached to any parent.
        return new Match3Binding((FrameLayout) inflater.inflate(R.layout.activity_match3, null, false));
    }
}

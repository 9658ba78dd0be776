package app.peldevel;

/**
 * The screen that hosts the sequence fragments (CompleteSequenceActivity); the fragments keep it to
 * report the end of their game.
 */
public interface AnimatorHolder {
}

package config;

/**
 * Sizes shared by the cake screens.
 */
public final class SceneConfig {
    /** Side of a new sticker in pixels: a sixth of the screen height, set by the cake screens. */
    public static int itemSize;
}

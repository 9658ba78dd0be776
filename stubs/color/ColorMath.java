// Stand-in for Material color utilities' ColorUtils (outside code): only the members that font/ViewingConditions reads.
package color;

public final class ColorMath {
    /**
     * Zeros here, unlike ColorUtils' D65 white point (95.047, 100, 108.883).
     */
    public static final float[] whitePoint = new float[3];
    public static final float[][] xyzToRgb = new float[3][3];

    public static float backgroundY() {
        return 0f;
    }
}

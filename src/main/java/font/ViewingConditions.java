/*
 * Computes the fixed parameters of a color appearance model for a white point, adapting luminance
 * and surround, and keeps them in an immutable holder. make converts the white point to RGB
 * through ColorMath.xyzToRgb and derives the surround factors, degree of adaptation, luminance
 * adaptation and background ratio. It passes all of them to the constructor positionally. DEFAULT,
 * built once when the class loads, is the only instance the shown code creates.
 */
package font;

import color.ColorMath;

public final class ViewingConditions {
    // Default viewing conditions, computed once from the reference white point.
    public static final ViewingConditions DEFAULT = ViewingConditions.make(ColorMath.whitePoint,
            (float) (ColorMath.backgroundY()
                    * 63.66197723675813 / 100.0),
            50.0f, 2.0f, false);

    /**
     * make fills these fields positionally, so the names do not all match their values:
     * chromaInduction and brightnessInduction both hold nbb, impactFactor holds c and
     * discountFactor holds f.
     */
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float chromaInduction;
    public final float brightnessInduction;
    public final float impactFactor;
    public final float discountFactor;
    /**
     * Stored as given, not copied; holds the per-channel white adaptation gains from make.
     */
    public final float[] adaptedRgbWhite;
    public final float luminanceAdaptation;
    public final float fourthRootLuminance;
    public final float zResponse;

    public ViewingConditions(float backgroundRatio, float achromaticResponse,
            float chromaInduction,
            float brightnessInduction,
            float impactFactor, float discountFactor, float[] adaptedRgbWhite,
            float luminanceAdaptation, float fourthRootLuminance,
            float zResponse) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.chromaInduction = chromaInduction;
        this.brightnessInduction = brightnessInduction;
        this.impactFactor = impactFactor;
        this.discountFactor = discountFactor;
        this.adaptedRgbWhite = adaptedRgbWhite;
        this.luminanceAdaptation = luminanceAdaptation;
        this.fourthRootLuminance = fourthRootLuminance;
        this.zResponse = zResponse;
    }


    private static ViewingConditions make(float[] whitePoint, float adaptingLuminance,
                                          float relativeLuminanceBackground,
                                          float surroundStrength,
                                          boolean colorSourceDiscounting) {

        float[] xyzWhite = whitePoint;
        float rW = xyzWhite[0] * ColorMath.xyzToRgb[0][0]
                + xyzWhite[1] * ColorMath.xyzToRgb[0][1]
                + xyzWhite[2] * ColorMath.xyzToRgb[0][2];
        float gW = xyzWhite[0] * ColorMath.xyzToRgb[1][0]
                + xyzWhite[1] * ColorMath.xyzToRgb[1][1]
                + xyzWhite[2] * ColorMath.xyzToRgb[1][2];
        float bW = xyzWhite[0] * ColorMath.xyzToRgb[2][0]
                + xyzWhite[1] * ColorMath.xyzToRgb[2][1]
                + xyzWhite[2] * ColorMath.xyzToRgb[2][2];
        // Surround strength from 0 to 2 maps f from 0.8 to 1.0, and c is interpolated linearly
        // through 0.525, 0.59 and 0.69. Example: surround 2 gives f = 1.0 and c = 0.59 + 0.1 × 1 =
        // 0.69.
        float f = 0.8f + (surroundStrength / 10.0f);
        float c =
                f >= 0.9
                        ? 0.59f + (0.69f - 0.59f) * ((f - 0.9f) * 10.0f)
                        : 0.525f + (0.59f - 0.525f) * ((f - 0.8f) * 10.0f);
        // Degree of adaptation is 1 when discounting; otherwise it is f times a factor that rises
        // toward 1 as adapting luminance grows, then clamped to the range 0 to 1.
        float d =
                colorSourceDiscounting
                        ? 1.0f
                        : f
                * (1.0f
                        - ((1.0f / 3.6f)
        * (float)
                Math.exp((-adaptingLuminance - 42.0f) / 92.0f)));
        d = d > 1.0 ? 1.0f : d < 0.0 ? 0.0f : d;
        float[] rgbWhite = new float[3];
        // Blends between full white normalization (100 / rW at d = 1) and no change (1 at d = 0).
        rgbWhite[0] = ((100.0f / rW) * d)
                + 1.0f - d;
        rgbWhite[1] = ((100.0f / gW) * d)
                + 1.0f - d;
        rgbWhite[2] = ((100.0f / bW) * d)
                + 1.0f - d;
        // k shrinks as adapting luminance rises, so fl shifts from the k4-weighted luminance term
        // toward the cube-root term.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl =
                (k4 * adaptingLuminance)
                        + (0.1f
                * k4F
                * k4F
                * (float) Math.cbrt(5.0 * adaptingLuminance));
        // The ratio n drives both z and nbb; a larger n raises z and lowers nbb through the fifth
        // root.
        float n = ColorMath.backgroundY() / xyzWhite[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float ncb = nbb;
        float[] rgbWhiteFactored = {
                (float) Math.pow(fl * rgbWhite[0] * rW / 100.0, 0.42),
                (float) Math.pow(fl * rgbWhite[1] * gW / 100.0, 0.42),
                (float) Math.pow(fl * rgbWhite[2] * bW / 100.0, 0.42)
        };
        // Compressed white responses, each rising toward 400 as its input grows; aw weights red
        // twice, green once and blue by 0.05 before scaling by nbb.
        float ra = 400.0f * rgbWhiteFactored[0] / (rgbWhiteFactored[0] + 27.13f);
        float ga = 400.0f * rgbWhiteFactored[1] / (rgbWhiteFactored[1] + 27.13f);
        float ba = 400.0f * rgbWhiteFactored[2] / (rgbWhiteFactored[2] + 27.13f);
        float aw = (2.0f * ra + ga + (0.05f * ba)) * nbb;
        return new ViewingConditions(n, aw, nbb, ncb, c, f, rgbWhite, fl,
                (float) Math.pow(fl, 0.25), z);
    }
}

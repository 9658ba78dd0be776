package androidx.activity;

/**
 * Small arithmetic helper kept under its short name.
 */
public final class p_2 {
    /**
     * Returns (a - b) * fraction + start: a value between b and a for a fraction from 0 to 1.
     */
    public static float b(float a, float b, float fraction, float start) {
        // At fraction 0 this equals start. For example, (10 - 4) * 0.5 + 4 = 7.
        return (a - b) * fraction + start;
    }
}

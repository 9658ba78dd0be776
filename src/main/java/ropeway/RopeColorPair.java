package ropeway;

/**
 * The back and front images of one trolley colour.
 */
public final class RopeColorPair {
    public final int backRes;
    public final int frontRes;

    /**
     * Both are drawable resource ids, back first and front second.
     */
    public RopeColorPair(int backRes, int frontRes) {
        this.backRes = backRes;
        this.frontRes = frontRes;
    }
}

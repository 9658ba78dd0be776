package ropeway;

/**
 * One rope-way animal: its picture on the platform and the smiling frame animation shown once it
 * sits in its trolley.
 */
public final class AnimalPair {
    public final int imageRes;
    public final int frontImageRes;

    /**
     * Argument order: platform picture first, then the seated animation.
     */
    public AnimalPair(int imageRes, int frontImageRes) {
        this.imageRes = imageRes;
        this.frontImageRes = frontImageRes;
    }
}

/*
 * Immutable left, top, right and bottom pixel insets with value equality, converting to and from
 * android.graphics.Insets. The create and fromPlatform factories return the shared EMPTY instance
 * when all four sides are zero. The public constructor always allocates, yet equals still treats
 * any all-zero object as equal to EMPTY.
 */
package insets;

import android.graphics.Insets;

import billing2.BillingHelper;

public final class PaddingInsets {

    /**
     * Shared all-zero instance, returned by create in place of a new object.
     */
    public final static PaddingInsets EMPTY = new PaddingInsets(0, 0, 0, 0);

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public static PaddingInsets create(int left, int top, int right, int bottom) {
        // A single nonzero side is enough to need a new object.
        if (left != 0 || top != 0 || right != 0 || bottom != 0)
            return new PaddingInsets(left, top, right, bottom);
        else return PaddingInsets.EMPTY;
    }

    public PaddingInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static PaddingInsets fromPlatform(Insets platform) {
        return create(platform.left, platform.top, platform.right, platform.bottom);
    }

    public android.graphics.Insets toPlatform() {
        return PlatformInsetsApi.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // The exact-class check is sound here because the final class can have no subclasses.
        if (getClass() != obj.getClass()) return false;

        PaddingInsets thatInsets = (PaddingInsets) obj;
        return (bottom == thatInsets.bottom && left == thatInsets.left && right == thatInsets.right && top == thatInsets.top);
    }

    @Override
    public int hashCode() {
        // Uses 31-based hashing in field order left, top, right, bottom. For (1,2,3,4) the steps
        // give 1, 33, 1026, and then 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        // The builder already holds everything up to "bottom=". The helper adds the bottom value
        // and '}', giving "Insets{left=1, top=2, right=3, bottom=4}".
        return BillingHelper.appendIntAndChar(new StringBuilder("Insets{left=").append(left).append(", top=").append(top)
                .append(", right=").append(right).append(", bottom="), bottom, '}');
    }

    /**
     * Holds the single direct call to android.graphics.Insets.of.
     */
    public static final class PlatformInsetsApi {
        public static android.graphics.Insets of(int left, int top, int right, int bottom) {
            return android.graphics.Insets.of(left, top, right, bottom);
        }
    }

}

/*
 * Immutable value holding an index, a count and a float weight. The constructor takes index before
 * count, which differs from the field order.
 */
package valvatra;

public final class IndexedWeight {

    public final int count;
    public final int index;
    public final float weight;

    public IndexedWeight(final int index, final int count, final float weight) {
        this.index = index;
        this.count = count;
        this.weight = weight;
    }

}

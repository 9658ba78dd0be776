/*
 * Immutable pairing of a resource id with a text label.
 */
package app.memory;

public final class CardItem {

    public final int resId;
    public final String label;

    public CardItem(int resId, String label) {
        this.resId = resId;
        this.label = label;
    }
}

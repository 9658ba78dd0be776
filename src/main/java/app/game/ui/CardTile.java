/*
 * Holds a card's image resource id and a mutable target flag, which is a boxed Boolean and so may
 * be null.
 */
package app.game.ui;

public final class CardTile {
    public final int imageRes;
    public Boolean isTarget;

    public CardTile(int imageRes, Boolean isTarget) {
        this.imageRes = imageRes;
        this.isTarget = isTarget;
    }
}

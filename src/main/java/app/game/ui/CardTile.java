package app.game.ui;

public final class CardTile {
    public final int index;
    /**
     * Boxed, so the flag can be null as well as true or false.
     */
    public Boolean enabled;

    public CardTile(int index, Boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}

package app.game.listeners2;

/**
 * One picture of the sequence-match puzzle: its image and the id its cells are tagged with.
 */
public final class CardItem {
    public final int imageRes;
    /**
     * cardId is separate from imageRes; the cells are tagged with cardId.
     */
    public final int cardId;

    public CardItem(int imageRes, int cardId) {
        this.imageRes = imageRes;
        this.cardId = cardId;
    }
}

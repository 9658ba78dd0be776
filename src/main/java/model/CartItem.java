package model;

import java.io.Serializable;

/**
 * One toy of the shopping game: its picture and its position in the toy list. Serializable, since
 * the shopping list goes to the shop screen as the "list_item" extra.
 */
public final class CartItem implements Serializable {
    public final int imageRes;
    public final int index;

    /**
     * Both fields are final; a changed toy needs a new instance.
     */
    public CartItem(int imageRes, int index) {
        this.imageRes = imageRes;
        this.index = index;
    }
}

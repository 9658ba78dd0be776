/*
 * Pairs an integer code with a product item and reads the item's product id and offer info once,
 * at construction. A null item fails there.
 */
package billing3;

import products.ProductItem;

import java.util.ArrayList;

public final class ProductState {
    public final int code;
    public final ProductItem details;
    public final String sku;
    public final ProductItem.OfferInfo info;

    public ProductState(int code, ProductItem details) {
        this.code = code;
        this.details = details;
        this.sku = details.productId;
        this.info = details.getOfferInfo();
        ArrayList offers = details.offers;
    }
}

/* Stand-in for Play Billing's ProductDetails, renamed products.ProductItem in this code (Play Billing is not served here): the product id, its subscription offers and its one-time offer (getOfferInfo(), null for a subscription). */
package products;

import java.util.ArrayList;

import billingapi.ProductData;

public final class ProductItem extends ProductData {
    public final String productId;
    public final String productType;
    public final ArrayList offers;
    private final OfferInfo offerInfo;

    public ProductItem(String productId, String productType, ArrayList offers, OfferInfo offerInfo) {
        this.productId = productId;
        this.productType = productType;
        this.offers = offers;
        this.offerInfo = offerInfo;
    }

    public OfferInfo getOfferInfo() {
        return offerInfo;
    }

    /** The one-time purchase offer of an in-app product. */
    public static final class OfferInfo {
        public OfferInfo() {}
    }
}

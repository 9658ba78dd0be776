/* Stand-in for Play Billing's ProductDetails, as named billingapi.ProductData in this code (Play Billing is not served here). Every instance is a products.ProductItem (the same class under its other name), so the two can be cast to each other. */
package billingapi;

public abstract class ProductData {
    protected ProductData() {}
}

/* Stand-in for the BillingConnector library's ErrorType names, renamed errors.ErrorTypes in this code (the library is not served here): the name of each error number, 1 to 17; "null" for any other. */
package errors;

public final class ErrorTypes {
    private static final String[] NAMES = {
        "CLIENT_NOT_READY", "CLIENT_DISCONNECTED", "PRODUCT_NOT_EXIST", "CONSUME_ERROR",
        "CONSUME_WARNING", "ACKNOWLEDGE_ERROR", "ACKNOWLEDGE_WARNING", "FETCH_PURCHASED_PRODUCTS_ERROR",
        "BILLING_ERROR", "USER_CANCELED", "SERVICE_UNAVAILABLE", "BILLING_UNAVAILABLE",
        "ITEM_UNAVAILABLE", "DEVELOPER_ERROR", "ERROR", "ITEM_ALREADY_OWNED", "ITEM_NOT_OWNED",
    };

    private ErrorTypes() {}

    public static String nameOf(int type) {
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
    }

    public static String name(int type) {
        return nameOf(type);
    }
}

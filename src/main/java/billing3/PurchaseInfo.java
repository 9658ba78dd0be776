/*
 * Binds a store purchase to the product state it was bought for. It copies the sku and code from
 * that state, so the purchase can be matched back to its product without keeping the state object.
 */
package billing3;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import org.json.JSONObject;

public final class PurchaseInfo {
    public final Purchase purchase;
    public final String sku;
    public final int code;

    /**
     * Both arguments must be non-null: productState is read for its fields and purchase is
     * dereferenced straight away.
     */
    public PurchaseInfo(ProductState productState, Purchase purchase) {
        this.purchase = purchase;
        this.sku = productState.sku;
        this.code = productState.code;

        JSONObject jsonObject = purchase.c;
        jsonObject.optString("obfuscatedAccountId");
        jsonObject.optString("obfuscatedProfileId");
        purchase.a();

        TextUtils.isEmpty(jsonObject.optString("orderId"));
        purchase.c();

        jsonObject.optString("developerPayload");
        jsonObject.optString("packageName");
        jsonObject.optInt("quantity", 1);
        purchase.b();
        jsonObject.optLong("purchaseTime");
        jsonObject.optBoolean("acknowledged", true);
        jsonObject.optBoolean("autoRenewing");
    }
}

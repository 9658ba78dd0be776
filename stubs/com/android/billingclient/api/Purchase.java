/* Stand-in for Play Billing's Purchase, obfuscated members (Play Billing is not served here): a = the purchase JSON, b = its signature, c = the parsed JSON; a() the product ids, b() the purchase token, c() the purchase state (1 purchased, 2 pending, 0 unspecified). Billing here never makes one: only a test does. */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    /** The product ids ("productIds" array, or the single "productId"). */
    public List<String> a() {
        List<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        if (array != null) {
            for (int k = 0; k < array.length(); k++) ids.add(array.optString(k));
        } else if (c.has("productId")) {
            ids.add(c.optString("productId"));
        }
        return ids;
    }

    /** The purchase token ("token", else "purchaseToken"). */
    public String b() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    /** The purchase state: JSON state 0 is purchased (1), 4 is pending (2), anything else unspecified (0). */
    public int c() {
        switch (c.optInt("purchaseState", 0)) {
            case 0: return 1;
            case 4: return 2;
            default: return 0;
        }
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }
}

package app.billing;

import android.content.Context;

import app.core.GamePrefs;
import app.runnables.BillingCallbacks;
import app.runnables.BillingConnector;

import java.util.ArrayList;

public final class AdManager {

    public static AdManager instance;
    public static BillingConnector billingClient;
    public GamePrefs prefs;

    public final void initialize(Context context, BillingListener listener) {
        prefs = new GamePrefs(context);

        BillingConnector connector = new BillingConnector(context);

        // Only these two product ids are handed to the connector; a new product must be added
        // here.
        ArrayList<String> products = new ArrayList<>();
        products.add("full_version");
        products.add("removeads_playpass");
        connector.products = products;

        connector.autoAcknowledge = true;
        connector.pendingPurchases = true;
        connector.logging = true;
        // Options are set before connect() so the first connection already uses them.
        connector.connect();

        // billingClient is static, so each initialize call replaces the connector shared across
        // the process.
        billingClient = connector;

        billingClient.callbacks = new BillingCallbacks() {

        };
    }
}

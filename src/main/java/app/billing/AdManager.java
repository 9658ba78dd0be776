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
    /**
     * Base64 RSA public key (the Play Console licence key) that purchase signatures are checked
     * against. None is shipped, so until one is set every purchase is rejected.
     */
    public static String publicKey;
    /** The connector's event listener: purchases reach GamePrefs and the callback through it. */
    public final PurchaseListener purchaseListener = new PurchaseListener();

    /**
     * The connector's event listener. The purchase runnables read its fields: they record a bought
     * product in adManager.prefs and then tell callback (when one is registered).
     */
    public static final class PurchaseListener implements BillingConnector.EventListener {
        public AdManager adManager;
        public Context context;
        public BillingCallback callback;
    }

    /**
     * Registers the callback told when purchases change (MainActivity registers its
     * ActivityCallbacks; null unregisters). Works before or after initialize.
     */
    public static void setCallback(BillingCallback callback) {
        if (instance == null) {
            instance = new AdManager();
        }
        instance.purchaseListener.callback = callback;
    }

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
        connector.publicKey = publicKey;

        // The listeners are set before connect() so the first answers already reach them.
        purchaseListener.adManager = this;
        purchaseListener.context = context.getApplicationContext();
        connector.eventListener = purchaseListener;
        BillingCallbacks callbacks = new BillingCallbacks();
        callbacks.listener = listener;
        connector.callbacks = callbacks;

        // Options are set before connect() so the first connection already uses them.
        connector.connect();

        // billingClient is static, so each initialize call replaces the connector shared across
        // the process.
        billingClient = connector;
    }
}

// Stand-in for Play Asset Delivery's session store (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package app.delivery.session;

import android.os.Bundle;

import app.core.ConfigProvider;

import java.util.HashMap;

public abstract class SessionStore {
    public static final PackLogger logger = new PackLogger();
    public final HashMap sessions = new HashMap();
    public ConfigProvider provider;
    public Notifier notifier;

    public static String packName(Bundle bundle) {
        return null;
    }

    public abstract SessionEntry find(int sessionId);

    public abstract void schedule(Object task);

    public interface Notifier {
        void onSessionReady(String packName);
    }
}

// Stand-in for Play Asset Delivery's context provider (outside code): only the members that app/delivery/session/ComponentProvider uses.
package app.delivery.session;

import android.content.Context;

public abstract class AppContextProvider {
    public abstract Context getContext();
}

// Stand-in for Play Asset Delivery's application-context provider (outside code): only the member that app/animation/CallbackHandler calls.
package app.delivery.session;

import android.content.Context;

public class AppContextProvider {
    public Context getContext() {
        return null;
    }
}

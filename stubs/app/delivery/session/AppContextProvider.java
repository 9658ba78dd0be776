// Stand-in for Play Asset Delivery's context provider (outside code): only the members that the library-copy dispatchers use.
package app.delivery.session;

import android.content.Context;

public abstract class AppContextProvider {
    public abstract Context getContext();
}

// Stand-in for Play Asset Delivery's service client (outside code): only the members that app/delivery/session's calls use.
package app.delivery.session;

import android.os.Bundle;
import android.os.IInterface;

public abstract class TransferClient {
    public static final PackLogger logger = new PackLogger();
    public Connection connection;
    public Connection keepAliveConnection;
    public String packageName;

    public static Bundle getOptions() {
        return new Bundle();
    }

    public static final class Connection {
        public IInterface binder;
    }
}

// Stand-in for Google Analytics for Firebase's network-result callback (outside code): only the members that app/adapter/CallbackAdapter uses.
package callback;

import java.util.Map;

public interface EventCallback {
    void logEvent(String name, int status, Throwable error, byte[] response, Map headers);
}

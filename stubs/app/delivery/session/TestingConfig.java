// Stand-in for Play Asset Delivery's local-testing service (outside code): only the members that the library-copy dispatchers use.
package app.delivery.session;

import java.util.List;

public interface TestingConfig {
    void completeSession(int sessionId, String packName);

    void cancelSession(int sessionId);

    void deleteSessions(List<String> packNames);
}

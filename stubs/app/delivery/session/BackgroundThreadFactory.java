// Stand-in for a Play Asset Delivery thread factory (outside code): app/lifecycle/ResourceReleaser passes it to a single-thread executor.
package app.delivery.session;

import java.util.concurrent.ThreadFactory;

public class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}

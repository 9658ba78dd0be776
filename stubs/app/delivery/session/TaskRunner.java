// Stand-in for a Play Asset Delivery task runner (outside code): app/lifecycle/ResourceReleaser only constructs it.
package app.delivery.session;

public class TaskRunner {
}

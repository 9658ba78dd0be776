// Stand-in for a Play Asset Delivery provider (outside code): only the member that app/lifecycle/ResourceReleaser overrides.
package app.delivery.session;

public interface ResourceHandle {
    Object create();
}

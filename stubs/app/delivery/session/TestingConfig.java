// Stand-in for Play Asset Delivery's local-testing config (outside code): app/animation/CallbackHandler names the type only.
package app.delivery.session;

public interface TestingConfig {
}

package app.nav;

/**
 * Marks the host that the menu grid hands its taps to.
 */
public interface NavCallback {
}

/*
 * Declares restart, close and next as the navigation actions of a game screen.
 */
package app.nav;

public interface Navigator {
    public void restart();
    public void close();
    public void next();
}

// Stand-in for Glide's Initializable (outside code): only the member that image/DrawableResource overrides.
package app.imageload.engine;

public interface Preparable {
    void prepare();
}

// Stand-in for Glide's ResourceDecoder (outside code): only the members that image/* override.
package app.imageload.core;

import java.io.IOException;

import app.imageload.engine.ImageResource;

public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    ImageResource decode(Object source, int width, int height, Options options) throws IOException;
}

// Stand-in for Glide's animated drawable type (outside code): app/transcode/AdapterBridge tests for the type only.
package app.imageload.anim;

public interface AnimatedDrawable {
}

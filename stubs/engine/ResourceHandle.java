// Stand-in for Glide's Resource (outside code): only the members that app/adapter/CallbackAdapter uses.
package engine;

public interface ResourceHandle {
}

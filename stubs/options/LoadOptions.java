// Stand-in for Glide's Options (outside code): only the members that app/adapter/CallbackAdapter uses.
package options;

public final class LoadOptions {
}

// Stand-in for a Firebase Auth holder of a callback and its API client (outside code): only the members that app/adapter/CallbackAdapter uses.
package callback;

public final class CallbackHolder {
    public Object first;
    public Object second;
}

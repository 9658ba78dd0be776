// Stand-in for datatransport's EventInternal (outside code): only the members that app/transport's scheduler uses.
package events;

public abstract class PostAlreadyOwnedTask {
}

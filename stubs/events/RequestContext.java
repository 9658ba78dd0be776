// Stand-in for a datatransport event value (outside code): only the members that app/transport's scheduler uses.
package events;

public abstract class RequestContext {
}

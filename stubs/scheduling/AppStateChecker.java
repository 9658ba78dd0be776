// Stand-in for datatransport's WorkScheduler (outside code): only the members that app/transport's scheduler and app/binding/AdActionHandler use.
package scheduling;

public interface AppStateChecker {
}

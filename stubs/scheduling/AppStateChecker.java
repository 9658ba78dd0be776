// Stand-in for datatransport's WorkScheduler (outside code): only the members that app/transport's scheduler uses.
package scheduling;

public interface AppStateChecker {
}

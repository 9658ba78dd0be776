package app.match;

/**
 * Marks the object LineMatchView reports to; ActivityMatchListener carries the activity.
 */
public interface MatchListener {
}

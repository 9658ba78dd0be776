package app.peldevel;

/**
 * Type of DuckSequenceFragment's duckAnim field, which nothing sets or reads.
 */
public final class DuckAnimation {
}

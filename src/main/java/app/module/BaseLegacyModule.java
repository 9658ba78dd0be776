/*
 * Abstract base with no members; subclasses must implement initialize.
 */
package app.module;

public abstract class BaseLegacyModule implements LegacyInitializer {
}

/*
 * Abstract base whose subclasses must supply initialize and registerComponents.
 */
package app.module;

public abstract class AbstractModule extends BaseLegacyModule implements LegacyComponent {
}

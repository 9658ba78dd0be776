/*
 * Deprecated type joining initialize and registerComponents; LegacyModuleLoader returns it.
 */
package app.module;

@Deprecated
public interface LegacyModule extends LegacyInitializer, LegacyComponent {
}

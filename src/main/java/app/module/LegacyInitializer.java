/*
 * Deprecated contract with one no-argument initialize method returning nothing.
 */
package app.module;

@Deprecated
public interface LegacyInitializer {
    void initialize();
}

/*
 * Deprecated contract with one method, registerComponents, taking and returning nothing.
 */
package app.module;

@Deprecated
public interface LegacyComponent {
    void registerComponents();
}

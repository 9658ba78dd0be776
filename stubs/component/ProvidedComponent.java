// Stand-in for a component that a Dagger provides-method gives (outside code): only the members that app/adapter/CallbackAdapter uses.
package component;

public final class ProvidedComponent {
}

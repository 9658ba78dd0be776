// Stand-in for a Dagger provides-method factory (outside code): only the members that app/adapter/CallbackAdapter uses.
package factory;

public interface InstanceFactory {
    Object getProvider();
}

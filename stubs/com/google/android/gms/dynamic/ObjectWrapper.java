// Stand-in for Play services' ObjectWrapper (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    public ObjectWrapper(T wrapped) {
    }
}

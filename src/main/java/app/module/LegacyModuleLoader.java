/*
 * Creates a module from a fully qualified class name by reflection: resolve the class, call its
 * no-argument constructor, then require a LegacyModule. Every failure ends as an unchecked
 * exception.
 */
package app.module;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class LegacyModuleLoader {
    public static LegacyModule loadModule(String moduleClassName) {
        Class<?> clazz;
        try {
            clazz = Class.forName(moduleClassName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        // Starts null because the compiler cannot see that throwInstantiationError always throws.
        Object module = null;
        try {
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
        }
        if (!(module instanceof LegacyModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (LegacyModule) module;
    }


    /**
     * Always throws, keeping the reflective failure as cause; a class lacking a no-argument
     * constructor arrives here as NoSuchMethodException.
     */
    public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}

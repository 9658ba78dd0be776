/*
 * Attaches suppressed exceptions through a Throwable method that is located once by reflection.
 * Where that method is absent, the call does nothing. The class also supplies a new delegate
 * instance on each call.
 */
package app.throwable

import java.lang.reflect.Method
import app.delegate.SuppressorDelegate
import app.delegate.SuppressorDelegateImpl

open class ThrowableSuppressor {
    // Calls Throwable.addSuppressed reflectively, and only where the runtime provides it.
    fun addSuppressed(cause: Throwable, exception: Throwable) {
        val methodAdd: Method? = AddSuppressedLookup.addSuppressedMethod
        if (methodAdd != null) {
            // Exceptions thrown by addSuppressed itself, such as passing the same throwable as
            // both arguments, arrive wrapped in InvocationTargetException.
            methodAdd.invoke(cause, exception)
        }
    }

    fun createDelegate(): SuppressorDelegate {
        return SuppressorDelegateImpl()
    }

    object AddSuppressedLookup {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            // getMethods lists public methods, including inherited ones, and the match needs
            // exactly one parameter of type Throwable.
            val allMethods: Array<Method> = Throwable::class.java.getMethods()
            var methodAdd: Method? = null
            for (method in allMethods) {
                if (method.getName() == "addSuppressed") {
                    val params: Array<Class<*>> = method.getParameterTypes()
                    if (params.size == 1 && params[0] == Throwable::class.java) {
                        methodAdd = method
                        break
                    }
                }
            }
            addSuppressedMethod = methodAdd
            // getSuppressed is searched for as well, but the result is not kept.
            allMethods.firstOrNull { it.getName() == "getSuppressed" }
        }
    }
}

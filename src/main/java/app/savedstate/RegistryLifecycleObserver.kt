/*
 * Observes its owner's lifecycle for the held registry and tells ON_START apart from ON_STOP. Both
 * branches run empty blocks and every other event is ignored, so no event changes the registry.
 */
package app.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class RegistryLifecycleObserver(@JvmField val savedStateRegistry: SavedStateRegistry) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_START) {
            this.savedStateRegistry.let { savedStateRegistry ->
            }
        } else {
            if (event == Lifecycle.Event.ON_STOP) {
                this.savedStateRegistry.let { savedStateRegistry ->
                }
            }
        }
    }
}

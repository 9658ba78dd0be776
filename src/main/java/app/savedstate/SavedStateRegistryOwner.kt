/*
 * A lifecycle owner that also exposes a registry, possibly null.
 */
package app.savedstate

import androidx.lifecycle.LifecycleOwner

interface SavedStateRegistryOwner : LifecycleOwner {
    val savedStateRegistry: SavedStateRegistry?
}

/*
 * Holds restored per-key state and a keyed set of state providers. Each restored bundle is handed
 * out once through consumeRestoredStateForKey, which works only after allowingSavingState is set.
 * A provider may be registered under a key just once.
 */
package app.savedstate

import android.annotation.SuppressLint
import android.os.Bundle

@SuppressLint("RestrictedApi")
class SavedStateRegistry {
    @JvmField
    var attached = false
    /**
     * Restored state keyed by consumer; it is null when nothing was restored or every key has been
     * taken.
     */
    @JvmField
    var recreatorProviderClass: Bundle? = null
    @JvmField
    val components: m.b_2<String?, SavedStateProvider> = m.b_2<String?, SavedStateProvider>()
    @JvmField
    var allowingSavingState: Boolean = false

    interface AutoRecreated {
        fun onRecreated(owner: SavedStateRegistryOwner)
    }

    interface SavedStateProvider {
        fun saveState(): Bundle
    }

    fun consumeRestoredStateForKey(key: String?): Bundle? {
        // Fails with IllegalStateException until allowingSavingState is true.
        check(allowingSavingState) {
            ("You can consumeRestoredStateForKey " + "only after super.onCreate of corresponding component").toString()
        }
        var b: Bundle? = null
        if (this.recreatorProviderClass != null) {
            val tempBundle: Bundle? = recreatorProviderClass
            return if (tempBundle != null) {
                // With keys "a" and "b" restored, consuming "a" returns its bundle and removes it.
                // A key that is not present yields null and changes nothing.
                val other: Bundle? = tempBundle.getBundle(key)
                b = other
                val tempBundle2: Bundle? = recreatorProviderClass
                if (tempBundle2 != null) {
                    tempBundle2.remove(key)
                }
                val tempBundle3: Bundle? = recreatorProviderClass
                // The restored state is dropped once every key has been consumed.
                val emptyBundle: Boolean = tempBundle3?.isEmpty ?: true
                if (emptyBundle) {
                    recreatorProviderClass = null
                }
                b
            } else null
        }
        return null
    }

    fun registerSavedStateProvider(key: String?, provider: SavedStateProvider) {
        val previous: SavedStateProvider? = components.g(key, provider)
        // A non-null result for the key makes registration fail with IllegalArgumentException.
        require(previous == null) { "SavedStateProvider with the given key is already registered".toString() }
    }
}

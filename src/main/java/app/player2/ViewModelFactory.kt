/*
 * Creates ViewModel instances from a map of classes to Providers, acting as a
 * ViewModelProvider.Factory. create tries an exact key first, then findCreator, and throws
 * IllegalArgumentException when neither gives a provider.
 */
package app.player2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator: Provider<ViewModel> = creators.get(modelClass) ?: findCreator(creators, modelClass) ?: run {
                throw IllegalArgumentException(
                    "unknown model class $modelClass"
                )
            }
        try {
            // Any exception the provider throws is rethrown wrapped in a RuntimeException.
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    // Falls back to the first creator registered for a subclass of the requested class
    fun <T : ViewModel> findCreator(
        creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
        cls: Class<T>
    ): Provider<ViewModel>? {
        for ((key, value) in creators.entries) {
            // Matches any key that is the requested class or a subclass of it. When several keys
            // match, the result depends on the map's iteration order.
            if (cls.isAssignableFrom(key)) {
                return value
            }
        }
        return null
    }
}

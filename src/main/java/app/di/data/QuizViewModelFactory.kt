/*
 * Builds ViewModels by looking up the requested class in an injected map of providers, so each
 * ViewModel comes from its own Provider.
 */
package app.di.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class QuizViewModelFactory @Inject
internal constructor(private val providerMap: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>):
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class, and an unmapped class fails here.
        val creator = providerMap[modelClass] ?: throw IllegalArgumentException("Unknown model class: $modelClass")
        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Any exception from the provider surfaces wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}

package app.di.data

import i0.s.f0
import i0.s.i0_2
import javax.inject.Inject
import t0.a.a

class QuizViewModelFactory @Inject
internal constructor(private val providerMap: @JvmSuppressWildcards Map<Class<out f0>, a<f0>>):
    i0_2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T : f0> a(modelClass: Class<T>): T {
        // Lookup uses the exact class key, so a subclass of a registered class is rejected.
        val creator = providerMap[modelClass] ?: throw IllegalArgumentException("Unknown model class: $modelClass")
        try {
            // Any provider failure surfaces as an unchecked RuntimeException.
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}

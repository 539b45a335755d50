/*
 * Holds the coin multiplier intro screen's navigation argument and rebuilds it from a Bundle,
 * failing at once when the flag is absent.
 */
package app.quiz.navigation

import android.os.Bundle

data class CoinMultiplierIntroFragmentArgs(
    val coinMultiplierUnlocked: Boolean
) {

    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoinMultiplierIntroFragmentArgs {
            bundle.classLoader = CoinMultiplierIntroFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException instead of defaulting to false.
            if (bundle.containsKey("coinMultiplierUnlocked")) {
                val coinMultiplierUnlocked: Boolean = bundle.getBoolean("coinMultiplierUnlocked")
                return CoinMultiplierIntroFragmentArgs(coinMultiplierUnlocked)
            } else {
                throw IllegalArgumentException("Required argument \"coinMultiplierUnlocked\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

/*
 * Retrofit interface whose single call GETs the app version config relative to the base URL.
 */
package app.update.model

interface AppUpdateApi {
    @retrofit2.http.GET("v2/product/config/app/version")
    fun fetchAppUpdate(): retrofit2.Call<AppUpdate>
}

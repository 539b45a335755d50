package app.update.model

/**
 * Fetches the app update configuration, parsed into AppUpdate.
 */
interface AppUpdateApi {
    @z0.g0.f("v2/product/config/app/version")
    fun fetchAppUpdate(): z0.d<AppUpdate>
}

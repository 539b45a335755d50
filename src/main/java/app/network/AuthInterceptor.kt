package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to add an Authorization token and the device id to outgoing network requests.
 */
class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any existing value. A null serverDeviceId is sent as an empty header
        // value.
        val modifiedRequest = request.newBuilder()
            .header("Authorization", "Bearer ${ApiClient.appPreference.token}")
            .header("x-ck12-device-id", ApiClient.appPreference.serverDeviceId.orEmpty())
            .build()

        return chain.proceed(modifiedRequest)
    }
}

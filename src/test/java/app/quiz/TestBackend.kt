package app.quiz

import app.network.ApiClient
import stubs.backend.BackendStub

/**
 * The quiz tests' backend stand-in. ApiClient is a process-wide object that keeps the base URL of
 * the first test class that used it, so [use] points it at this stand-in (same client, other URL).
 */
object TestBackend {
    val stub: BackendStub by lazy { BackendStub.start(0).also { System.setProperty("app.api.url", it.url()) } }

    fun use(): BackendStub {
        val lazy = ApiClient::class.java.getDeclaredField("apiRetrofit\$delegate").apply { isAccessible = true }.get(null)
        val value = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        value.set(lazy, ApiClient.getRetrofit().newBuilder().baseUrl(stub.url()).build())
        return stub
    }
}

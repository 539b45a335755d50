package app.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.storage.AppPreferences
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton object for creating and providing a Retrofit instance.
 * This approach is thread-safe and simple for a singleton in Kotlin.
 */
object ApiClient {

    /**
     * Must be set before any Retrofit here is first used, because each client puts its cache in
     * this context's cacheDir.
     */
    lateinit var appContext: Context
    /**
     * AuthInterceptor reads this on every request, so it must be set before the first call goes
     * out.
     */
    lateinit var appPreference: AppPreferences


    /** Callbacks (which set LiveData values) run on the main thread on any VM, not only on Dalvik where Retrofit picks it itself. */
    private val mainThread = java.util.concurrent.Executor { Handler(Looper.getMainLooper()).post(it) }

    /**
     * Lazily initialized Retrofit instance for the primary API endpoint.
     */
    private val apiRetrofit: Retrofit by lazy {
        // Built on the first getRetrofit call, not when the object loads.
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("app.api.url", "https://api.backend.example/")!!)
            .client(createHttpClient())
            .callbackExecutor(mainThread)
            .build()
    }

    /**
     * Lazily initialized Retrofit instance for the secondary API endpoint.
     */
    val apiRetrofitSecondary: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("app.api.url", "https://api.backend.example/")!!)
            .client(createHttpClient())
            .callbackExecutor(mainThread)
            .build()
    }

    // 10L * 1024 * 1024 = 10,485,760 bytes; the Long literal keeps the product a Long.
    private val httpCache: Cache by lazy { Cache(appContext.cacheDir, 10L * 1024 * 1024) } // 10 MB Cache

    /**
     * Private factory function to create an OkHttpClient.
     * @return A configured instance of OkHttpClient.
     */
    private fun createHttpClient(withAuth: Boolean = true): OkHttpClient {
            // Level NONE logs nothing. At a higher level it would log requests without auth
            // headers, because the auth interceptor is added after it.
            val logging = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }

        val authInterceptor = AuthInterceptor()

        val okHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            addInterceptor(logging)
            if (withAuth) addInterceptor(authInterceptor)


            cache(httpCache) // one cache for every client here, as two caches may not share a directory
        }

        return okHttpClient.build()
    }

    /**
     * Lazily initialized Retrofit for OAuth, with its own client built like the main one but without the app's
     * bearer token and device id, which are not the token endpoint's to see.
     */
    val oauthRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("app.oauth.url", "https://www.googleapis.com/oauth2/")!!) // a setting points the token call at a stand-in
            .client(createHttpClient(withAuth = false))
            .callbackExecutor(mainThread)
            .build()
    }

    /**
     * The default retrofit instance that remains alive for the entire app process.
     */
    @JvmStatic fun getRetrofit(): Retrofit = apiRetrofit
}

/*
 * Builds and owns the OkHttp client and the Retrofit instance used to create API interfaces, each
 * created lazily on first use. Application interceptors run in registration order: the @Scheme
 * override, the device User-Agent, version query parameters, configured properties and headers,
 * offline handling, optional authentication, logging, and cache logging. A network interceptor
 * rewrites Cache-Control on responses, using the URL-matched onlineCacheConfigs. All instances
 * share one 10 MB disk cache held in the companion. Subclasses can override the cache config lists
 * and the two builder hooks.
 */
package com.orange.omnis.data.network

import android.content.Context
import android.os.Build
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.extension.getPackageInfo
import com.squareup.moshi.Moshi
import retrofit2.converter.scalars.ScalarsConverterFactory
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * networkManager is used only by the offline interceptor. When a dispatcher is given, it replaces
 * OkHttp's default one.
 */
open class ApiHttpClient(
        val context: Context,
        val apiHttpClientConfig: ApiHttpClientConfig,
        private val authenticationInterceptor: Interceptor? = null,
        private val dispatcher: Dispatcher? = null,
        networkManager: NetworkManager
) {

    companion object {
        private const val CACHE_MAX_SIZE = 10_485_760L // 10 * 1024 * 1024 = 10MB


        /**
         * The cache is shared by every instance and created on the first build from that context's
         * cacheDir. Later contexts reuse it.
         */
        private var sharedCache: Cache? = null

        private fun getSharedCache(context: Context): Cache? {
            if (sharedCache == null) {
                sharedCache = Cache(context.cacheDir, CACHE_MAX_SIZE)
            }
            return sharedCache
        }

        /**
         * Empties the shared cache; this does nothing before any client has been built.
         */
        fun clearCache() {
            sharedCache?.evictAll()
        }
    }

    /**
     * Cache configuration applied to responses by the [CacheControlInterceptor]
     * The [CacheConfig] duration is in seconds, and the regex is searched in the request url
     */
    open val onlineCacheConfigs: List<CacheConfig> = emptyList()

    /**
     * Cache configuration for requests sent while offline, handed to the [NetworkConnectionInterceptorImpl]
     * together with [ApiHttpClientConfig.offlineCacheConfigs]
     */
    open val defaultOfflineCacheConfigs: List<CacheConfig> = emptyList()

    /**
     * Created together with the instance, but its offlineCacheConfigs are set only when httpClient
     * is first built.
     */
    private val networkConnectionInterceptor: NetworkConnectionInterceptorImpl =
            NetworkConnectionInterceptorImpl(context, networkManager = networkManager)

    /**
     * Lazy so that building happens after subclass overrides such as defaultOfflineCacheConfigs
     * are initialised; from a base initializer they would still be unset.
     */
    val httpClient by lazy { initHttpClient() }
    /**
     * Created on the first buildApi call and wraps httpClient.
     */
    private val retrofit by lazy { initRetrofit() }


    private fun initHttpClient(): OkHttpClient {
        // BODY logs full request and response bodies, so it is gated by showRequestsLogs.
        val loggingLevel = if (apiHttpClientConfig.showRequestsLogs) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val httpLoggingInterceptor = HttpLoggingInterceptor { message -> Timber.tag("OkHttp").d(message) }
                .apply { setLevel(loggingLevel) }

        //Be sure to configure all the [CacheConfig], even the default ones
        networkConnectionInterceptor.offlineCacheConfigs = apiHttpClientConfig.offlineCacheConfigs + defaultOfflineCacheConfigs
        val httpClient = OkHttpClient.Builder().apply {

            // This hook runs first, so interceptors a subclass adds here run before all built-in
            // ones.
            onBeginBuildHttpClient(this)

            // Runs first, so the scheme rewrite is visible to every later interceptor.
            addInterceptor(SchemeInterceptor())
            addInterceptor(UserAgentInterceptor())
            addInterceptor(VersionsQueryParametersInterceptor())
            addInterceptor(ConfigurationInterceptor())

            // Note that the order of interceptors added to the list is significant.
            // So don't change the order of those two below without thinking about it.
            addInterceptor(networkConnectionInterceptor)
            // Network interceptors run only for requests that actually reach the network, beneath
            // OkHttp's cache, so the cache stores the rewritten Cache-Control. Application
            // interceptors such as the offline one act before the cache lookup.
            addNetworkInterceptor(CacheControlInterceptor())

            cache(getSharedCache(context))

            // Connect, read and write timeouts are 30 seconds each.
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)

            // Added after offline handling and before logging, so the logged request includes
            // whatever authentication adds.
            authenticationInterceptor?.let { addInterceptor(it) }

            addInterceptor(httpLoggingInterceptor)

            // Logs requests and responses served from the cache
            addInterceptor(CacheLoggingInterceptor())

            // Interceptors added in this hook run after cache logging.
            onEndBuildHttpClient(this)

            // Set after the end hook, so it replaces any dispatcher the hook set.
            if (dispatcher != null) {
                dispatcher(dispatcher)
            }
        }.build()

        return httpClient
    }

    private fun initRetrofit(): Retrofit {
        // Dates are read and written as RFC 3339 strings.
        val moshi = Moshi.Builder()
                .add(Date::class.java, Rfc3339DateJsonAdapter())
                .build()

        // Retrofit uses the first factory that handles a conversion. Scalars therefore win for
        // String and primitives over Moshi, and EnumConverterFactory is reached only for
        // conversions the earlier two do not provide.
        return Retrofit.Builder()
                .baseUrl(apiHttpClientConfig.endpointUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addConverterFactory(EnumConverterFactory())
                .client(httpClient)
                .build()
    }

    open fun onBeginBuildHttpClient(builder: OkHttpClient.Builder) {}
    open fun onEndBuildHttpClient(builder: OkHttpClient.Builder) {}

    /**
     * Each call creates a new proxy for the interface on the shared Retrofit instance.
     */
    fun <T> buildApi(apiClass: Class<T>): T {
        return retrofit.create(apiClass)
    }


    /**
     * The User-Agent is manufacturer;model;release, for example "Maker;Model1;13".
     */
    fun getAdditionalHeaders(): Map<String, String> {
        return mapOf(
                "User-Agent" to "${Build.MANUFACTURER};${Build.MODEL};${Build.VERSION.RELEASE}"
        )
    }

    fun getAdditionalQueryParameters(): Map<String, String> {
        // versionName falls back to an empty string when the package info or its versionName is
        // null.
        val packageInfo = context.getPackageInfo()
        return mapOf(
                "appVersion" to (packageInfo?.versionName ?: ""),
                "osVersion" to Build.VERSION.RELEASE
        )
    }
    inner class UserAgentInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // header() replaces any User-Agent already on the request instead of adding a second
            // one.
            val requestBuilder = chain.request().newBuilder()
            getAdditionalHeaders().forEach { entry ->
                requestBuilder.header(entry.key, entry.value)
            }
            return chain.proceed(requestBuilder.build())
        }
    }

    //This should always send the app version, android version, etc.
    inner class VersionsQueryParametersInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val httpUrl = request.url.newBuilder()

            // addQueryParameter appends, so a name already present in the URL ends up twice.
            getAdditionalQueryParameters().forEach { entry ->
                httpUrl.addQueryParameter(entry.key, entry.value)
            }

            return chain.proceed(request.newBuilder().url(httpUrl.build()).build())
        }
    }

    inner class ConfigurationInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request().newBuilder()
            val httpUrl = chain.request().url.newBuilder()

            // Properties become query parameters and headers become request headers, each header
            // replacing any existing value with the same name.
            apiHttpClientConfig.properties.forEach { entry ->
                httpUrl.addQueryParameter(entry.key, entry.value)
            }

            requestBuilder.url(httpUrl.build())

            apiHttpClientConfig.headers.forEach { entry ->
                requestBuilder.header(entry.key, entry.value)
            }

            return chain.proceed(requestBuilder.build())
        }
    }

    inner class CacheControlInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // The first matching config wins, so list order sets precedence; a URL with no match
            // gets 0.
            val duration = onlineCacheConfigs.find {
                it.urlRegex.containsMatchIn(chain.request().url.toString())
            }?.duration ?: 0

            return chain.proceed(chain.request()).newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "max-age=${max(0, duration)}").build()
        }
    }

    inner class CacheLoggingInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            // Logged before proceeding when the request asks to be answered only from cache.
            if (request.cacheControl.onlyIfCached) {
                Timber.i("--> REQUESTING FROM CACHE ${request.url})")
            }

            val response = chain.proceed(request)
            // Logged only when the response came wholly from cache; a hit revalidated over the
            // network has networkResponse set and is skipped.
            if (response.networkResponse == null && response.cacheResponse != null) {
                Timber.i("<-- GOT RESPONSE FROM CACHE ${response.request.url}")
            }

            return response
        }
    }

    /**
     * A nested rather than inner class, since it uses no instance state.
     */
    class SchemeInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Retrofit tags each request with the Invocation of the interface method. If that
            // method has a @Scheme annotation, its value replaces the URL scheme; untagged or
            // unannotated requests pass unchanged.
            val invocation = request.tag(Invocation::class.java)
            val scheme = invocation?.method()?.getAnnotation(Scheme::class.java)
            val response: Response = if (scheme != null) {
                val httpUrl = request.url.newBuilder().scheme(scheme.value).build()
                val builder = request.newBuilder().url(httpUrl).build()
                chain.proceed(builder)
            } else {
                chain.proceed(request)
            }
            return response
        }
    }
}

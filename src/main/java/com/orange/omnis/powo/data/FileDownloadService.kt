/*
 * Builds a Retrofit PowoClient over an OkHttp client that adds an If-Modified-Since header, caches
 * responses on disk and logs bodies through Timber. init must be called before powoAPI is read,
 * since both go through a lateinit field that throws until it is assigned. The header value comes
 * from private SharedPreferences keyed by baseUrl, so each base URL keeps its own date.
 */
package com.orange.omnis.powo.data

import android.content.Context
import android.content.SharedPreferences

import com.orange.omnis.powo.data.api.PowoClient

import retrofit2.Retrofit

import timber.log.Timber
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient

class FileDownloadService {

    private lateinit var powoClient: PowoClient
    private lateinit var lastModifiedDatePowoFile: SharedPreferences

    public val powoAPI: PowoClient
        get() = powoClient

    fun init(context: Context, baseUrl: String) {

        // Seconds; used for both the connect and the read timeout below.
        val timeout = 5L

        val logging = HttpLoggingInterceptor { message -> Timber.tag(TAG).d(message) }

        logging.setLevel(HttpLoggingInterceptor.Level.BODY)

        verboseLogging("Cache directory : ${context.cacheDir}")

        class NetworkInterceptors(val context: Context, val baseUrl: String) : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()

                // The preferences are looked up again on every request, so a date stored between
                // calls is picked up.
                lastModifiedDatePowoFile =
                    context.getSharedPreferences(LAST_MODIFIED_DATE_POWO_FILE, Context.MODE_PRIVATE)

                // Send the stored last modified date, if any, so only a newer file is returned
                val authenticatedRequest: Request = if (lastModifiedDatePowoFile.getString(baseUrl, null) != null) {
                    verboseLogging("Getting last modified date : ${lastModifiedDatePowoFile.getString(baseUrl, "null")}")
                    request.newBuilder()
                        .header("If-Modified-Since", lastModifiedDatePowoFile.getString(baseUrl, "null")!!)
                        .build()
                } else {
                    verboseLogging("Last modified date not retrieved")
                    request.newBuilder()
                        .build()
                }

                return chain.proceed(authenticatedRequest)
            }
        }

        // Interceptors run in the order they are added, so the logging interceptor sees the
        // request after the If-Modified-Since header is set.
        val clientToRequest = OkHttpClient.Builder()
            .addInterceptor(NetworkInterceptors(context, baseUrl))
            .cache(Cache(context.cacheDir, CACHE_SIZE_BYTES.toLong()))
            .addInterceptor(logging)
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .build()

        powoClient = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(clientToRequest)
            .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create())
            .build()
            .create(PowoClient::class.java)
    }

    companion object {
        private const val TAG = "FILE_DOWNLOAD"
        /**
         * 1024 * 1024 * 2 = 2,097,152 bytes, the most the disk cache in cacheDir may hold.
         */
        private const val CACHE_SIZE_BYTES = 1024 * 1024 * 2
        private const val LAST_MODIFIED_DATE_POWO_FILE = "LAST_MODIFIED_DATE_POWO_FILE"
    }

    /**
     * Logs at verbose level under the FILE_DOWNLOAD tag.
     */
    private fun verboseLogging(message: String) {
        Timber.tag(TAG).v(message)
    }
}

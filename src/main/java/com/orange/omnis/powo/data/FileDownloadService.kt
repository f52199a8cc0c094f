package com.orange.omnis.powo.data

import android.content.Context
import android.content.SharedPreferences

import com.orange.omnis.powo.data.api.PowoClient

import cx.t_2

import gx.a_2

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import zu.n_2
import zu.o_2

class FileDownloadService {

    private lateinit var powoClient: PowoClient
    private lateinit var lastModifiedDatePowoFile: SharedPreferences

    public val powoAPI: PowoClient
        get() = powoClient

    /**
     * Must run before powoAPI is read, otherwise the lateinit client throws on access.
     */
    fun init(context: Context, baseUrl: String) {

        val timeout = 5L

        val logging = HttpLoggingInterceptor { message -> a_2.a.s(TAG).a(message) }

        logging.setLevel(HttpLoggingInterceptor.Level.BODY)

        verboseLogging("Cache directory : ${context.cacheDir}")

        class NetworkInterceptors(val context: Context, val baseUrl: String) : n_2 {
            override fun intercept(chain: n_2.a_2): Response {
                val request = chain.request()

                // Reloaded on every request so a date stored after init is still picked up.
                lastModifiedDatePowoFile =
                    context.getSharedPreferences(LAST_MODIFIED_DATE_POWO_FILE, Context.MODE_PRIVATE)

                // Send the stored last modified date, if any, so only a newer file is returned
                val authenticatedRequest: Request = if (lastModifiedDatePowoFile.getString(baseUrl, null) != null) {
                    // Dates are stored per base URL, so each server keeps its own
                    // If-Modified-Since value.
                    verboseLogging("Getting last modified date : ${lastModifiedDatePowoFile.getString(baseUrl, "null")}")
                    request.newBuilder()
                        .a("If-Modified-Since", lastModifiedDatePowoFile.getString(baseUrl, "null")!!)
                        .build()
                } else {
                    verboseLogging("Last modified date not retrieved")
                    request.newBuilder()
                        .build()
                }

                return chain.a(authenticatedRequest)
            }
        }

        // The conditional-header interceptor is added before logging, so logged requests include
        // that header.
        val clientToRequest = o_2.a_2()
            .a(NetworkInterceptors(context, baseUrl))
            .d(Cache(context.cacheDir, CACHE_SIZE_BYTES.toLong()))
            .a(logging)
            .f(timeout, TimeUnit.SECONDS)
            .O(timeout, TimeUnit.SECONDS)
            .c()

        powoClient = t_2.b_2()
            .b(baseUrl)
            .f(clientToRequest)
            .a(dx.a_2.a())
            .d()
            .b(PowoClient::class.java)
    }

    companion object {
        private const val TAG = "FILE_DOWNLOAD"
        /**
         * 2 MiB: 1024 * 1024 * 2 = 2,097,152 bytes of HTTP cache.
         */
        private const val CACHE_SIZE_BYTES = 1024 * 1024 * 2
        private const val LAST_MODIFIED_DATE_POWO_FILE = "LAST_MODIFIED_DATE_POWO_FILE"
    }

    private fun verboseLogging(message: String) {
        a_2.a.s(TAG).o(message)
    }
}

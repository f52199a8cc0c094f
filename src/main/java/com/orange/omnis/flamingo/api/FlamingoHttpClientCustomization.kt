package com.orange.omnis.flamingo.api

import android.content.Context

import com.orange.omnis.config.FakeAuthenticationConfig
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.CacheConfig
import com.orange.omnis.data.network.CustomEndpointInterceptor
import com.orange.omnis.data.network.during
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.extension.getFlamingoCustomEndpointUrl
import com.orange.omnis.flamingo.extension.getFlamingoInvoicesUrlRegex
import com.orange.omnis.flamingo.extension.getFlamingoLineInformationUrlRegex
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClientCustomization

import com.squareup.moshi.Moshi


import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import timber.log.Timber

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Date

import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.GzipSource

import org.kodein.di.Kodein

import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

import okhttp3.OkHttpClient
import okhttp3.Interceptor

/**
 * Customizes the [OkHttpClient] for Flamingo calls: custom endpoints, language query parameter
 * and refresh date insertion into line information responses.
 */
class FlamingoHttpClientCustomization(context: Context) : AuthenticationHttpClientCustomization, KodeinAware {

    /**
     * The delegated properties below resolve lazily from this Kodein container.
     */
    override val kodein: Kodein = context.kodein

    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * This is nullable because the authentication module may be absent. Fake mode is then treated
     * as false.
     */
    private val authenticationService: AuthenticationService? by instanceOrNull()

    /**
     * Called at the beginning of [OkHttpClient] building.
     *
     * @param builder the [OkHttpClient.Builder] object before build is called
     */
    override fun onBeginBuildHttpClient(builder: OkHttpClient.Builder) {
        // The custom endpoint interceptor is only installed when at least one custom endpoint is
        // configured. A null Flamingo configuration counts as none.
        if (omnisConfiguration.flamingoConfiguration?.hasAtLeastOneCustomEndpoint().orFalse()) {
            // Fake mode is read on every request rather than once, so a later change of
            // authentication config takes effect without rebuilding the client.
            builder.addInterceptor(CustomEndpointInterceptor { url ->
                val isFakeMode = authenticationService?.initialAuthenticationConfig is FakeAuthenticationConfig
                omnisConfiguration.getFlamingoCustomEndpointUrl(url, isFakeMode)
            })
        }
        // This is an application interceptor, so it runs before network interceptors and sees the
        // request before any cache lookup.
        builder.addInterceptor(LanguageInterceptor())
        // This is registered as a network interceptor, so the refresh date is only stamped on
        // responses that actually come from the network. Responses served from cache keep the date
        // stamped when they were fetched.
        builder.addNetworkInterceptor(LineInformationRefreshDateInterceptor(omnisConfiguration))
    }

    /**
     * Called at the end of [OkHttpClient] building, before build is called.
     *
     * @param builder the [OkHttpClient.Builder] object before build is called
     */
    override fun onEndBuildHttpClient(builder: OkHttpClient.Builder) {
    }

    /**
     * List of [CacheConfig] that rules cache behavior when there is no network connection (offline mode).
     */
    override fun getDefaultOfflineCacheConfigs(): List<CacheConfig> =
        listOf(
            Regex.getFlamingoLineInformationUrlRegex(omnisConfiguration).during(ONE_MONTH_IN_SECONDS),
            Regex.getFlamingoInvoicesUrlRegex(omnisConfiguration).during(Integer.MAX_VALUE)
        )

    /**
     * List of [CacheConfig] that rules cache behavior when there is network connection (online mode).
     */
    override fun getOnlineCacheConfigs(): List<CacheConfig> =
        listOf(
            Regex.getFlamingoLineInformationUrlRegex(omnisConfiguration).during(ONE_MINUTE_IN_SECONDS),
            Regex.getFlamingoInvoicesUrlRegex(omnisConfiguration).during(ONE_MINUTE_IN_SECONDS)
        )

    /**
     * Rewrites successful line information responses to add a refreshDate field holding the time
     * of the fetch. Any other response passes through unchanged.
     */
    class LineInformationRefreshDateInterceptor(private val omnisConfiguration: OmnisConfiguration) : Interceptor {
        private val moshi: Moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
        private val lineInformationDtoAdapter = moshi.adapter(LineInformationDto::class.java)
        private val dateAdapter = moshi.adapter(Date::class.java)

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            var response = chain.proceed(request)

            Timber.i("LineInformationRefreshDateInterceptor - ${request.url} => " +
                    "url matches: ${Regex.getFlamingoLineInformationUrlRegex(omnisConfiguration).matches(request.url.toString())}, " +
                    "isSuccessful = ${response.isSuccessful}")

            // The regex is matched against the full URL string, including the query parameters
            // added earlier by LanguageInterceptor.
            if (Regex.getFlamingoLineInformationUrlRegex(omnisConfiguration).matches(request.url.toString()) && response.isSuccessful) {
                val responseBody = response.body
                if (responseBody != null) {
                    //Read json string
                    val source = responseBody.source()
                    // Requesting Long.MAX_VALUE bytes buffers the whole body. Cloning the buffer
                    // reads a copy, so the original body is still readable when no rewrite
                    // happens.
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    // A network interceptor sees the body as sent: a gzip body is unzipped first.
                    val isGzip = "gzip".equals(response.header("Content-Encoding"), ignoreCase = true)
                    val buffer = source.buffer.clone().let { if (isGzip) Buffer().apply { writeAll(GzipSource(it)) } else it }
                    val responseBodyString = buffer.readString(StandardCharsets.UTF_8)

                    //Transform to LineInformationDto (Moshi)
                    try {
                        // Parsing first checks that the body is a valid LineInformationDto. The
                        // edit itself goes into the raw JSON, so unknown fields survive.
                        val lineInformationDto: LineInformationDto? = lineInformationDtoAdapter.fromJson(responseBodyString)
                        if (lineInformationDto != null) {
                            //Add a "refreshDate" field in the original json string
                            val json = org.json.JSONObject(responseBodyString)
                            // The date is serialized with the same Rfc3339DateJsonAdapter as the DTO, so
                            // reading it back uses the matching format.
                            val refreshDateJson = dateAdapter.toJsonValue(Date())
                            json.put("refreshDate", refreshDateJson)
                            val newJsonResult = json.toString()

                            // The original content type is kept. A null content type produces a
                            // body without a media type. The new body is not compressed, so a gzip
                            // response loses its encoding and compressed length.
                            val newBody = newJsonResult.toResponseBody(responseBody.contentType())
                            response = response.newBuilder().apply {
                                if (isGzip) removeHeader("Content-Encoding").removeHeader("Content-Length")
                            }.body(newBody).build()
                        }
                    } catch (e: Exception) {
                        // On any parse failure the unmodified response is returned, so callers
                        // then see no refreshDate.
                        Timber.e(e, "Could not insert refresh date into getLineInformation response")
                    }
                }
            }

            return response
        }
    }

    /**
     * Copies the Accept-Language header value into a "language" query parameter.
     */
    class LanguageInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val requestBuilder = request.newBuilder()
            // Without an Accept-Language header the request proceeds unchanged. With one, for
            // example "fr", the URL gains ?language=fr in addition to the header.
            request.header(FlamingoApi.LANGUAGE_HEADER)?.also { locale ->
                val url = request.url
                    .newBuilder()
                    .addQueryParameter("language", locale)
                    .build()
                requestBuilder.url(url)
            }
            return chain.proceed(requestBuilder.build())
        }

    }

    companion object {
        /**
         * This is a fixed 31 days, which is 2,678,400 seconds.
         */
        private const val ONE_MONTH_IN_SECONDS = 31 * 24 * 60 * 60
        private const val ONE_MINUTE_IN_SECONDS = 60
    }
}

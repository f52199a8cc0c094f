/*
 * Sets up the OkHttp client used for Eden calls. If a custom endpoint is configured, it adds an
 * interceptor that sends requests to a URL built from that endpoint. It always adds a network
 * interceptor that writes the fetch time into successful user info responses. It also supplies
 * cache rules for user info and invoice URLs. Dependencies come lazily from the context's Kodein
 * container, so they are resolved on first use.
 */
package com.orange.omnis.eden.api

import android.content.Context

import com.orange.omnis.config.FakeAuthenticationConfig
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.CacheConfig
import com.orange.omnis.data.network.CustomEndpointInterceptor
import com.orange.omnis.data.network.during
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.moshi.EpochDateAdapter
import com.orange.omnis.eden.entities.UserInfoDto
import com.orange.omnis.eden.extension.getEdenCustomEndpointUrl
import com.orange.omnis.eden.extension.getEdenInvoicesUrlRegex
import com.orange.omnis.eden.extension.getEdenUserInfoUrlRegex
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.authentication.httpclient.AuthenticationHttpClientCustomization
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi


import timber.log.Timber

import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.GzipSource

import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

import org.kodein.di.KodeinAware

import okhttp3.OkHttpClient
import okhttp3.Interceptor

import java.nio.charset.StandardCharsets
import java.util.Date

class EdenHttpClientCustomization(context: Context) : AuthenticationHttpClientCustomization, KodeinAware {
	override val kodein: Kodein = context.kodein
	private val omnisConfiguration: OmnisConfiguration by kodein.instance()
	/**
	 * This is resolved with instanceOrNull, so it can be absent; then the fake-authentication flag
	 * passed to the endpoint builder is false.
	 */
	private val authenticationService: AuthenticationService? by kodein.instanceOrNull()

	/**
	 * Adds the current time as "refreshDate" to successful user info responses
	 */
	class UserInfoRefreshDateInterceptor(private val omnisConfiguration: OmnisConfiguration) : Interceptor {
		private val moshi: Moshi = Moshi.Builder()
			.add(EpochDateAdapter())
			.build()

		private val userInfoDtoAdapter: JsonAdapter<UserInfoDto> = moshi.adapter(UserInfoDto::class.java)

		override fun intercept(chain: Interceptor.Chain): Response {
			val request = chain.request()
			// This is a var because the response is replaced when the refresh date is added.
			var response = chain.proceed(request)

			// Only successful responses whose URL matches the user info regex are changed; every
			// other response is returned as it came. The regex is rebuilt on each call.
			if (Regex.getEdenUserInfoUrlRegex(omnisConfiguration).matches(request.url.toString()) && response.isSuccessful) {
				response.body?.let {
					val source = it.source().apply {
						// Requesting Long.MAX_VALUE buffers the whole body, so the buffer holds
						// all of it before it is read.
						request(Long.MAX_VALUE)
					}
					// A network interceptor sees the body as sent: a gzip body is unzipped first.
					val isGzip = "gzip".equals(response.header("Content-Encoding"), ignoreCase = true)
					// Cloning the buffer means reading the JSON does not consume the original
					// body, which is still returned if no rewrite happens.
					val buffer = source.buffer().clone().let { body -> if (isGzip) Buffer().apply { writeAll(GzipSource(body)) } else body }

					val userInfoJson = buffer.readString(StandardCharsets.UTF_8)

					try {
						// The body is parsed as UserInfoDto first, and the date is added only if
						// that gives a non-null result. A parse or JSON error is logged, and the
						// unmodified response is returned.
						userInfoDtoAdapter.fromJson(userInfoJson)?.let { _ ->
							val userInfoJsonWithRefreshDate = JSONObject(userInfoJson).apply {
								// The value is milliseconds since the epoch, taken when the
								// response passes through this interceptor.
								put("refreshDate", Date().time)
							}.toString()

							// The new body is not compressed, so a gzip response loses its encoding and
							// compressed length.
							val newResponseBody = userInfoJsonWithRefreshDate.toResponseBody(it.contentType())
							response = response.newBuilder().apply {
								if (isGzip) removeHeader("Content-Encoding").removeHeader("Content-Length")
							}.body(newResponseBody).build()
						}
					} catch (e: Exception) {
						Timber.e(e, "Could not insert refresh date into getUserInfo response")
					}
				}
			}

			return response
		}
	}

	override fun onBeginBuildHttpClient(builder: OkHttpClient.Builder) {
		omnisConfiguration.edenConfiguration.customEndpoint?.let {
			builder.addInterceptor(
				CustomEndpointInterceptor {
					getEdenCustomEndpointUrl(omnisConfiguration, it, authenticationService?.initialAuthenticationConfig is FakeAuthenticationConfig)
				}
			)
		}
		// Because this is a network interceptor, OkHttp's cache stores the rewritten body.
		// Responses later served from cache keep their original refresh date.
		builder.addNetworkInterceptor(UserInfoRefreshDateInterceptor(omnisConfiguration))
	}

	override fun onEndBuildHttpClient(builder: OkHttpClient.Builder) {
	}

	/**
	 * The online rules keep user info and invoices for 60 seconds. The getter builds a new list on
	 * each access.
	 */
	override val onlineCacheConfigs: List<CacheConfig>
		get() = listOf(
			during(Regex.getEdenUserInfoUrlRegex(omnisConfiguration), ONE_MINUTE_IN_SECONDS),
			during(
				Regex.getEdenInvoicesUrlRegex(omnisConfiguration),
				ONE_MINUTE_IN_SECONDS
			)
		)

	/**
	 * The offline rules keep user info for 31 days and invoices for Int.MAX_VALUE seconds.
	 */
	override val defaultOfflineCacheConfigs: List<CacheConfig>
		get() = listOf(
			during(Regex.getEdenUserInfoUrlRegex(omnisConfiguration), ONE_MONTH_IN_SECONDS),
			during(Regex.getEdenInvoicesUrlRegex(omnisConfiguration), Int.MAX_VALUE)
		)

	companion object {
		private const val ONE_MINUTE_IN_SECONDS = 60
		private const val ONE_MONTH_IN_SECONDS = 31 * 24 * 60 * 60 // 2678400 = 31 days
	}
}

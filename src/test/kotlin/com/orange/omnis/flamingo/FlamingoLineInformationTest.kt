/*
 * Exercises the line-information call against the server whose URL arrives as the backend.url
 * system property. Each test builds a fresh ApiHttpClient and FlamingoRepository. lineInformation
 * turns the callback-based getLineInformation into a blocking Result by pumping the main looper.
 * The tests compare balances around a voucher top-up posted straight to the server, read a null
 * amount, expect UnauthorizedUser for an unknown MSISDN header, and run the refresh-date
 * interceptor on a gzipped response.
 */
package com.orange.omnis.flamingo

import android.app.Application
import android.os.Looper
import com.orange.myorange.AppTestRunner
import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.flamingo.api.FlamingoApi
import com.orange.omnis.flamingo.api.FlamingoHttpClientCustomization
import com.orange.omnis.flamingo.entities.LineInformationDto
import com.orange.omnis.flamingo.repository.FlamingoRepository
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.GzipSink
import okio.buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dashboard's line information, read by the app's HTTP client and repository from the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class FlamingoLineInformationTest {
    /**
     * URLs are built by plain concatenation with relative paths, so the value needs its trailing
     * slash; a missing property fails with a NullPointerException when the class is constructed.
     */
    private val backend = System.getProperty("backend.url")!!

    private fun repository(headers: Map<String, String> = emptyMap()): FlamingoRepository {
        val context = RuntimeEnvironment.getApplication()
        // The headers go into the client config; the unauthorized test uses them to send its own
        // X-MSISDN.
        val client = ApiHttpClient(context, ApiHttpClientConfig(backend, headers = headers), networkManager = NetworkManager(context))
        return FlamingoRepository(client.buildApi(FlamingoApi::class.java))
    }

    private fun lineInformation(repository: FlamingoRepository, msisdn: String? = null): Result<LineInformationDto> {
        var result: Result<LineInformationDto>? = null
        repository.getLineInformation(msisdn, null, "en", shouldGetUpdatedInfo = true) { result = it }
        // The main looper is idled on each pass so main-thread work can run. Polling every 20 ms,
        // the loop gives up after 10,000 ms, and then result!! throws instead of waiting forever.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    /**
     * first throws if no balance has id main, and !! throws if that balance's amount is null.
     */
    private fun mainBalance(dto: LineInformationDto) = dto.balances.first { it.id == "main" }.remainingValue!!

    @Test
    fun theLineOnTheNetworkGetsItsBalancesAndFollowsTheBackendState() {
        val before = lineInformation(repository()).getOrThrow()
        // a voucher of 25 credited to the line by the stand-in's own top-up call
        val post = URL(backend + "eden/api/telco/topupandtransfert/v0/voucherTopUp").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"voucher":"3456789012345","identifierReceiver":{"value":"37360000001"}}""".toByteArray()) }
        assertEquals(200, post.responseCode)
        val after = lineInformation(repository()).getOrThrow()
        // With a main balance of 85.5 before, 110.5 is expected after; 0.001 absorbs
        // floating-point error.
        assertEquals(mainBalance(before) + 25, mainBalance(after), 0.001)
    }

    @Test
    fun anUnlimitedBalanceSentWithANullAmountIsRead() {
        // the customer's second line: its unlimited calls come with a null amount
        val balances = lineInformation(repository(), "37360000002").getOrThrow().balances
        assertEquals(null, balances.first { it.id == "plan-voice" }.remainingValue)
    }

    @Test
    fun anUnknownLineIsRefusedAsUnauthorized() {
        val result = lineInformation(repository(mapOf("X-MSISDN" to "37369999999")))
        assertTrue(result.exceptionOrNull().toString(), result.exceptionOrNull() is OmnisError.UnauthorizedUser)
    }

    @Test
    fun aGzippedLineInformationGetsItsRefreshDate() {
        val configuration = object : OmnisConfiguration() {}.apply {
            authenticationConfiguration = AuthenticationConfiguration(httpClientConfiguration = ApiHttpClientConfig(backend))
        }
        // the server's gzip, as the network interceptors see it: the body still compressed
        val gzip = Interceptor { chain ->
            val response = chain.proceed(chain.request())
            // use closes the sink, which writes the gzip trailer before the buffer is wrapped as
            // the new body.
            val zipped = Buffer().also { GzipSink(it).buffer().use { sink -> sink.writeAll(response.body!!.source()) } }
            response.newBuilder().header("Content-Encoding", "gzip").removeHeader("Content-Length")
                .body(zipped.asResponseBody(response.body!!.contentType(), zipped.size)).build()
        }
        // Network interceptors see the response in reverse order, so the refresh-date interceptor
        // receives gzip's compressed body.
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(FlamingoHttpClientCustomization.LineInformationRefreshDateInterceptor(configuration))
            .addNetworkInterceptor(gzip)
            .build()
        // OkHttp adds Accept-Encoding gzip itself and unzips after the network interceptors, so
        // the string is plain JSON.
        val body = client.newCall(Request.Builder().url(backend + "flamingo/lineinformation/v2/lineInformation").build()).execute().body!!.string()
        assertTrue(body, JSONObject(body).has("refreshDate"))
    }
}

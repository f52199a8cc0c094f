package com.orange.omnis.data

import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.data.mapper.HttpExceptionMapper
import com.orange.omnis.domain.OmnisError
import com.squareup.moshi.JsonDataException
import timber.log.Timber
import okhttp3.ResponseBody
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base class used by repository implementations.
 */
abstract class BaseRepository {

    /**
     * Reads the error from the [ResponseBody] as a [String].
     */
    open fun parseError(responseBody: ResponseBody?): String? {
        // Reading consumes and closes the body, so a second call on the same body cannot return
        // the error text again.
        return responseBody?.string()
    }

    /**
     * Builds an [HttpException] with the HTTP status code and parsed error body.
     */
    open fun parseError(responseBody: ResponseBody?, statusCode: Int): Throwable {
        // Blank bodies are treated as absent, so the exception carries a null message instead of
        // an empty one.
        val message = parseError(responseBody)?.takeIf { it.isNotBlank() }
        return HttpException(statusCode, message)
    }

    /**
     * Enqueues the call, maps the success body with [onMapping], and wraps failures
     * into [OmnisError] using [httpExceptionMapper].
     */
    fun <Dto, T> Call<Dto>.enqueueMap(
        httpExceptionMapper: HttpExceptionMapper = DefaultHttpExceptionMapper(),
        onComplete: (Result<T>) -> Unit,
        onMapping: (Dto?) -> T?
    ) {
        enqueue(buildMappedResultCallback(httpExceptionMapper, onComplete, onMapping))
    }

    /**
     * Synchronously executes the call.
     *
     * @return The mapped body if available or null otherwise.
     */
    fun <Dto, T> Call<Dto>.executeMap(onMapping: (Dto?) -> T): T? {
        return try {
            execute()
                .body()
                ?.let(onMapping)
        } catch (throwable: Throwable) {
            // Any failure, including an IO or HTTP-layer throw, yields null, so callers can't tell
            // an error from an empty body.
            null
        }
    }

    /**
     * [enqueueMap] for callers that pass the call first: [transform] gets the non-null body, and
     * [transformFailure] maps HTTP errors.
     */
    @JvmName("enqueueMapCall")
    fun <Dto, T> enqueueMap(
        call: Call<Dto>,
        transformFailure: HttpExceptionMapper = DefaultHttpExceptionMapper(),
        onComplete: (Result<T>) -> Unit,
        transform: (Dto) -> T?
    ) = call.enqueueMap(transformFailure, onComplete) { it?.let(transform) }

    /**
     * [executeMap] for callers that pass the call first; null on failure or without a body.
     */
    @JvmName("executeMapCall")
    fun <Dto, T> executeMap(call: Call<Dto>, transform: (Dto) -> T): T? = call.executeMap { it?.let(transform) }

    /**
     * A [Callback] that transforms successful responses into [Result.success], and calls [onError] to
     * build the [Result.failure].
     *
     * @param onError Error extractor
     */
    internal class ResultCallback<T>(
        private val onError: (Response<T>) -> Throwable,
        private val onComplete: (Result<Response<T>>) -> Unit
    ) : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            onComplete(Result.failure(t))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                onComplete(Result.success(response))
            } else {
                // A 504 on a cache-only request means the network could not be reached
                val isNoConnectivity = response.code() == HttpURLConnection.HTTP_GATEWAY_TIMEOUT &&
                    response.raw().request.cacheControl.onlyIfCached
                // Checking connectivity first means onError never runs for a cache-only 504.
                val error = if (isNoConnectivity) {
                    NoConnectivityException()
                } else {
                    onError(response)
                }
                onComplete(Result.failure(error))
            }
        }
    }

    /**
     * [Exception] for when no connectivity exception is raised.
     */
    class NoConnectivityException : Exception()

    /**
     * Non-2xx responses become HttpException built from the error body and the status code.
     */
    private fun <Dto, T> buildMappedResultCallback(
        httpExceptionMapper: HttpExceptionMapper = DefaultHttpExceptionMapper(),
        onComplete: (Result<T>) -> Unit,
        onMapping: (Dto?) -> T?
    ): ResultCallback<Dto> {
        return ResultCallback(
            onError = { response -> parseError(response.errorBody(), response.code()) },
            onComplete = { responseResult ->
                responseResult
                    .mapCatching { response -> onMapping(response.body()) }
                    .recoverCatching { throw it.toOmnisError(httpExceptionMapper) }
                    .onSuccess { result ->
                        result?.let { onComplete(Result.success(it)) }
                            ?: run { onComplete(Result.failure(DtoMappingError())) }
                    }
                    .onFailure { error -> onComplete(Result.failure(error)) }
            }
        )
    }

    /**
     * Only the Unknown branch is logged, and the original throwable is logged, not the mapped
     * error.
     */
    internal fun Throwable.toOmnisError(httpExceptionMapper: HttpExceptionMapper): OmnisError = when (this) {
        is NoConnectivityException -> OmnisError.NetworkUnavailable()
        is HttpException -> httpExceptionMapper.transform(this)
        is JsonDataException -> OmnisError.ResponseNotParseable(message = message)
        else -> OmnisError.Unknown(message = message)
    }.also { error ->
        if (error is OmnisError.Unknown) {
            Timber.d(this)
        }
    }

}

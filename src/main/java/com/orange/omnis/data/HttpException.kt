package com.orange.omnis.data

/**
 * [Exception] for data HTTP error.
 *
 * @param statusCode HTTP status code returned by the server.
 * @param errorCode Optional business error code parsed from the response body.
 */
class HttpException @JvmOverloads constructor(
    val statusCode: Int,
    override val message: String? = null,
    val errorCode: Int? = null
) : Exception()

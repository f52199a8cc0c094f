/*
 * Turns an HttpException into a domain OmnisError by its HTTP status code; the class is open, so a
 * subclass can override transform to map further codes.
 */
package com.orange.omnis.data.mapper

import com.orange.omnis.data.HttpException
import com.orange.omnis.domain.OmnisError
import java.net.HttpURLConnection

open class DefaultHttpExceptionMapper : HttpExceptionMapper {

    override fun transform(throwable: HttpException): OmnisError =
            when (throwable.statusCode) {
                // 401 and 403 both give UnauthorizedUser; every code other than these and 404
                // gives Unknown.
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> OmnisError.UnauthorizedUser(throwable.message)
                HttpURLConnection.HTTP_NOT_FOUND -> OmnisError.ResourceNotFound(throwable.message)
                else -> OmnisError.Unknown(throwable.message)
            }
}

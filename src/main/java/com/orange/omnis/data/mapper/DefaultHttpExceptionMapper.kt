package com.orange.omnis.data.mapper

import com.orange.omnis.data.HttpException
import com.orange.omnis.domain.OmnisError

open class DefaultHttpExceptionMapper : HttpExceptionMapper {

    override fun transform(throwable: HttpException): OmnisError =
            when (throwable.statusCode) {
                // Both 401 and 403 map to the same unauthorized error, so callers cannot tell them
                // apart.
                401, 403 -> OmnisError.UnauthorizedUser(throwable.message)
                404 -> OmnisError.ResourceNotFound(throwable.message)
                else -> OmnisError.Unknown(throwable.message)
            }
}

/*
 * Contract for turning an HttpException into a domain OmnisError.
 */
package com.orange.omnis.data.mapper

import com.orange.omnis.data.HttpException
import com.orange.omnis.domain.OmnisError

interface HttpExceptionMapper {
    fun transform(throwable: HttpException): OmnisError
}

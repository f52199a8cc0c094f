/*
 * A single-method contract for services initialised with an Android Context, so it can be written
 * as a lambda.
 */
package com.orange.omnis.domain

import android.content.Context

internal fun interface ThirdPartyService {
    fun init(context: Context)
}

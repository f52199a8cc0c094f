/*
 * Describes HackAuthenticationError to the error UI. It matches only that type, ranks it as
 * technical, and gives a message string with no info resource.
 */
package com.orange.omnis.library.authentication.ui.hack

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.ErrorDescriptor

internal class HackAuthenticationErrorDescriptor : ErrorDescriptor {

    override fun canDescribeError(error: OmnisError) = error is HackAuthenticationError

    override fun getErrorLevel(error: OmnisError) = ErrorDescriptor.ErrorLevel.TECHNICAL

    override fun getInfoResource(error: OmnisError): Int? = null

    override fun getMessageResource(error: OmnisError) = R.string.authentication_hack_error

}

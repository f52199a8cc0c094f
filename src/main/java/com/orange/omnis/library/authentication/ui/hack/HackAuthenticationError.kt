/*
 * A custom domain error for hack authentication, built with its descriptor's class name.
 */
package com.orange.omnis.library.authentication.ui.hack

import com.orange.omnis.domain.OmnisError

internal class HackAuthenticationError : OmnisError.Custom(HackAuthenticationErrorDescriptor::class.java.name)

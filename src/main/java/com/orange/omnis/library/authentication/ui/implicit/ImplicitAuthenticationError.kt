package com.orange.omnis.library.authentication.ui.implicit

import com.orange.omnis.domain.OmnisError

/**
 * Custom error identified by this class's fully qualified name.
 */
class ImplicitAuthenticationError : OmnisError.Custom(ImplicitAuthenticationError::class.java.name)

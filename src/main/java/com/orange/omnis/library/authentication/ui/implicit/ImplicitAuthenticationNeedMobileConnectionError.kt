/*
 * Error published when implicit login is attempted without a cellular connection.
 */
package com.orange.omnis.library.authentication.ui.implicit

import com.orange.omnis.domain.OmnisError

class ImplicitAuthenticationNeedMobileConnectionError : OmnisError.Custom(ImplicitAuthenticationNeedMobileConnectionError::class.java.name)

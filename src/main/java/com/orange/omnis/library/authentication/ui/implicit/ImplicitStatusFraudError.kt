/*
 * Error published when implicit login fails with a fraud status.
 */
package com.orange.omnis.library.authentication.ui.implicit

import com.orange.omnis.domain.OmnisError

class ImplicitStatusFraudError : OmnisError.Custom(ImplicitStatusFraudError::class.java.name)

package com.orange.omnis.feature.account_details_domain.utils

import com.orange.omnis.domain.OmnisError

/**
 * Extension of the OmnisError carrying the code and description parsed from an HTTP error response.
 */
class AccountSettingsError(code: Int, description: String) :
    OmnisError.Custom(AccountSettingsError::class.java.name, code, description)

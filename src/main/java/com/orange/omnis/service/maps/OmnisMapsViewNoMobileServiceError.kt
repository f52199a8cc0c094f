/*
 * Custom domain error whose identifier is this class's fully qualified name.
 */
package com.orange.omnis.service.maps

import com.orange.omnis.domain.OmnisError

class OmnisMapsViewNoMobileServiceError :
    OmnisError.Custom(OmnisMapsViewNoMobileServiceError::class.java.name)

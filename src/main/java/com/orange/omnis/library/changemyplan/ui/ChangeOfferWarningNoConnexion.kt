package com.orange.omnis.library.changemyplan.ui

import com.orange.omnis.domain.OmnisError

/**
 * Warning no internet connection
 */
class ChangeOfferWarningNoConnexion : OmnisError.Custom(ChangeOfferWarningNoConnexion::class.java.name)

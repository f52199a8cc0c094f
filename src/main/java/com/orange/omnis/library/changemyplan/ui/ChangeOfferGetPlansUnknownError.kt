package com.orange.omnis.library.changemyplan.ui

import com.orange.omnis.domain.OmnisError

/**
 * Unknown error while getting the plans
 */
class ChangeOfferGetPlansUnknownError : OmnisError.Custom(ChangeOfferGetPlansUnknownError::class.java.name)

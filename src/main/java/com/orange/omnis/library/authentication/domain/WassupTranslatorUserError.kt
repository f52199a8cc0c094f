package com.orange.omnis.library.authentication.domain

import com.orange.omnis.domain.OmnisError

/** A Wassup Translator login that ended with a cookie in place: the stored way is to be tried again. */
class WassupTranslatorUserError : OmnisError.Custom(WassupTranslatorUserError::class.java.name)

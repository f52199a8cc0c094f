/*
 * UI contract for presenting the terms: hand back a possibly null Intent through a callback, or
 * show them directly.
 */
package com.orange.omnis.onboarding.library.termsandconditions.ui.contract

import android.content.Context
import android.content.Intent

interface TermsAndConditionsUiContract {
    fun getIntent(context: Context, callback: (Intent?) -> Unit)
    fun showTermsAndConditions(context: Context)
}

/*
 * Declares a serializable contract that supplies extra fragments for the onboarding walkthrough.
 */
package com.orange.omnis.library.onboarding.ui.contract

import androidx.fragment.app.Fragment

import java.io.Serializable

interface OnBoardingWalkthroughUiContract : Serializable {
    val additionalScreenList: List<Fragment>
}

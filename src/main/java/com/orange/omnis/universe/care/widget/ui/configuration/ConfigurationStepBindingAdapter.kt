/*
 * Lets layouts label the confirm button from the current step: "done" on a last step and "next"
 * otherwise, including when the step is null.
 */
package com.orange.omnis.universe.care.widget.ui.configuration

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.ui.binding.TextViewBindingAdapter
import com.orange.omnis.universe.care.widget.ui.R

object ConfigurationStepBindingAdapter {
    @JvmStatic
    @BindingAdapter("confirmationButtonLabel")
    fun setConfirmationButtonLabel(button: TextView, step: CareWidgetConfigurationViewModel.Step?) {
        TextViewBindingAdapter.setTextResource(button, if (step?.isLastStep == true) R.string.done else R.string.next)
    }
}

/*
 * Shows a success or failure banner with a message at the top of the screen, then closes it on its
 * own after six seconds if it is still visible. onViewCreated reads TMPResultDialogFragmentArgs
 * and hands them to showResult, onStart sizes and places the window, and onDismiss tells listeners
 * on "ticket_result" that the banner is gone.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.core.content.ContextCompat
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding.DialogFragmentTmpResultBinding
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

class TMPResultDialogFragment : DialogFragment(R.layout.dialog_fragment_tmp_result) {

    private val binding by FragmentViewBindingDelegate(DialogFragmentTmpResultBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the dialog is dismissed at once, though the auto-close timer below is
        // still posted.
        arguments?.let { args ->
            val safeArgs = TMPResultDialogFragmentArgs.fromBundle(args)
            showResult(safeArgs.isSuccess, safeArgs.userMessage)
        } ?: run {
            dismiss()
        }

        // Close the result automatically after a few seconds if still shown
        Handler(Looper.getMainLooper()).postDelayed({
            // 6000 ms is six seconds; when the dialog is already closed or the fragment no longer
            // has one, the check makes this do nothing.
            if (dialog?.isShowing == true) dismiss()
        }, 6000)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog is being shown: full width, only as tall as its
        // content, pinned to the top, with a transparent window background so clRoot's own
        // background is what shows.
        dialog?.window?.apply {
            setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.TOP)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent on every dismissal, whether from the timer, the user or missing arguments; the
        // bundle is empty, so listeners learn only that the banner closed.
        setFragmentResult("ticket_result", Bundle())
        super.onDismiss(dialog)
    }

    private fun showResult(success: Boolean, message: String) {
        val iconRes = if (success) R.drawable.ic_mp_tick_confirmation
        else R.drawable.ic_mp_error_severe

        binding.apply {
            clRoot.background = if (success) {
                ContextCompat.getDrawable(clRoot.context, R.drawable.bg_mp_result_success)
            } else {
                ContextCompat.getDrawable(clRoot.context, R.drawable.bg_mp_result_error)
            }

            ivIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))
            tvTitle.text = if (success) {
                getString(R.string.Mobile_Payments_Info_TitleSucces)
            } else {
                getString(R.string.Mobile_Payments_Info_TitleUnsuccess)
            }
            tvMessage.text = message
        }
    }
}

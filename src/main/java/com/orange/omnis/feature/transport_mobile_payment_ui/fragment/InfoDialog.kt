/*
 * Shows the dialog_info layout as a plain dialog whose window background is made transparent, so
 * only the layout's own drawing shows, and closes it when the close icon is tapped. Listener setup
 * waits for onViewCreated, after the view the binding reads from exists.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding.DialogInfoBinding
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

class InfoDialog : DialogFragment(R.layout.dialog_info) {
    private val binding by FragmentViewBindingDelegate(DialogInfoBinding::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the view is returned; the safe calls skip the change when there is no dialog
        // or window yet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Tapping the close icon only dismisses; no fragment result is sent back to the caller.
        binding.ivClose.setOnClickListener { dismiss() }
    }
}

/*
 * Bottom sheet that asks the user to confirm a purchase described by its arguments and reports a
 * confirmation through the fragment result API. onViewCreated reads the arguments into
 * TMPConfirmationDialogArgs, initView fills the texts and wires both buttons to onClick, and
 * onClick either publishes the result and closes or just closes.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding.DialogFragmentConfirmationBinding
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

class TMPConfirmationDialog() : BottomSheetDialogFragment(R.layout.dialog_fragment_confirmation),
    View.OnClickListener {

    private val binding by FragmentViewBindingDelegate(
        DialogFragmentConfirmationBinding::class.java
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the texts keep their layout defaults and the buttons get no listeners;
        // a bundle missing any key makes fromBundle throw.
        arguments?.let { args ->
            initView(TMPConfirmationDialogArgs.fromBundle(args))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_confirmation -> {
                val result = Bundle().apply { putBoolean("buy_confirmation_result", true) }
                // Listeners on "buy_confirmation" get true under "buy_confirmation_result"; the
                // back button sends nothing, so a caller sees no result at all rather than false.
                setFragmentResult("buy_confirmation", result)
                dismiss()
            }

            R.id.btn_back -> {
                dismiss()
            }
        }
    }

    private fun initView(args: TMPConfirmationDialogArgs) {
        binding.tvTransportType.text = args.transportType
        binding.tvAmount.text = getString(R.string.Mobile_Payments_MainPage_Price, args.amount)
        binding.tvTickets.text = args.ticketCount
        binding.tvBordId.text = args.bordId

        binding.btnConfirmation.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
    }
}

/*
 * Lets the user enter a beneficiary phone number and then either continue to the minute-count
 * selection screen or cancel back to the loyalty program screen. The continue button and the
 * keyboard's send action both go through sendToNumber, so they navigate the same way.
 * onViewCreated registers this fragment for both buttons and installs the editor action listener.
 */
package com.orange.omnis.feature.loyalty_program.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.orange.omnis.feature.loyalty_program.ui.R
import com.orange.omnis.feature.loyalty_program.ui.databinding.FragmentTransferMinToBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

class LoyaltyProgramTransferMinToFragment : BaseFragment(R.layout.fragment_transfer_min_to), OnClickListener {
    private val binding: FragmentTransferMinToBinding by FragmentViewBindingDelegate(FragmentTransferMinToBinding::class.java)

    private fun sendToNumber(phoneNumber: String) {
        // The field text is forwarded unchanged, so an empty field navigates with an empty string
        // as the number.
        findNavController().navigate(LoyaltyProgramTransferMinToFragmentDirections.actionLoyaltyProgramTransferMinToFragmentToLoyaltyProgramSelectMinCountFragment(getString(R.string.LoyaltyProgram_TransferError_Title), phoneNumber))
    }

    override fun onClick(view: View) {
        when (view.id) {
            // popBackStack keeps loyaltyProgramFragment itself and removes the screens above it.
            R.id.btn_cancel -> findNavController().popBackStack(R.id.loyaltyProgramFragment, false)
            R.id.btn_continue -> sendToNumber(binding.etNumber.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // this@ is needed because a bare this inside with(binding) refers to the binding.
            btnCancel.setOnClickListener(this@LoyaltyProgramTransferMinToFragment)
            btnContinue.setOnClickListener(this@LoyaltyProgramTransferMinToFragment)
            // Returning true marks the send action as handled. Returning false for any other
            // action lets the default keyboard behaviour run.
            etNumber.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendToNumber(binding.etNumber.text.toString())
                    true
                } else {
                    false
                }
            }
        }
    }
}

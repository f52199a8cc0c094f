/*
 * Bottom sheet that asks the user to confirm a credit limit change. When its view is created, it
 * decodes the four string arguments from its bundle. It shows the selected limit as a currency
 * amount and a question built from the current and selected limits. Confirm navigates to the
 * result screen with the same four values unchanged, and cancel dismisses the sheet.
 */
package com.orange.omnis.feature.account_details_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orange.omnis.feature.account_details_ui.R
import com.orange.omnis.feature.account_details_ui.databinding.FragmentCreditLimitConfirmBinding
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate

class ConfirmFragment : BottomSheetDialogFragment(R.layout.fragment_credit_limit_confirm) {

    private val binding: FragmentCreditLimitConfirmBinding by FragmentViewBindingDelegate(
        FragmentCreditLimitConfirmBinding::class.java
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a bundle this throws. fromBundle also throws if any of the four keys is absent
        // or mapped to null.
        arguments?.let {
            setData(ConfirmFragmentArgs.fromBundle(it))
        } ?: throw Exception("No arguments")
    }

    private fun setData(args: ConfirmFragmentArgs) {
        with(binding) {
            tvValue.text = getString(R.string.CreditLimit_Details_Currency, args.selectedLimit)
            tvQuestion.text = tvQuestion.context.getString(
                R.string.CreditLimit_Confirmation_Description,
                args.currentLimit,
                args.selectedLimit
            )
            btnConfirm.setOnClickListener {
                findNavController().navigate(
                    ConfirmFragmentDirections.actionConfirmFragmentToResultFragment(
                        accountId = args.accountId,
                        creditLimitId = args.creditLimitId,
                        currentLimit = args.currentLimit,
                        selectedLimit = args.selectedLimit,
                    )
                )
            }
            btnCancel.setOnClickListener { dismiss() }
        }
    }
}

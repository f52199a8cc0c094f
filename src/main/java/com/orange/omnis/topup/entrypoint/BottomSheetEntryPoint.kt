/*
 * Fills a top-up bottom sheet with a list of accounts and sends the user to the next screen.
 * customizeTopupJourneyBottomSheet builds the list through fillAccountList, inflates the layout,
 * and wires the adapter and the continue button. Both of those paths end in proceedWithNextUi,
 * which picks the target activity from the two journey flags and from whether a beneficiary was
 * chosen. The flags pass unchanged through every step, so the same journey choice decides both
 * what the list holds and where the user goes.
 */
package com.orange.omnis.topup.entrypoint

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.topup.contacts.AccountItem
import com.orange.omnis.topup.contacts.AccountsListAdapter
import com.orange.omnis.topup.contacts.SelectOtherBeneficiaryActivity
import com.orange.omnis.topup.creditcard.CreditCardFillAmountActivity
import com.orange.omnis.topup.credittransfer.CreditTransferFillAmountActivity
import com.orange.omnis.topup.domain.model.entities.Beneficiary
import com.orange.omnis.topup.scratchcard.ScratchCardFillCodeActivity
import com.orange.omnis.topup.ui.R
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.component.error.ErrorLayout
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.TT
import org.kodein.di.direct

internal object BottomSheetEntryPoint {

    fun customizeTopupJourneyBottomSheet(
        context: Context,
        materialDialog: BottomSheetDialog,
        plan: ConsumptionPlan? = null,
        isFromCreditCardJourney: Boolean = false,
        isFromCreditTransferJourney: Boolean = false
    ) {
        // Resolves the phone number formatter directly from the DI container
        val phoneNumberFormatter: PhoneNumberFormatter =
            context.kodein.direct.dkodein.Instance(TT(TopupJourneyBottomSheetTypeToken()), null)
        // The list always ends with the "other beneficiary" entry, and the user's own plan comes
        // before it only when fillAccountList's conditions hold.
        val accountList = fillAccountList(
            context = context,
            consumptionPlan = plan,
            isFromCreditCardJourney = isFromCreditCardJourney,
            isFromCreditTransferJourney = isFromCreditTransferJourney,
            phoneNumberFormatter = phoneNumberFormatter
        )
        materialDialog.setContentView(R.layout.topup_select_account_bottom_sheet)

        val btContinue: Button? = materialDialog.findViewById(R.id.bt_continue)
        val errorLayout: ErrorLayout? = materialDialog.findViewById(R.id.l_error)
        val menuRecyclerView: RecyclerView? = materialDialog.findViewById(R.id.rv_topup_select_account)

        // A list whose single entry carries the "other beneficiary" label means the user's own
        // account was not offered, so continue is disabled and the error layout is shown. The
        // match is made on the localized label text.
        if (accountList.size == 1 && accountList[0].name == context.getString(R.string.consumption_topup_select_account_label_other_beneficiary)) {
            btContinue?.isEnabled = false
            errorLayout?.visibility = View.VISIBLE
        }

        menuRecyclerView?.layoutManager = LinearLayoutManager(context)
        // Only an item whose isSelected is null starts navigation here. No beneficiary is passed,
        // so proceedWithNextUi opens the beneficiary picker, and the dialog is dismissed after the
        // activity starts.
        menuRecyclerView?.adapter = AccountsListAdapter(accountList) { item ->
            if (item.isSelected == null) {
                proceedWithNextUi(context, isFromCreditCardJourney, isFromCreditTransferJourney, plan)
                materialDialog.dismiss()
            }
        }

        btContinue?.setOnClickListener {
            // Every item is scanned and the last one flagged true wins. For example, an own-plan
            // item flagged true becomes Beneficiary(its name, its formatted msisdn). If no item is
            // flagged true, the dialog just closes without navigating.
            var selectedAccount: Beneficiary? = null
            accountList.forEach { item ->
                item.isSelected?.let {
                    if (it) {
                        selectedAccount= Beneficiary(item.name, item.phoneNumber)
                    }
                }
            }
            if(selectedAccount != null) {
                proceedWithNextUi(context, isFromCreditCardJourney, isFromCreditTransferJourney, plan, selectedAccount)
            }
            materialDialog.dismiss()
        }

        materialDialog.setOnDismissListener {
            materialDialog.dismiss()
        }
    }

    private fun fillAccountList(
        context: Context,
        consumptionPlan: ConsumptionPlan?,
        isFromCreditCardJourney: Boolean = false,
        isFromCreditTransferJourney: Boolean = false,
        phoneNumberFormatter: PhoneNumberFormatter
    ): List<AccountItem> {
        val accountList = mutableListOf<AccountItem>()
        // The own plan is listed when it is prepaid or hybrid in the credit-transfer journey, or
        // when any non-null plan is given in the card journey. With both flags false, the
        // condition is false, so that entry is never listed.
        if ((isMyAccountRechargeable(consumptionPlan) && isFromCreditTransferJourney)
            || (isFromCreditCardJourney && consumptionPlan != null)
        ) {
            accountList.add(
                AccountItem(
                    consumptionPlan?.name,
                    phoneNumberFormatter.format(consumptionPlan?.msisdn),
                    R.drawable.ic_smartphone,
                    true
                )
            )
        }
        // The "other beneficiary" entry is added with no phone number and always comes last.
        accountList.add(
            AccountItem(
                context.getString(R.string.consumption_topup_select_account_label_other_beneficiary),
                null,
                R.drawable.ic_contact
            )
        )
        return accountList
    }

    private fun isMyAccountRechargeable(consumptionPlan: ConsumptionPlan?): Boolean {
        // A null plan gives false, because both safe-call comparisons then compare null with an
        // enum constant.
        return consumptionPlan?.type == Plan.Type.PREPAID || consumptionPlan?.type == Plan.Type.HYBRID
    }

    private fun proceedWithNextUi(
        context: Context,
        isFromCreditCardJourney: Boolean,
        isFromCreditTransferJourney: Boolean,
        plan: ConsumptionPlan?,
        beneficiary: Beneficiary? = null
    ) {
        // With a beneficiary, the fill-amount or fill-code screen opens directly. The card journey
        // wins if both flags are set, and with neither flag the scratch-card screen opens. Without
        // a beneficiary, the picker is started and receives both flags.
        if (beneficiary != null) {
            context.startActivity(
                when {
                    isFromCreditCardJourney -> CreditCardFillAmountActivity.buildIntent(context, plan, beneficiary)
                    isFromCreditTransferJourney -> CreditTransferFillAmountActivity.buildIntent(context, plan, beneficiary)
                    else -> ScratchCardFillCodeActivity.buildIntent(context, plan, beneficiary)
                }
            )
        } else {
            context.startActivity(
                SelectOtherBeneficiaryActivity.buildIntent(context, plan, isFromCreditCardJourney, isFromCreditTransferJourney)
            )
        }
    }
}

/*
 * Collects a credit-transfer amount for a beneficiary, checks it against limits held by the view
 * model, confirms it in a bottom sheet, and then opens the result screen. buildIntent stores the
 * consumption plan and beneficiary as extras. onCreate wires the views and listeners, and onStart
 * passes both extras to the view model. The text watcher enables Continue only for amounts inside
 * the limits. Continue stores transferableAmount and shows the confirmation sheet, whose Confirm
 * button starts the transfer. The state observer reads transferableAmount, so it relies on
 * Continue having set it before the view model reports DONE or FAILED.
 */
package com.orange.omnis.topup.credittransfer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.topup.domain.model.entities.Beneficiary
import com.orange.omnis.topup.domain.model.entities.TransferableAmount
import com.orange.omnis.topup.ui.R
import com.orange.omnis.topup.ui.databinding.CreditTransferConfirmBottomSheetBinding
import com.orange.omnis.topup.ui.databinding.CreditTransferFillAmountActivityBinding
import com.orange.omnis.topup.utils.Converter
import com.orange.omnis.topup.utils.FormatController
import com.orange.omnis.topup.utils.KeyBordManager
import com.orange.omnis.topup.viewmodel.TopupViewModel
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.R as UiR
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.direct
import org.kodein.di.generic.instance

class CreditTransferFillAmountActivity : BaseActivity() {

    /**
     * Inflated once on first access. initializeContentView then makes it the content view.
     */
    private val binding by lazy {
        inflateViewBinding(CreditTransferFillAmountActivityBinding::class.java, layoutInflater, null, false)
    }
    /**
     * Scoped to this activity, so the same view model instance survives configuration changes. It
     * is built by the factory taken from the DI container.
     */
    private val topupViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(TopupViewModel::class.java)
    }
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()
    /**
     * Assigned only in onContinueButtonClicked. The state observer reads it when building the
     * result intent.
     */
    private lateinit var transferableAmount: TransferableAmount

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the task.
     * Inside apply, startActivity(this) passes the Intent, while finish() still closes this
     * activity.
     */
    private fun exitOperation() {
        Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
            finish()
        }
    }

    /**
     * Both getters read the extras again on every access and return null when an extra is absent.
     */
    private val consumptionPlan get() = intent.extras?.getParcelable<ConsumptionPlan>(EXTRA_CONSUMPTION_PLAN)
    private val beneficiary get() = intent.extras?.getParcelable<Beneficiary>(EXTRA_SELECTED_BENEFICIARY)

    private fun initializeContentView() {
        setContentView(binding.root)

        // Needed so LiveData bound in the layout to the view model updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = topupViewModel
    }

    private fun initializeObservers() {
        topupViewModel.run {
            state.observe(this@CreditTransferFillAmountActivity) {
                // While the request runs, the loading view replaces the form. No branch here makes
                // the form visible again.
                if (it == TopupViewModel.State.ON_GOING) {
                    binding.lLoading.visibility = View.VISIBLE
                    binding.transferContent.visibility = View.GONE
                }
                if (it == TopupViewModel.State.DONE || it == TopupViewModel.State.FAILED) {
                    // Success and failure both go to the result screen. The error and
                    // successMessage values are passed along so that screen can tell the two
                    // outcomes apart. This activity stays in the back stack.
                    startActivity(
                        CreditTransferResultActivity.buildIntent(
                            context = this@CreditTransferFillAmountActivity,
                            consumptionPlan = topupViewModel.consumptionPlan.value,
                            beneficiary = topupViewModel.beneficiary.value,
                            transferableAmount = transferableAmount,
                            omnisError = topupViewModel.error.value,
                            successMessage = topupViewModel.successMessage.value
                        )
                    )
                    setTransitionAnimationInEnd()
                }
            }
        }
    }

    private fun initializeUiEvents() {
        // The limits are read once, when the listeners are set up. The watcher below keeps using
        // these captured values.
        val maxAmount = topupViewModel.maximumAmountForCreditTransfer
        val minAmount = topupViewModel.minimumAmountForCreditTransfer

        // Integer mode leaves out the decimal flag, so the keyboard offers no decimal separator.
        binding.tietCreditTransferFillAmount.inputType = if (topupViewModel.isFillAmountInteger)
            InputType.TYPE_CLASS_NUMBER
        else
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        val currency =
            getString(R.string.consumption_credit_transfer_fill_amount_country_currency)

        // Falls back to 0.0 when the plan or any part of the balance chain is null. The ratio is
        // applied only when it is positive, so a balance of 50 with ratio 2 shows 100, and with
        // ratio 0 it shows 50.
        val remainingAmount =
            (consumptionPlan?.getTransferableBalance()?.remainingQuantity?.value?.toDouble() ?: 0.0)
                .let {
                    if (topupViewModel.conversionRatioForCreditTransfer > 0) {
                        it * topupViewModel.conversionRatioForCreditTransfer
                    } else it
                }

        binding.tvCreditCardFillAmountCurrency.text = currency

        // The errorMessage slots of these layouts display the maximum and remaining-balance lines
        // as information.
        binding.lMaxAmountInfo.errorMessage = (
            getString(
                R.string.consumption_credit_transfer_fill_amount_label_max_transferable_amount,
                Converter.doubleToString(maxAmount),
                currency
            )
        )

        binding.lBalanceInfo.errorMessage = (
            getString(
                R.string.consumption_credit_transfer_fill_amount_label_remaining_balance,
                Converter.doubleToString(remainingAmount),
                currency
            )
        )

        // Caps the field at 10 characters, and any separators count toward that limit.
        binding.tietCreditTransferFillAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))

        // hide input hint on field focus
        binding.tietCreditTransferFillAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The hint is cleared on focus and never set back.
                binding.tietCreditTransferFillAmount.hint = null

                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(
                    binding.tietCreditTransferFillAmount,
                    0
                )
            }
        }

        binding.tietCreditTransferFillAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Any edit hides the bounds message first. afterTextChanged shows it again if the
                // new amount is still out of range.
                if (binding.tvInfo.visibility == View.VISIBLE)
                    binding.tvInfo.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = binding.tietCreditTransferFillAmount.text.toString()
                // The pattern matches any text that starts with 0, so a leading zero clears the
                // field. Typing "0" before "." therefore empties it. The setText call runs this
                // watcher again with empty text, and that empty text then disables Continue.
                if (value.contains("^0".toRegex())) binding.tietCreditTransferFillAmount.setText(
                    ""
                )
            }

            @SuppressLint("StringFormatMatches")
            override fun afterTextChanged(s: Editable) {
                val value = s.toString().replace(" ", "")
                val amount = value.toDoubleOrNull()

                if (amount != null) {
                    // The bounds are inclusive. With min 100 and max 5000, an entry of 50 turns
                    // the text red, shows the message and disables Continue, while 100 or 5000
                    // enables it.
                    if (amount < minAmount || amount > maxAmount) {
                        binding.tietCreditTransferFillAmount.setTextColor(
                            getColor(
                                UiR.color.negative
                            )
                        )

                        binding.tvInfo.text = getString(
                            R.string.consumption_credit_transfer_fill_amount_label_amount_bounds,
                            Converter.doubleToString(minAmount),
                            Converter.doubleToString(maxAmount),
                            currency
                        )

                        binding.tvInfo.visibility = View.VISIBLE

                        binding.btContinue.isEnabled = false
                    } else {
                        binding.tietCreditTransferFillAmount.setTextColor(
                            getColor(
                                UiR.color.fill_default
                            )
                        )

                        binding.btContinue.isEnabled = true
                    }
                } else {
                    // Unparseable text only disables Continue and leaves the text colour as it
                    // was.
                    binding.btContinue.isEnabled = false
                }
            }
        })

        binding.btContinue.setOnClickListener { onContinueButtonClicked() }
    }

    private fun onContinueButtonClicked() {
        KeyBordManager.hideSoftKeyboard(this)

        // The value is the field's raw text, spaces included. The currency is parsed back from the
        // label text set in initializeUiEvents.
        transferableAmount = TransferableAmount(
            value = binding.tietCreditTransferFillAmount.text.toString(),
            currency = DomainUnit.fromValue(binding.tvCreditCardFillAmountCurrency.text.toString())
        )

        showConfirmBottomSheetDialog(transferableAmount)
    }

    @SuppressLint("SetTextI18n")
    private fun showConfirmBottomSheetDialog(amount: TransferableAmount) {
        // This local binding shadows the activity's binding, so binding inside this method refers
        // to the bottom sheet views.
        val binding = DataBindingUtil.inflate<CreditTransferConfirmBottomSheetBinding>(
            layoutInflater,
            R.layout.credit_transfer_confirm_bottom_sheet,
            null,
            false
        )

        val dialog = CustomMaterialBottomSheetBuilder(
            context = this,
            view = binding.root
        ).build()

        binding.apply {
            tvTitle.text = "${amount.value} ${amount.currency?.getDisplayedValue(this@CreditTransferFillAmountActivity)}"

            tvSenderNumber.text = phoneNumberFormatter.format(consumptionPlan?.msisdn)

            // With no beneficiary, the name, number and photo views keep their layout defaults.
            beneficiary?.also { beneficiary ->
                if (beneficiary.name.isNullOrEmpty())
                    tvAccountName.visibility = View.GONE
                else
                    tvAccountName.text = beneficiary.name

                beneficiary.phoneNumber?.let {
                    tvAccountNumber.text = FormatController.format(
                        it,
                        topupViewModel.region,
                        phoneNumberFormatter
                    )
                    // When no name is shown, the number takes the default text colour.
                    if (beneficiary.name.isNullOrEmpty()) {
                        tvAccountNumber.setTextColor(
                            ContextCompat.getColor(this@CreditTransferFillAmountActivity, UiR.color.fill_default)
                        )
                    }
                }

                // A present photo URI is loaded with a circle crop; otherwise the photo view is
                // hidden.
                beneficiary.photoUri?.let {
                    Glide.with(this@CreditTransferFillAmountActivity)
                        .load(it)
                        .circleCrop()
                        .into(binding.ivBeneficiaryPhoto)
                } ?: let { binding.ivBeneficiaryPhoto.visibility = View.GONE }
            }

            bvlAmount.run {
                // The amount text is parsed again here, and again in the Confirm handler below.
                setBalanceValue(amount.value.toDouble())
                setBalanceUnit(amount.currency)
            }

            btConfirm.setOnClickListener {
                // The transfer is requested only when both the customer's and the beneficiary's
                // numbers are present. The dialog is dismissed in either case, and the outcome
                // arrives through the state observer.
                consumptionPlan?.msisdn?.let { customerMsisdn ->
                    beneficiary?.phoneNumber?.let { beneficiaryMsisdn ->
                        topupViewModel.transferCredit(
                            myMsisdn = customerMsisdn,
                            beneficiaryMsisdn = beneficiaryMsisdn,
                            quantity = amount.value.toDouble(),
                            reference = amount.currency?.getDisplayedValue(this@CreditTransferFillAmountActivity)
                        )
                    }
                }

                dialog.dismiss()
            }

            // Cancel abandons the whole flow and returns to MainActivity, instead of simply
            // closing the sheet.
            btCancel.setOnClickListener {
                exitOperation()
            }
        }

        dialog.show()
        // Forces the sheet fully open so all confirmation details are visible without dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeContentView()
        initializeActionBar(getString(R.string.consumption_credit_transfer_fill_amount_title))
        // initializeUiEvents reads the view model's limits and ratio here in onCreate, before
        // onStart passes the extras to init.
        initializeUiEvents()
        initializeObservers()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including when the activity returns from the background, so
        // the view model is re-initialised with the same extras each time.
        topupViewModel.init(consumptionPlan, beneficiary)
    }

    companion object {
        private const val EXTRA_CONSUMPTION_PLAN = "consumption_plan"
        private const val EXTRA_SELECTED_BENEFICIARY = "selected_beneficiary"

        /**
         * The beneficiary is required, while the plan may be null. The extra keys are private, so
         * this method is the way to build a matching intent.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            beneficiary: Beneficiary
        ) =
            Intent(context, CreditTransferFillAmountActivity::class.java).apply {
                putExtra(EXTRA_CONSUMPTION_PLAN, consumptionPlan)
                putExtra(EXTRA_SELECTED_BENEFICIARY, beneficiary)
            }
    }
}

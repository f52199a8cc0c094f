/*
 * Collects a top-up amount for a card payment to a beneficiary, checks it against the view model's
 * bounds, confirms it in a bottom sheet and then opens a payment page in a Custom Tab. onCreate
 * passes the intent's plan and beneficiary to TopupViewModel.init, binds the layout and wires the
 * amount field, whose TextWatcher enables Continue only for a value inside the minimum and
 * maximum. Continue builds a TransferableAmount from the field and the currency label and shows
 * the confirmation sheet. Confirm builds the payment URL and starts it for a result. Any result
 * for that request, or Cancel, returns to MainActivity and finishes this screen.
 */
package com.orange.omnis.topup.creditcard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.topup.domain.model.entities.Beneficiary
import com.orange.omnis.topup.domain.model.entities.TransferableAmount
import com.orange.omnis.topup.ui.R
import com.orange.omnis.topup.ui.databinding.CreditCardConfirmBottomSheetBinding
import com.orange.omnis.topup.ui.databinding.CreditCardFillAmountActivityBinding
import com.orange.omnis.topup.utils.Converter
import com.orange.omnis.topup.utils.FormatController
import com.orange.omnis.topup.utils.KeyBordManager
import com.orange.omnis.topup.viewmodel.TopupViewModel
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import kotlin.math.abs
import kotlin.math.roundToInt
import org.kodein.di.direct
import org.kodein.di.generic.instance
import timber.log.Timber

class CreditCardFillAmountActivity : com.orange.omnis.ui.BaseActivity() {

    private val phoneNumberFormatter: PhoneNumberFormatter by instance()
    /**
     * Created lazily on first access, which is the init call in onCreate. The factory comes from
     * the Kodein container, and ViewModelProvider keeps the same instance for this activity across
     * configuration changes.
     */
    internal val topupViewModel: TopupViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        ).get(TopupViewModel::class.java)
    }
    /**
     * Inflated lazily with no parent; initializeContentView must set it as the content view before
     * its views are used.
     */
    private val binding: CreditCardFillAmountActivityBinding by lazy {
        inflateViewBinding(CreditCardFillAmountActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Returns to MainActivity. With CLEAR_TOP, if MainActivity is already in the task, the
     * activities above it are removed, and finish closes this one in any case.
     */
    private fun exitOperation() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Read again from the intent extras on every access, and null when the extra is absent; the
     * beneficiary getter below works the same way.
     */
    private val consumptionPlan: ConsumptionPlan?
        get() = intent.extras?.getParcelable(CONSUMPTION_PLAN)

    private val beneficiary: Beneficiary?
        get() = intent.extras?.getParcelable(SELECTED_BENEFICIARY)

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.apply {
            // The lifecycle owner lets LiveData used in the layout's binding expressions update
            // the views.
            lifecycleOwner = this@CreditCardFillAmountActivity
            viewModel = topupViewModel
        }
    }

    private fun initializeUiEvents() {
        val maxAmount = topupViewModel.maximumAmountForCreditCard
        val minAmount = topupViewModel.minimumAmountForCreditCard
        // Integer amounts get a digits-only keyboard; otherwise the decimal flag allows a
        // separator.
        binding.tietCreditCardFillAmount.inputType = if (topupViewModel.isFillAmountInteger)
            InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        val domainUnit = getString(R.string.consumption_topup_credit_card_fill_amount_country_currency)
        // A missing plan or balance counts as 0.0.
        val transferableBalance = consumptionPlan?.getTransferableBalance()?.remainingQuantity?.value ?: 0.0
        // A positive ratio converts the balance, e.g. 2.5 with ratio 100 gives 250; a ratio of
        // zero or less leaves the balance as it is.
        val transferableBalanceInSYP = if (topupViewModel.conversionRatioForCreditTransfer > 0) transferableBalance * topupViewModel.conversionRatioForCreditTransfer else transferableBalance
        binding.apply {
            tvCreditCardFillAmountCurrency.text = domainUnit
            lIntervalAmount.errorMessage = getString(
                R.string.consumption_topup_credit_card_journey_fill_amount_label_max_transferable_amount, Converter.doubleToString(
                    maxAmount
                ), domainUnit
            )
            // Caps the field at 10 characters.
            val lengthFilter = InputFilter.LengthFilter(10)
            tietCreditCardFillAmount.filters = arrayOf(lengthFilter)
            // On focus the hint is cleared and the soft keyboard is requested for the field.
            tietCreditCardFillAmount.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tietCreditCardFillAmount.hint = null
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(tietCreditCardFillAmount, 0)
                }
            }
            tietCreditCardFillAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Because the bounds message is hidden before each edit, it shows again only
                    // if afterTextChanged rejects the new value.
                    if (binding.tvInfo.isVisible) {
                        binding.tvInfo.visibility = View.GONE
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val sFillAmount = binding.tietCreditCardFillAmount.text.toString()

                    // Any text starting with 0, such as "05" or "0.5", is cleared. The setText
                    // call re-enters this watcher with empty text, so afterTextChanged then
                    // disables Continue.
                    if ("^0".toRegex().containsMatchIn(sFillAmount)) {
                        binding.tietCreditCardFillAmount.setText("")
                    }

                }

                override fun afterTextChanged(s: Editable) {
                    // Spaces are removed before parsing, and the bounds are inclusive. For
                    // example, with min 100 and max 5000, "50" turns red, disables Continue and
                    // shows the bounds message, while "5000" is accepted.
                    val inputAmount = s.toString().replace(" ", "")
                    if (inputAmount.isEmpty()) {
                        binding.btContinue.isEnabled = false
                        return
                    }
                    val amountValue = inputAmount.toDoubleOrNull()
                    if (amountValue == null || amountValue < minAmount || amountValue > maxAmount) {
                        tietCreditCardFillAmount.setTextColor(getColor(com.orange.omnis.ui.R.color.negative))
                        binding.btContinue.isEnabled = false
                        binding.tvInfo.text = getString(
                            R.string.consumption_topup_credit_card_journey_fill_amount_label_amount_bounds,
                            Converter.doubleToString(minAmount),
                            Converter.doubleToString(maxAmount),
                            domainUnit
                        )
                        binding.tvInfo.visibility = View.VISIBLE
                    } else {
                        tietCreditCardFillAmount.setTextColor(getColor(com.orange.omnis.ui.R.color.fill_default))
                        binding.btContinue.isEnabled = true
                    }

                }
            })
            // With autofill the field is pre-filled, and each setText passes through the
            // TextWatcher above, so the same bound checks apply.
            if (topupViewModel.isAutofillEnabled) {
                // A negative balance is made positive and rounded, e.g. -12.6 becomes 13, and the
                // view model turns that into the suggested amount.
                if (transferableBalanceInSYP < 0) {
                    tietCreditCardFillAmount.setText(
                        topupViewModel.getAmountForNegativeBalance(
                            abs(transferableBalanceInSYP).roundToInt()
                        ).toString()
                    )
                } else {
                    // The request is issued before observing. The observer fills the field each
                    // time lastEPaymentTransaction emits while this activity is started, using the
                    // rounded last amount, or the rounded default when the value is null.
                    topupViewModel.getLastCreditCardTransaction()
                    val lastEPaymentTransactionLiveData = topupViewModel.lastEPaymentTransaction
                    lastEPaymentTransactionLiveData.observe(this@CreditCardFillAmountActivity, {
                        if (it != null)
                            tietCreditCardFillAmount.setText(
                                it.amount.roundToInt().toString()
                            )
                        else
                            tietCreditCardFillAmount.setText(
                                topupViewModel.defaultAutofillAmount.roundToInt().toString()
                            )

                        // Puts the cursor after the pre-filled digits so typing appends to them.
                        tietCreditCardFillAmount.text?.let { editable ->
                            val textLength = editable.length
                            tietCreditCardFillAmount.setSelection(textLength)
                        }

                    })
                }
                // Taking focus also triggers the focus listener, which opens the keyboard.
                tietCreditCardFillAmount.requestFocus()
                // Continue starts enabled while the last transaction amount is pre-filled; a
                // negative-balance amount was already checked in afterTextChanged. Each later edit
                // re-checks it against the bounds in afterTextChanged.
                if (transferableBalanceInSYP >= 0) binding.btContinue.isEnabled = true
            } else {
                // Without autofill the field starts empty, so Continue stays disabled until a
                // valid entry.
                btContinue.isEnabled = false
            }
            btContinue.setOnClickListener {
                onContinueButtonClicked()
            }
        }
    }

    /**
     * Started for a result so that returning from the tab delivers CREDIT_CARD_REQUEST_CODE to
     * onActivityResult. Nothing is launched when activity is null.
     */
    private fun launchUrlInCustomTabs(activity: Activity?, url: String, requestCode: Int) {
        val customTabsIntent = CustomTabsIntent.Builder().setUrlBarHidingEnabled(false).setShowTitle(true).build()
        customTabsIntent.intent.data = Uri.parse(url)
        activity?.startActivityForResult(customTabsIntent.intent, requestCode)
    }

    private fun onContinueButtonClicked() {
        // The keyboard is hidden first so it does not cover the sheet.
        KeyBordManager.hideSoftKeyboard(this@CreditCardFillAmountActivity)
        // The amount value is the raw field text, and the currency is resolved from the currency
        // label's text.
        showConfirmBottomSheetDialog(
            TransferableAmount(
                value = binding.tietCreditCardFillAmount.text.toString(),
                currency = DomainUnit.fromValue(binding.tvCreditCardFillAmountCurrency.text.toString())
            )
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showConfirmBottomSheetDialog(amount: TransferableAmount) {
        // Inflated with no parent; the builder wraps the root view in the bottom sheet dialog.
        val dialogBinding: CreditCardConfirmBottomSheetBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.credit_card_confirm_bottom_sheet, null, false
        )
        val bottomSheetDialog = CustomMaterialBottomSheetBuilder(this, dialogBinding.root).build()
        dialogBinding.apply {
            tvTitle.text = amount.value + " " + amount.currency?.getDisplayedValue(this@CreditCardFillAmountActivity)
            beneficiary?.let {
                val beneficiaryName = it.name
                // An empty or null name hides the name row, and the phone number below is then
                // recolored with fill_default.
                if (beneficiaryName.isNullOrEmpty()) {
                    tvAccountName.visibility = View.GONE
                } else {
                    tvAccountName.text = it.name
                }
                // The number is formatted for the view model's region; without a phone number the
                // view keeps its layout text.
                tvAccountNumber.let { textView ->
                    if (it.phoneNumber != null) {
                        textView.text =
                            FormatController.format(it.phoneNumber, topupViewModel.region, phoneNumberFormatter)
                        if (beneficiaryName.isNullOrEmpty()) {
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@CreditCardFillAmountActivity,
                                    com.orange.omnis.ui.R.color.fill_default
                                )
                            )
                        }
                    }
                }
                val imageUri = it.photoUri
                // The photo view is hidden when there is no photo to load
                val photoTarget = if (imageUri != null)
                    Glide.with(this@CreditCardFillAmountActivity).load(imageUri).circleCrop().into(ivBeneficiaryPhoto)
                else null

                if (photoTarget == null) {
                    ivBeneficiaryPhoto.visibility = View.GONE
                }
            }
            // The balance view shows the same amount parsed as a Double, with its currency.
            bvlAmount.apply {
                setBalanceValue( amount.value.toDouble())
                setBalanceUnit(amount.currency)
            }
            btConfirm.setOnClickListener {
                // Confirm does nothing when the beneficiary or its phone number is missing.
                beneficiary?.phoneNumber?.let { phoneNumber ->
                    val language = Converter.getLanguageCodeByName(topupViewModel.preferredLanguage)
                    // Spaces and the plus sign are stripped, e.g. "+12 345 678" becomes
                    // "12345678".
                    val msisdn = phoneNumber.replace(" ", "").replace("+", "");
                    // Query parameters are appended to creditCardUrl as plain strings: the
                    // language code, the amount text, the stripped number and a fixed profile
                    // value.
                    val url = topupViewModel.creditCardUrl +
                            "?l=" +
                            language +
                            "&webcare_amount=" +
                            amount.value +
                            "&webcare_msisdn=" +
                            msisdn +
                            "&webcare_profile=app"
                    launchUrlInCustomTabs(this@CreditCardFillAmountActivity, url , CREDIT_CARD_REQUEST_CODE)
                }
            }
            // Cancel leaves the whole flow rather than only closing the sheet.
            btCancel.setOnClickListener {
                exitOperation()
            }
        }
        bottomSheetDialog.show()
        // The sheet is expanded right after show so it is fully visible without dragging.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result code for this request leads to exitOperation; the code is only logged.
        if (requestCode == CREDIT_CARD_REQUEST_CODE) {
            Timber.tag("TOPUP_RESULT").d("exit on activity result: resultCode = " + resultCode)
            exitOperation()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs before the content view is set and before initializeUiEvents reads
        // maximumAmountForCreditCard and the other view model values.
        topupViewModel.init(consumptionPlan, beneficiary)
        initializeContentView()
        initializeActionBar(getString(R.string.consumption_credit_card_journey_menu_title))
        initializeUiEvents()
    }

    override fun onStart() {
        super.onStart()
        // Runs again on every start, including right after onCreate, so init is called twice on
        // first launch.
        topupViewModel.init(consumptionPlan, beneficiary)
    }

    companion object {
        private const val CONSUMPTION_PLAN = "consumption_plan"
        private const val SELECTED_BENEFICIARY = "selected_beneficiary"
        /**
         * Matched in onActivityResult to recognise the return from the payment tab.
         */
        private const val CREDIT_CARD_REQUEST_CODE = 111

        /**
         * The extras written here are the ones the consumptionPlan and beneficiary getters read
         * back; only the plan may be null.
         */
        fun buildIntent(context: Context, consumptionPlan: ConsumptionPlan?, beneficiary: Beneficiary) =
            Intent(context, CreditCardFillAmountActivity::class.java).apply {
                putExtra(CONSUMPTION_PLAN, consumptionPlan)
                putExtra(SELECTED_BENEFICIARY, beneficiary)
            }
    }
}

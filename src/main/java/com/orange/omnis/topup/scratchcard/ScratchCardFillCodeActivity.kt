/*
 * Screen where the user enters a scratch card code, by typing or by camera scan, confirms it in a
 * bottom sheet and starts the recharge through TopupViewModel. The consumption plan and
 * beneficiary come from the launching Intent and are handed to the view model on each onStart. The
 * code length comes from the view model and drives the input filter, the counter text, the
 * Continue button and the scan request. On confirmation the state observer shows a loading layout
 * while the state is ON_GOING, then opens ScratchCardResultActivity once it is DONE or FAILED.
 */
package com.orange.omnis.topup.scratchcard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.topup.domain.model.entities.Beneficiary
import com.orange.omnis.topup.ui.R
import com.orange.omnis.topup.ui.databinding.ScratchCardConfirmBottomSheetBinding
import com.orange.omnis.topup.ui.databinding.ScratchCardFillCodeActivityBinding
import com.orange.omnis.topup.utils.Constants
import com.orange.omnis.topup.utils.FormatController
import com.orange.omnis.topup.utils.KeyBordManager
import com.orange.omnis.topup.utils.PermissionsManager
import com.orange.omnis.topup.viewmodel.TopupViewModel
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationInEnd
import com.orange.omnis.universe.care.domain.ConsumptionPlan

import org.kodein.di.direct
import org.kodein.di.generic.instance

class ScratchCardFillCodeActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which happens in initializeContentView.
     */
    private val binding: ScratchCardFillCodeActivityBinding by lazy {
        inflateViewBinding(ScratchCardFillCodeActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Built through the factory bound in Kodein; ViewModelProvider keeps the same instance for
     * this activity across configuration changes.
     */
    private val topupViewModel: TopupViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())[TopupViewModel::class.java]
    }

    /**
     * Read from the Intent extras on every access, not cached; null when the Intent has no extras
     * or no value under the key.
     */
    private val beneficiary: Beneficiary?
        get() {
            intent.extras?.let {
                return it.getParcelable("selected_beneficiary") as Beneficiary?
            }
            return null
        }

    /**
     * Same lookup as beneficiary, under "consumption_plan"; it may be null, because buildIntent
     * accepts a null plan.
     */
    private val consumptionPlan: ConsumptionPlan?
        get() {
            intent.extras?.let {
                return it.getParcelable("consumption_plan") as ConsumptionPlan?
            }
            return null
        }

    private val phoneNumberFormatter: PhoneNumberFormatter by instance()

    /**
     * Assigned in showScratchCardConfirmationDialog; the state observer reads it to build the
     * result Intent, so it must be set before the view model reports DONE or FAILED.
     */
    private lateinit var scratchCardNumber: String

    /**
     * Starts at 1 and is replaced by the view model's digit count in initializeUiEvents; it is
     * also sent to the OCR activity as "digits_count".
     */
    var scratchCardDigitsCount: Int = 1

    companion object {

        // region Build Intent
        fun buildIntent(context: Context, consumptionPlan: ConsumptionPlan?, beneficiary: Beneficiary): Intent {
            // Uses the same keys that the beneficiary and consumptionPlan getters read back.
            return Intent(context, ScratchCardFillCodeActivity::class.java).apply {
                putExtra("consumption_plan", consumptionPlan)
                putExtra("selected_beneficiary", beneficiary)
            }
        }
        // endregion
    }

    // region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content view and binding are set up before UI events and observers, because both of
        // those touch binding views.
        initializeContentView()

        initializeActionBar(getString(R.string.consumption_topup_scratch_card_title))

        initializeUiEvents()

        initializeObservers()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            Constants.REQUEST_PERMISSIONS_CAMERA -> {
                // An empty grantResults array, as when the request is interrupted, counts as
                // denied; nothing happens on denial.
                val cameraGranted = grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED
                if (cameraGranted) {
                    // Scan Scratch card code
                    startScanningScratchCardCode()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the view model is re-initialised with the Intent's plan and
        // beneficiary each time the screen becomes visible again.
        topupViewModel.init(consumptionPlan, beneficiary)
    }
    // endregion

    // region Initialization

    private fun initializeContentView() {
        setContentView(binding.root)

        // Set Lifecycle to Binding
        binding.lifecycleOwner = this
        // Layout expressions read from this view model; the lifecycleOwner set above lets them
        // observe its LiveData.
        binding.viewModel = topupViewModel
    }

    private fun initializeObservers() {
        topupViewModel.state.observe(this) {
            // ON_GOING swaps the form for the loading layout.
            if (it === TopupViewModel.State.ON_GOING) {
                binding.lLoading.visibility = View.VISIBLE
                binding.lMainContent.visibility = View.GONE
            }
            // Success and failure take the same path: the result screen receives the view model's
            // current beneficiary and error values, and this screen stays in the back stack
            // beneath it.
            if (it === TopupViewModel.State.DONE || it === TopupViewModel.State.FAILED) {
                binding.lLoading.visibility = View.GONE
                binding.lMainContent.visibility = View.VISIBLE
                startActivity(
                        ScratchCardResultActivity.buildIntent(
                                context = this,
                                beneficiary = topupViewModel.beneficiary.value,
                                scratchCardNumber = scratchCardNumber,
                                omnisError = topupViewModel.error.value
                        )
                )
                setTransitionAnimationInEnd()
            }
        }
    }

    private fun initializeUiEvents() {
        // Read once at creation. For example, a count of 12 caps input at 12 characters, fills the
        // hint with "0" and "12", and enables Continue only at exactly 12 characters.
        scratchCardDigitsCount = topupViewModel.numberDigitsOfScratchCardNumber
        binding.tietScratchCardNumberInput.filters = arrayOf(InputFilter.LengthFilter(scratchCardDigitsCount))
        binding.tvInfo.text = getString(R.string.consumption_topup_scratch_card_digits_hint, "0", scratchCardDigitsCount.toString())

        binding.tietScratchCardNumberInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The hint is cleared on first focus and is not restored when focus leaves.
                binding.tietScratchCardNumberInput.hint = null
            }
        }
        binding.tietScratchCardNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(input: Editable) {
                // Continue is enabled only when the length equals the count exactly; the length
                // filter blocks longer input, so only shorter input keeps the button disabled.
                binding.btContinue.isEnabled = input.length == scratchCardDigitsCount
                binding.tvInfo.text = getString(R.string.consumption_topup_scratch_card_digits_hint, input.length.toString(), scratchCardDigitsCount.toString())

            }
        })

        binding.btScanCard.setOnClickListener {
            // onRequestPermissionsResult also starts scanning when a result for
            // REQUEST_PERMISSIONS_CAMERA reports the grant.
            PermissionsManager(this).checkNeededPermission(Manifest.permission.CAMERA, Constants.REQUEST_PERMISSIONS_CAMERA) {
                // Permission granted
                startScanningScratchCardCode()
            }
        }

        binding.btContinue.setOnClickListener {
            KeyBordManager.hideSoftKeyboard(this)
            // Show Confirm bottom sheet
            showScratchCardConfirmationDialog()
        }
    }
    // endregion

    // region Dialogs

    private fun showScratchCardConfirmationDialog() {
        // The code is captured when the sheet opens, so the confirm button sends this value even
        // if the field changes later.
        scratchCardNumber = binding.tietScratchCardNumberInput.text.toString()

        val bindingConfirmation = DataBindingUtil.inflate<ScratchCardConfirmBottomSheetBinding>(layoutInflater, R.layout.scratch_card_confirm_bottom_sheet, null, false)
        val bottomSheetDialog = CustomMaterialBottomSheetBuilder(this, bindingConfirmation.root).build()

        // With no beneficiary, none of the labels, including the card number, are filled and the
        // sheet keeps its layout defaults.
        beneficiary?.let {
            // Set the scratch card number
            bindingConfirmation.tvCardNumber.text = scratchCardNumber
            // Display beneficiary name or not
            if (it.name.isNullOrEmpty()) {
                bindingConfirmation.tvAccountName.visibility = View.GONE
            } else {
                // Display beneficiary name
                bindingConfirmation.tvAccountName.text = it.name
            }
            // Display beneficiary msisdn
            it.phoneNumber?.let { phoneNumber ->
                bindingConfirmation.tvAccountNumber.text = FormatController.format(phoneNumber, topupViewModel.region, phoneNumberFormatter)
                // When the name is hidden, the number is recoloured with fill_default.
                if (it.name.isNullOrEmpty()) {
                    bindingConfirmation.tvAccountNumber.setTextColor(ContextCompat.getColor(this, com.orange.omnis.ui.R.color.fill_default))
                }
            }

            // Display beneficiary photo if it is not null
            it.photoUri?.let {
                // Inside this block it is the photo URI, not the beneficiary; a null URI falls
                // through to the run block, which hides the image view.
                Glide.with(this).load(it).circleCrop().into(bindingConfirmation.ivBeneficiaryPhoto)
            } ?: run {
                bindingConfirmation.ivBeneficiaryPhoto.visibility = View.GONE
            }
        }

        // Confirm payment
        bindingConfirmation.btConfirm.setOnClickListener {
            // Starts the recharge with the captured code; the loading layout and result screen
            // then follow through the state observer.
            topupViewModel.rechargeAccountByScratchCard(scratchCardNumber)

            bottomSheetDialog.dismiss()
        }

        // Cancel payment
        bindingConfirmation.btCancel.setOnClickListener {
            // go to main screen
            val intent = Intent(this@ScratchCardFillCodeActivity, MainActivity::class.java)
            // CLEAR_TOP removes activities above an existing MainActivity in the task, and finish
            // drops this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        // Shown first and then forced to expanded, so the whole confirmation is visible without
        // dragging.
        bottomSheetDialog.show()
        // Set state as expanded
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun startScanningScratchCardCode() {
        // Scan scratch card code
        startActivityForResult(
                Intent(this, ScratchCardOcrCaptureActivity::class.java).apply {
                    // Tells the OCR screen the expected code length.
                    putExtra("digits_count", scratchCardDigitsCount)
                },
                Constants.SCAN_SCRATCH_CARD_CODE_REQUEST
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The field is filled only on RESULT_OK with non-null data. setText runs the length filter
        // and the TextWatcher, so the counter and the Continue button update as they do for typed
        // input.
        if (requestCode == Constants.SCAN_SCRATCH_CARD_CODE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    binding.tietScratchCardNumberInput.setText(data.getStringExtra("SCAN_SCRATCH_CARD_CODE"))
                }
            }
        }
    }
    // endregion
}

/*
 * Shows the outcome of a credit transfer using the extras that buildIntent puts in: plan,
 * beneficiary, amount, optional error and optional success message. Each extra is read again from
 * the intent on every access and is not cached. onCreate binds the layout to TopupResultViewModel
 * and wires the result view. onStart then passes the plan, beneficiary and error to the view
 * model. The primary and error buttons both finish the activity, and finishing returns to
 * MainActivity.
 */
package com.orange.omnis.topup.credittransfer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.topup.domain.model.entities.Beneficiary
import com.orange.omnis.topup.domain.model.entities.TransferableAmount
import com.orange.omnis.topup.ui.R
import com.orange.omnis.topup.ui.databinding.CreditTransferResultActivityBinding
import com.orange.omnis.topup.viewmodel.TopupResultViewModel
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * Activity to display the result of the transfer
 * (status failed or succeed, transfer details, continue and cancel button)
 */
internal class CreditTransferResultActivity : BaseActivity() {

    /**
     * Created lazily through the factory from the DI container, and ViewModelProvider keeps it
     * scoped to this activity.
     */
    private val topupResultViewModel: TopupResultViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        ).get(TopupResultViewModel::class.java)
    }

    /**
     * Inflated lazily with no parent; the first access is in initializeContentView, where it
     * becomes the content view.
     */
    private val binding: CreditTransferResultActivityBinding by lazy {
        inflateViewBinding(CreditTransferResultActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Each key read in these getters has to match the key written in buildIntent.
     */
    private val consumptionPlan: ConsumptionPlan?
        get() = BundleCompat.getParcelable(intent?.extras, "consumption_plan", ConsumptionPlan::class.java)

    private val beneficiary: Beneficiary?
        get() = BundleCompat.getParcelable(intent?.extras, "selected_beneficiary", Beneficiary::class.java)

    private val transferableAmount: TransferableAmount?
        get() = BundleCompat.getParcelable(
            intent?.extras,
            "transferable_amount",
            TransferableAmount::class.java
        )

    private val omnisError: OmnisError?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed getSerializable is used. Older versions use the untyped call
            // with a safe cast, so a value of another type reads as null.
            intent?.extras?.getSerializable("error", OmnisError::class.java)
        } else {
            intent?.extras?.getSerializable("error") as? OmnisError
        }

    private val successMessage: String?
        get() = intent?.extras?.getString("success_message")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar("", navigationIcon = com.orange.omnis.ui.R.drawable.ic_close)
        initializeUiEvents()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the view model is initialized again each time the activity
        // returns to the foreground.
        topupResultViewModel.init(
            consumptionPlan = this.consumptionPlan,
            beneficiary = this.beneficiary,
            error = this.omnisError,
        )
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        // A lifecycle owner is needed so that LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = topupResultViewModel
    }

    @Suppress("SetTextI18n")
    @SuppressLint("SetTextI18n")
    private fun initializeUiEvents() {
        with(binding.arlResult) {
            // Success depends only on the error being absent, never on the success message.
            setActionResultSuccess(omnisError == null)

            omnisError?.also {
                // The backend text is shown only when the view model allows it and the error
                // carries one. For example, an error whose message is null shows the generic
                // failed label even when displayMessageFromBackend is true.
                if (topupResultViewModel.displayMessageFromBackend && it.message != null) {
                    setActionResultMessage(it.message!!)
                } else {
                    setActionResultMessage(getString(R.string.consumption_credit_transfer_success_label_status_failed))
                }
            } ?: run {
                // On success, the passed message is used only when backend messages are allowed; a
                // null message falls back to the generic succeed label.
                if (topupResultViewModel.displayMessageFromBackend) {
                    successMessage?.let {
                        setActionResultMessage(it)
                    } ?: run {
                        setActionResultMessage(getString(R.string.consumption_credit_transfer_success_label_status_succeed))
                    }
                } else {
                    setActionResultMessage(getString(R.string.consumption_credit_transfer_success_label_status_succeed))
                }
            }

            setOnPrimaryButtonClick {
                finish()
            }

            setOnSecondaryButtonClick {
                // Toggles the details by sending the opposite of the current value; through
                // orFalse, an unset value counts as hidden, so the first click shows them.
                topupResultViewModel.showDetails(!topupResultViewModel.areDetailsDisplayed.value.orFalse())
            }

            setOnErrorButtonClick {
                finish()
            }
        }

        with(binding) {
            // Value and displayed currency are joined by a space. Without the amount extra, each
            // part renders as the text null.
            tvTransferredAmount.text =
                "${transferableAmount?.value} ${transferableAmount?.currency?.getDisplayedValue(
                    this@CreditTransferResultActivity
                )}"

            // Beneficiary
            beneficiary?.also {
                // Without a photo URI the photo view is hidden; with one, Glide loads it cropped
                // to a circle.
                it.photoUri?.let {
                    Glide.with(this@CreditTransferResultActivity)
                        .load(it)
                        .circleCrop()
                        .into(ivBeneficiaryPhoto)
                } ?: run { ivBeneficiaryPhoto.visibility = View.GONE }

                // With no name, the name row is hidden and the check below gives the account
                // number the default fill color.
                if (it.name.isNullOrEmpty()) {
                    tvAccountName.visibility = View.GONE
                }

                // Default color if no name
                if (it.name.isNullOrEmpty()) {
                    tvAccountNumber.setTextColor(
                        ContextCompat.getColor(
                            this@CreditTransferResultActivity,
                            com.orange.omnis.ui.R.color.fill_default
                        )
                    )
                }
            }
        }
    }

    /**
     * Every finish, including from the result buttons, first starts MainActivity with CLEAR_TOP,
     * so the user lands on the home page with the activities above it closed.
     */
    override fun finish() {
        // back to home page
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        super.finish()
    }

    companion object {
        /**
         * Each extra written here is read back by one of the getters above, and only
         * transferableAmount is required to be non-null.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            beneficiary: Beneficiary?,
            transferableAmount: TransferableAmount,
            omnisError: OmnisError?,
            successMessage: String?
        ): Intent {
            return Intent(context, CreditTransferResultActivity::class.java).apply {
                putExtra("consumption_plan", consumptionPlan)
                putExtra("selected_beneficiary", beneficiary)
                putExtra("transferable_amount", transferableAmount)
                putExtra("error", omnisError)
                putExtra("success_message", successMessage)
            }
        }
    }
}

/*
 * Shows the outcome of a scratch card top-up and leads back to the main screen when closed.
 * Callers build the launch intent with buildIntent, and the getters here read back its three
 * extras. Whether an error is present chooses the error or success message, and the beneficiary
 * fills the photo, name and number views. The view model is bound to the layout and is
 * re-initialized from the same extras on each onStart; it also holds the details flag toggled by
 * the secondary button. finish is overridden so that each call first starts MainActivity with
 * CLEAR_TOP.
 */
package com.orange.omnis.topup.scratchcard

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
import com.orange.omnis.topup.ui.R
import com.orange.omnis.topup.ui.databinding.ScratchCardResultActivityBinding
import com.orange.omnis.topup.utils.FormatController
import com.orange.omnis.topup.viewmodel.TopupResultViewModel
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct

class ScratchCardResultActivity : BaseActivity() {

    /**
     * Created lazily through ViewModelProvider, so the same instance serves both the layout
     * binding and the click handlers.
     */
    private val topupResultViewModel: TopupResultViewModel by lazy {
        // The view model factory is resolved from the dependency container
        ViewModelProvider(
            this,
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(
            TopupResultViewModel::class.java
        )
    }

    private val binding: ScratchCardResultActivityBinding by lazy {
        inflateViewBinding(ScratchCardResultActivityBinding::class.java, layoutInflater, null, false)
    }

    companion object {
        /**
         * Any argument may be null; each extra is read back by the matching getter under the same
         * key.
         */
        fun buildIntent(
            context: Context,
            beneficiary: Beneficiary?,
            scratchCardNumber: String?,
            omnisError: OmnisError?
        ) = Intent(context, ScratchCardResultActivity::class.java).apply {
            putExtra("selected_beneficiary", beneficiary)
            putExtra("scratch_card_number", scratchCardNumber)
            putExtra("error", omnisError)
        }
    }

    /**
     * Reads the selected_beneficiary extra written by buildIntent, asking for the Beneficiary
     * class explicitly.
     */
    private fun getBeneficiary() =
        BundleCompat.getParcelable(intent?.extras, "selected_beneficiary", Beneficiary::class.java)

    private fun getOmnisError(): OmnisError? {
        val extras = intent?.extras
        // From API 33 the typed getSerializable is used; older releases use the untyped call with
        // a safe cast, so a value of another type yields null instead of throwing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras?.getSerializable("error", OmnisError::class.java)
        } else {
            extras?.getSerializable("error") as? OmnisError
        }
    }

    private fun getScratchCardNumber() = intent?.extras?.getString("scratch_card_number")

    private fun initializeContentView() {
        setContentView(binding.root)
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = topupResultViewModel
    }

    private fun initializeUiEvents() {
        with(binding.arlResult) {
            setOnPrimaryButtonClick { finish() }
            setOnSecondaryButtonClick {
                // Toggles the flag, treating null as false, so the first tap shows the details.
                topupResultViewModel.showDetails(
                    !topupResultViewModel.areDetailsDisplayed.value.orFalse()
                )
            }

            // Any non-null error shows the generic error text; the error's own content is not used
            // for the message.
            setActionResultMessage(
                getOmnisError()?.let { getString(R.string.consumption_topup_error_request_default_message) }
                    ?: getString(R.string.consumption_topup_success_recharge)
            )
            setOnErrorButtonClick { finish() }
        }

        // With no beneficiary, the photo, name and number views keep their layout defaults; with
        // one but no photo URI, the photo view is hidden.
        getBeneficiary()?.let { beneficiary ->
            beneficiary.photoUri?.let { photo ->
                Glide.with(this)
                    .load(photo)
                    .circleCrop()
                    .into(binding.ivBeneficiaryPhoto)
            } ?: run { binding.ivBeneficiaryPhoto.visibility = View.GONE }

            // A null or empty name hides the view instead of showing blank text.
            binding.tvAccountName.apply {
                if (beneficiary.name.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    text = beneficiary.name
                }
            }

            binding.tvAccountNumber.apply {
                // With no phone number the number view is left as laid out.
                if (beneficiary.phoneNumber != null) {
                    // Formatted with the region and formatter held by the view model.
                    text = FormatController.format(
                        beneficiary.phoneNumber,
                        topupResultViewModel.region,
                        topupResultViewModel.phoneNumberFormatter
                    )

                    // When the name view is hidden, the number is recolored with fill_default.
                    if (beneficiary.name.isNullOrEmpty()) {
                        setTextColor(
                            ContextCompat.getColor(
                                this@ScratchCardResultActivity,
                                com.orange.omnis.ui.R.color.fill_default
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar("", navigationIcon = com.orange.omnis.ui.R.drawable.ic_close)
        initializeUiEvents()
    }

    /**
     * This runs on every start, not only on creation, so the view model is fed the same extras
     * again after the screen returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        topupResultViewModel.init(
            beneficiary = getBeneficiary(),
            scratchCard = getScratchCardNumber(),
            error = getOmnisError()
        )
    }

    override fun finish() {
        // CLEAR_TOP removes any activities above an existing MainActivity in the task instead of
        // stacking them.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Called after startActivity so this screen still closes; the primary and error buttons
        // both end here.
        super.finish()
    }
}

/*
 * Hosts the confirmation step for unsubscribing one option of a consumption plan. The plan and
 * option arrive as intent extras and are handed to the view model in onStart. A click on the
 * unsubscribe button opens a confirmation dialog, and its positive button asks the view model to
 * unsubscribe. When the view model's state becomes DONE or FAILED, the observer launches the
 * result screen with the plan and the view model's current error and success message. Whatever
 * result code that screen returns is copied onto this activity before it finishes.
 */
package com.orange.omnis.universe.care.options.ui.unsubscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.MaterialAlertDialogPresenter
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.ui.R
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionUnsubscriptionActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class ConsumptionOptionUnsubscriptionActivity : BaseActivity(), MaterialAlertDialogPresenter {

    companion object {

        // Intent extras
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_OPTION_KEY = "option"

        // Dialogs id
        private const val UNSUBSCRIBE_DIALOG_ID = "UNSUBSCRIBE_DIALOG_ID"

        // Result request codes
        private const val OPTION_UNSUBSCRIPTION_RESULT_REQUEST_CODE = 4322

        /**
         * Either plan or option may be null. fromMenuItem is stored under its own literal key and
         * defaults to false.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            option: Option?,
            fromMenuItem: Boolean = false
        ): Intent {
            return Intent(
                context, ConsumptionOptionUnsubscriptionActivity::class.java
            ).apply {
                putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
                putExtra(EXTRA_OPTION_KEY, option)
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }

    /**
     * Built on first access with a factory taken from the dependency injection container, so the
     * provider returns the same view model instance to this activity across configuration changes.
     */
    private val optionUnsubscriptionViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())[ConsumptionOptionUnsubscriptionViewModel::class.java]
    }

    private val binding: ConsumptionOptionUnsubscriptionActivityBinding by lazy {
        inflateViewBinding(ConsumptionOptionUnsubscriptionActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Read again from the intent extras on every access rather than cached, so it is null whenever
     * the extra is absent.
     */
    private val consumptionPlan: ConsumptionPlan?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)

    private val option: Option?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_OPTION_KEY, Option::class.java)

    /**
     * Stays null until onCreate registers it. The observer launches through a safe call, so a
     * terminal state arriving before registration would launch nothing.
     */
    private var optionUnsubscriptionActivityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * AndroidX requires this registration before the activity reaches STARTED, which is why
     * onCreate calls it rather than a later callback.
     */
    private fun initializeActivityResultLaunchers() {
        optionUnsubscriptionActivityResultLauncher =
            registerForActivityResult(StartActivityForResult()) {
                // Passes the result screen's code straight on to this activity's caller and
                // closes, so the user does not return to the confirmation screen.
                setResult(it.resultCode)
                finish()
            }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = optionUnsubscriptionViewModel
    }

    private fun initializeObservers() {
        with(optionUnsubscriptionViewModel) {
            state.observe(this@ConsumptionOptionUnsubscriptionActivity) {
                // Only the two terminal states lead to the result screen. error and successMessage
                // are read as they stand at the moment the state changes.
                if (it == RequestState.DONE || it == RequestState.FAILED) {
                    optionUnsubscriptionActivityResultLauncher?.launch(
                        ConsumptionOptionUnsubscriptionResultActivity.buildIntent(
                            this@ConsumptionOptionUnsubscriptionActivity,
                            this@ConsumptionOptionUnsubscriptionActivity.consumptionPlan,
                            error.value,
                            successMessage.value
                        )
                    )
                }
            }
        }
    }

    private fun initializeUiEvents() {
        binding.btUnsubscribe.setOnClickListener {
            showUnsubscribeDialog()
        }
    }

    private fun showUnsubscribeDialog() {
        MaterialAlertDialogBuilder(this).show(UNSUBSCRIBE_DIALOG_ID) {
            setTitle(R.string.consumption_option_management_unsubscribe_popup_title)
            setMessage(R.string.consumption_option_management_unsubscribe_popup_message)
            // Confirming only starts the unsubscription. The resulting state change is picked up
            // by the observer set in initializeObservers.
            setPositiveButton(R.string.confirm) { dialog, _ ->
                optionUnsubscriptionViewModel.unsubscribeOption()
                dialog.dismiss()
            }
            // A null listener lets Cancel just close the dialog without touching the view model.
            setNegativeButton(R.string.cancel, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize view
        initializeContentView()

        // Activity result launcher
        initializeActivityResultLaunchers()

        // Action Bar
        initializeActionBar()

        // Ui events
        initializeUiEvents()

        // Observers
        initializeObservers()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, passing the plan and option as freshly read
        // from the intent.
        optionUnsubscriptionViewModel.init(consumptionPlan, option)
    }
}

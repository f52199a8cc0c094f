/*
 * Shows the PUK, PUK2 and PIN codes of one phone line, plus a list of FAQ articles, on a detail
 * screen that is opened with the line's msisdn as an intent extra. onCreate logs the launch, sets
 * the content view, the action bar subtitle and the FAQ section. onStart attaches a state observer
 * and then asks the view model for the codes. When the state becomes DONE, the code rows are
 * rebuilt from the view model's codesList and filtered by configuration. onStop removes the
 * observers and resets the view model, so each start sends a new request.
 */
package com.orange.omnis.codepuk.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.orange.omnis.codepuk.model.Article
import com.orange.omnis.codepuk.model.CodePuk
import com.orange.omnis.codepuk.ui.databinding.CodePukDetailActivityBinding
import com.orange.omnis.codepuk.viewmodel.CodePukViewModel
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.PukCode
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.puk.CodePukLaunch
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.inflateViewBinding

import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

internal class CodePukDetailActivity : BaseActivity() {
    /**
     * This is resolved as optional, so when no logger is bound the launch event is skipped through
     * the safe call in onCreate.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()

    /**
     * The view model is created on first access with the factory from the injection container and
     * is scoped to this activity.
     */
    private val codePukViewModel: CodePukViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        ).get(CodePukViewModel::class.java)
    }

    /**
     * Inflated lazily with no parent; it is first touched in initializeContentView.
     */
    private val binding: CodePukDetailActivityBinding by lazy {
        inflateViewBinding(CodePukDetailActivityBinding::class.java, layoutInflater, null, false)
    }
    /**
     * The getter reads the intent again on each access. API 33 and later use the typed overload. A
     * missing or non-String extra gives "", and that value goes to the formatter and to
     * getCodePukCustomer.
     */
    private val msisdn: String
        get() = (if (Build.VERSION.SDK_INT >= 33) {
            intent?.getSerializableExtra(CONSUMPTION_PLAN_MSISDN, String::class.java)
        } else {
            intent?.getSerializableExtra(CONSUMPTION_PLAN_MSISDN)
        }) as? String
            ?: ""

    /**
     * Rows are added in the order PUK, PUK2, PIN. Each row needs a non-null, non-empty value and
     * its code listed in the configuration.
     */
    private fun initCodesListSectionView() {
        with(binding) {
            val currentCodesList: CodePuk? = codePukViewModel.codesList.value
            // When codesList is null this block is skipped, so old rows stay and FAILED is set
            // only if the list was already empty.
            currentCodesList?.let { codesList ->

                if (llCodePukValuesList.childCount > 0) {
                    // Clears the rows from an earlier DONE, so a repeated DONE does not duplicate
                    // them.
                    llCodePukValuesList.removeAllViews()
                }
                codesList.PUK?.let { pukCode ->
                    if (isPukCodeRequested() && pukCode.isNotEmpty()) {
                        llCodePukValuesList.addView(
                            layoutInflater.inflate(
                                R.layout.code_puk_item_value, llCodePukValuesList, false
                            ).apply {
                                findViewById<TextView>(R.id.tv_code_puk_item_value).run {
                                    text = getString(
                                        R.string.consumption_code_puk_label_code_puk, pukCode
                                    )
                                }
                            })
                    }
                }
                codesList.PUK2?.let { puk2Code ->
                    if (isPuk2CodeRequested() && puk2Code.isNotEmpty()) {
                        llCodePukValuesList.addView(
                            layoutInflater.inflate(
                                R.layout.code_puk_item_value, llCodePukValuesList, false
                            ).apply {
                                findViewById<TextView>(R.id.tv_code_puk_item_value).run {
                                    text = getString(
                                        R.string.consumption_code_puk_label_code_puk_2, puk2Code
                                    )
                                }
                            })
                    }
                }
                codesList.PIN?.let { pinCode ->
                    if (isPinCodeRequested() && pinCode.isNotEmpty()) {
                        llCodePukValuesList.addView(
                            layoutInflater.inflate(
                                R.layout.code_puk_item_value, llCodePukValuesList, false
                            ).apply {
                                findViewById<TextView>(R.id.tv_code_puk_item_value).run {
                                    text = getString(
                                        R.string.consumption_code_puk_label_code_pin, pinCode
                                    )
                                }
                            })
                    }
                }
            }

            // No code was displayed, so mark the view model state as failed.
            if (llCodePukValuesList.childCount == 0) {
                // The observer ignores every state except DONE, so this update does not rebuild
                // the list again.
                codePukViewModel.updateState(CodePukViewModel.State.FAILED)
            }
        }
    }

    /**
     * The lifecycle owner lets the layout's bindings to the view model follow the activity.
     */
    private fun initializeContentView() {
        setContentView(binding.root)
        with(binding) {
            lifecycleOwner = this@CodePukDetailActivity
            viewModel = codePukViewModel
        }
    }

    /**
     * The observer is attached with this activity as owner and acts only on DONE; null and other
     * states do nothing.
     */
    private fun initiateObserver() {
        codePukViewModel.state.observe(this) { userCheckState ->
            userCheckState?.let {
                when (it) {
                    CodePukViewModel.State.DONE -> {
                        initCodesListSectionView()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Returns false when the configuration or its code list is missing; it is true only if PIN is
     * listed.
     */
    private fun isPinCodeRequested(): Boolean {
        return omnisConfiguration.pukCodeConfiguration?.let {
            it.pukCodes?.contains(PukCode.PIN) ?: false
        } ?: false
    }

    /**
     * Same rule for PUK2.
     */
    private fun isPuk2CodeRequested(): Boolean {
        return omnisConfiguration.pukCodeConfiguration?.let {
            it.pukCodes?.contains(PukCode.PUK2) ?: false
        } ?: false
    }

    /**
     * Same rule for PUK.
     */
    private fun isPukCodeRequested(): Boolean {
        return omnisConfiguration.pukCodeConfiguration?.let {
            it.pukCodes?.contains(PukCode.PUK) ?: false
        } ?: false
    }

    private fun prepareActionBarView() {
        initializeActionBar(
            getString(R.string.consumption_code_puk_toolbar_title)
        )
        supportActionBar?.setSubtitle(
            getString(
                R.string.consumption_code_puk_label_user_line, phoneNumberFormatter.format(msisdn)
            )
        )
    }

    /**
     * The articles are read once in onCreate. When the list is empty, visibility is left as the
     * layout defines it.
     */
    private fun prepareFaqSectionView() {
        with(binding) {
            val currentFAQList: List<Article> = codePukViewModel.listOfCodePUKArticles

            if (currentFAQList.isNotEmpty()) {
                llCodePukFaqList.visibility = View.VISIBLE
                pflCodePukFaqList.setArticles(currentFAQList)
            }
        }
    }

    /**
     * Pairs with initiateObserver in onStart, so start and stop cycles do not stack observers. The
     * reset clears view model state before the next request.
     */
    private fun removeAllObservers() {
        codePukViewModel.state.apply {
            removeObservers(this@CodePukDetailActivity)
        }
        codePukViewModel.reset()
    }

    override fun finish() {
        super.finish()
        // Sets the exit animation for the closing screen.
        overridePendingTransition(R.anim.none, R.anim.slide_out_end)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Logged before super.onCreate, on every creation of the activity.
        analyticsLogger?.logEvent(CodePukLaunch())
        super.onCreate(savedInstanceState)
        initializeContentView()
        prepareActionBarView()
        prepareFaqSectionView()
    }

    override fun onStart() {
        super.onStart()
        initiateObserver()
        // Requested after the observer is attached, so the DONE state reaches
        // initCodesListSectionView.
        codePukViewModel.getCodePukCustomer(msisdn)
    }

    override fun onStop() {
        super.onStop()
        removeAllObservers()
    }

    companion object {
        private const val CONSUMPTION_PLAN_MSISDN = "consumption_plan_msisdn"
        /**
         * Stores the msisdn as a String extra under the key the msisdn getter reads; String is
         * Serializable, so getSerializableExtra returns it.
         */
        fun buildIntent(
            context: Context,
            msisdn: String
        ): Intent {
            return Intent(
                context,
                CodePukDetailActivity::class.java
            ).apply { putExtra(CONSUMPTION_PLAN_MSISDN, msisdn) }
        }
    }
}

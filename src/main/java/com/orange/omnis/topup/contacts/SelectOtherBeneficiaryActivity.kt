/*
 * Lets the user pick a top-up beneficiary from an injected contact list fragment, filtering it
 * with a delayed search query. The number chosen is checked against the view model's country
 * pattern before the next screen opens. onCreate installs the fragment and its selection listener,
 * and onCreateOptionsMenu builds the expanded search view, whose text changes reach the fragment
 * through a main-thread handler. A valid pick is routed by the launching intent's journey flags to
 * the credit card, credit transfer or scratch card screen, each given the same consumption plan
 * and beneficiary. An invalid one shows an error dialog. buildIntent writes the extras that the
 * getters here read back.
 */
package com.orange.omnis.topup.contacts

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.library.contact.ui.ContactListFragment
import com.orange.omnis.topup.creditcard.CreditCardFillAmountActivity
import com.orange.omnis.topup.credittransfer.CreditTransferFillAmountActivity
import com.orange.omnis.topup.domain.model.entities.Beneficiary
import com.orange.omnis.topup.scratchcard.ScratchCardFillCodeActivity
import com.orange.omnis.topup.ui.R
import com.orange.omnis.topup.ui.databinding.SelectBeneficiaryActivityBinding
import com.orange.omnis.topup.utils.FormatController
import com.orange.omnis.topup.utils.KeyBordManager
import com.orange.omnis.topup.viewmodel.TopupViewModel
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.viewBinding
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.kodein.di.generic.instance

class SelectOtherBeneficiaryActivity : BaseActivity() {
    private val binding by viewBinding<SelectBeneficiaryActivityBinding>()
    private val topupViewModel: TopupViewModel by viewModel()

    /**
     * The same injected instance is added to the layout, receives every search query and reports
     * contact selections.
     */
    private val contactListFragment: ContactListFragment by instance()

    // During searching, text changed listener will be triggered many times per second & we need to execute the contact filtration
    // only when the user ends typing OR have a short pause between typing.
    private val textChangeHandler = Handler(Looper.getMainLooper())
    /**
     * Last query that outlived the delay, written only from the delayed runnable.
     */
    private var searchInput: String? = null

    /**
     * Set in onCreateOptionsMenu; changeSearchTextTypeface only runs from this view's own query
     * listener, so it is set by then.
     */
    private lateinit var searchView: SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeActionBar("")
        initializeUiEvents()
        initializeListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu, menu)
        val searchItem = menu?.findItem(R.id.action_search)
        // Expanding the item and clearing isIconified below open the search field at once, without
        // a tap on the icon.
        searchItem?.expandActionView()

        // Requires R.menu.menu to hold action_search with a SearchView action view, otherwise this
        // cast throws.
        searchView = searchItem?.actionView as SearchView

        searchView.apply {
            queryHint = getString(R.string.consumption_topup_select_beneficiary_hint)
            isIconified = false
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    changeSearchTextTypeface(newText)
                    val text = newText
                    // Each keystroke cancels the pending search and schedules a new one. Only text
                    // left unchanged for TEXT_CHANGE_DELAY reaches the fragment: typing "a" then
                    // "b" 100 ms later runs a single search for "ab", 400 ms after the "b".
                    textChangeHandler.removeCallbacksAndMessages(null)
                    textChangeHandler.postDelayed({
                        searchInput = text
                        onSearchInputChanged(searchInput)
                    }, TEXT_CHANGE_DELAY)
                    // Returning false keeps the SearchView's default handling of the change.
                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }
            })

            // Returning true consumes the close event, so the close button does not clear and
            // collapse the field.
            setOnCloseListener { true }
        }

        return true
    }

    /**
     * Read from the launching intent's extras on each use, under the key buildIntent writes.
     */
    private val consumptionPlan
        get() = BundleCompat.getParcelable(intent?.extras, "consumption_plan", ConsumptionPlan::class.java)

    private fun initializeUiEvents() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_topup_select_beneficiary_contacts_list, contactListFragment)
            .commit()
    }

    /**
     * Each selection becomes a Beneficiary made of the contact's display name, the chosen number
     * and the photo URI, and then goes to validation.
     */
    private fun initializeListeners() {
        contactListFragment.setContactSelectedListener { phoneNumber, contact ->
            onPhoneNumberItemClicked(Beneficiary(contact.displayName, phoneNumber, contact.photoUri))
        }
    }

    /**
     * A missing intent, missing extras or missing key all give false.
     */
    private fun isFromCreditCardJourney() =
        intent?.extras?.getBoolean("is_from_credit_card_journey", false).orFalse()

    private fun isFromCreditTransferJourney() =
        intent?.extras?.getBoolean("is_from_credit_transfer_journey", false).orFalse()

    private fun onPhoneNumberItemClicked(beneficiary: Beneficiary) {
        // Only numbers that match the view model's country pattern move on. Any other number shows
        // the format error and the user stays on this screen.
        if (!FormatController.isPhoneMatchesCountryPattern(beneficiary.phoneNumber.toString(), topupViewModel.countryMsisdnPattern)) {
            showPhoneNumberAlertError()
        } else proceedWithNextUi(beneficiary)
    }

    private fun onSearchInputChanged(searchInput: String?) {
        contactListFragment.searchContact(searchInput)
    }

    private fun proceedWithNextUi(beneficiary: Beneficiary) {
        // Hides the keyboard that the search field opened before this screen is left.
        KeyBordManager.hideSoftKeyboard(this)
        // The credit card flag is checked first, so it wins if both flags are set. With neither
        // flag set, the scratch card screen is used.
        val intent = when {
            isFromCreditCardJourney() -> {
                CreditCardFillAmountActivity.buildIntent(
                    context = this,
                    consumptionPlan = consumptionPlan,
                    beneficiary = beneficiary
                )
            }
            isFromCreditTransferJourney() -> {
                CreditTransferFillAmountActivity.buildIntent(
                    context = this,
                    consumptionPlan = consumptionPlan,
                    beneficiary = beneficiary
                )
            }
            else -> {
                ScratchCardFillCodeActivity.buildIntent(
                    context = this,
                    consumptionPlan = consumptionPlan,
                    beneficiary = beneficiary
                )
            }
        }
        startActivity(intent)
    }

    /**
     * The field is bold while it holds text and normal when it is empty: "a" is bold and clearing
     * it goes back to normal. The as? cast leaves the typeface alone if the view is not a
     * TextView.
     */
    private fun changeSearchTextTypeface(newText: String?) {
        (searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as? TextView)?.setTypeface(
            null,
            if (newText.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD
        )
    }

    /**
     * Shows an empty title, the format error message and one acknowledge button. The lifecycle
     * owner ties the dialog to this activity.
     */
    private fun showPhoneNumberAlertError() {
        MaterialDialog(this).apply {
            title(com.orange.omnis.ui.R.string.empty)
            message(R.string.consumption_topup_select_beneficiary_error_format_phone_number)
            positiveButton(R.string.consumption_topup_btn_got_it)
            lifecycleOwner(context as? BaseActivity)
            show()
        }
    }

    companion object {
        /**
         * Delay in milliseconds before typed search text is applied.
         */
        const val TEXT_CHANGE_DELAY = 400L

        /**
         * Both flags default to false, which sends a selection to the scratch card screen.
         */
        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            isFromCreditCardJourney: Boolean = false,
            isFromCreditTransferJourney: Boolean = false
        ) = Intent(context, SelectOtherBeneficiaryActivity::class.java).apply {
            putExtra("consumption_plan", consumptionPlan)
            putExtra("is_from_credit_card_journey", isFromCreditCardJourney)
            putExtra("is_from_credit_transfer_journey", isFromCreditTransferJourney)
        }
    }
}

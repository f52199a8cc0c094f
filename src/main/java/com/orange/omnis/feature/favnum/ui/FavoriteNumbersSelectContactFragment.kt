/*
 * Hosts a contact picker for adding a favorite number. It inflates the layout, sets the toolbar as
 * the activity's action bar, embeds an injected contact list as a child fragment, and passes the
 * search field's text to that list as a filter. Picking a contact checks the number against the
 * group named by groupId, and an accepted number goes to the subclass through launchNextFragment.
 * groupId must be set before a contact is picked, and the host activity must be a BaseActivity.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersMsisdnChecker
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavnumSelectContactBinding
import com.orange.omnis.library.contact.ui.ContactListFragment
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import org.kodein.di.direct
import org.kodein.di.generic.instance

abstract class FavoriteNumbersSelectContactFragment : BaseFragment() {
    private lateinit var binding: FragmentFavnumSelectContactBinding

    // Misc
    private var saveFilter: String? = null

    // View models
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        // Built on first access through the injected factory, and scoped to this fragment rather
        // than to its activity.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(FavoriteNumbersViewModel::class.java)
    }

    // Injection
    private val contactListFragment: ContactListFragment by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()

    // Arguments
    lateinit var groupId:String
    /**
     * Set by the caller. price is never read in this class. groupId must be set before any contact
     * click, because onContactClick reads it.
     */
    lateinit var price:String

    /**
     * Launch next fragment according to the context.
     */
    abstract fun launchNextFragment(phone:String)


    /**
     * Callback invoked when creating the view
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View?
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Data binding
        binding = FragmentFavnumSelectContactBinding.inflate(inflater, container, false)
        // Lets binding expressions observe LiveData for as long as this fragment lives.
        binding.lifecycleOwner = this

        // Activity setup
        val toolbar: Toolbar = binding.root.findViewById(R.id.toolbar)
        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Text change listener
        binding.favnumNumberSearchEditText.addTextChangedListener(object : TextWatcher {

            // Every edit clears the field's error, turns the select button back on, and reruns the
            // contact search with the whole current text, which is also kept in saveFilter.
            override fun afterTextChanged(s: Editable?) {
                saveFilter = s.toString()
                binding.favnumNumberSearchLayout.error = null
                contactListFragment.enableSelectButton(true)
                contactListFragment.searchContact(saveFilter)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Nothing to do
            }
        })

        //listener on contact list
        contactListFragment.setContactSelectedListener { number, _ ->
            onContactClick(number)
        }

        // Contact list fragment
        childFragmentManager.beginTransaction().run {
            replace(R.id.contacts_list, contactListFragment)
            commit()
        }
        // Runs the commit at once, so the child fragment is attached before the view is returned
        // instead of on a later main-thread pass.
        childFragmentManager.executePendingTransactions()

        return binding.root
    }

    /**
     * Action when the user click on a contact
     * @param contact String
     */
    private fun onContactClick(contact : String){
        // The loaded group list must hold an entry whose id equals groupId. If the list is null or
        // has no such entry, the cast throws.
        val group = favoriteNumbersViewModel.masterOfGroups.value?.find { group -> group.id == groupId } as Group
        var isValid = FavoriteNumbersTools.checkMsisdnBeforeAdd(
            requireContext(),
            FavoriteNumbersMsisdnChecker(
                favoriteNumbersViewModel.config,
                omnisConfiguration
            ),
            contact,
            group,
            favoriteNumbersViewModel.consumptionPlan?.msisdn
        )
        // If the check rejects the number, this method does nothing more.
        if (isValid) {
            launchNextFragment(contact)
        }
    }
}

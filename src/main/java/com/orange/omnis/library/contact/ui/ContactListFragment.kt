/*
 * Shows the device contacts in a scrolling list with a letter header and a fast scroller, and
 * passes the chosen phone number to a host callback. After the view is created, one adapter is
 * built and shared by the list, its layout manager and the fast scroller, and the view model's
 * index and contact LiveData are observed. Each resume and each searchContact call pushes the
 * current filter to the view model, asking for READ_CONTACTS at most once. A tapped contact with
 * one number goes straight to the listener, one with several opens a bottom sheet to choose, and
 * the select button sends the filter text itself as the number.
 */
package com.orange.omnis.library.contact.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.ui.databinding.ContactListFragmentBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import timber.log.Timber

class ContactListFragment : BaseFragment() {

    private lateinit var binding: ContactListFragmentBinding
    private lateinit var fastScroller: FastScroller
    /**
     * Stops a second permission request from this instance, so after a refusal searchContact only
     * updates the filter and loads nothing.
     */
    private var isContactPermissionAlreadyAsked: Boolean = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var contactListAdapter: ContactListAdapter
    /**
     * Last normalised filter, where an empty string is stored as null; onResume repeats the search
     * with it and the select button sends it as the number.
     */
    private var filter: String? = null

    companion object {
        /**
         * Identifies this READ_CONTACTS request in the permission result callback.
         */
        const val READ_CONTACT_REQUEST_CODE: Int = 4201
    }

    // The view model factory is resolved from the dependency container
    internal val contactListViewModel: ContactListViewModel by lazy {
        ViewModelProvider(
            this,
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(ContactListViewModel::class.java)
    }

    /**
     * Default callback only logs; setContactSelectedListener replaces it, and selections read the
     * field when they happen.
     */
    private var listener: (String, Contact) -> Unit = { msisdn, contact ->
        Timber.d("selected number $msisdn from $contact")
    }

    private fun hasReadContactsPermission(): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.contact_list_fragment,
            container,
            false
        )
        binding.viewModel = contactListViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Repeats the last search on every resume, so the list reloads when the fragment comes
        // back, for example after permission was granted.
        searchContact(filter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before initializeView and the observers, since the layout manager, fast
        // scroller and observers all use this adapter.
        contactListAdapter = ContactListAdapter(viewLifecycleOwner, contactListViewModel, ::onContactSelected)
        initializeView()
        initializeObservers()
        initializeUiEvents()
    }

    private fun initializeObservers() {
        contactListViewModel.contactIndexList.observe(viewLifecycleOwner) {
            contactListAdapter.buildIndex(it)
        }
        contactListViewModel.contactList.observe(viewLifecycleOwner) {
            contactListAdapter.submitList(it)
            if (it.isNotEmpty()) {
                // Sets the header from the first item so it is right before any scroll; an empty
                // list clears it.
                contactListViewModel.contactHeader.value = contactListAdapter.getLetter(0)
            } else {
                contactListViewModel.contactHeader.value = null
            }
        }
    }

    private fun initializeUiEvents(){
        binding.contactSelect.setOnClickListener {
            // Does nothing while the filter is null; otherwise the typed text becomes the number,
            // with a Contact built from an empty string and the same text.
            filter?.run {
                listener.invoke(this, Contact("", this))
            }
        }
        binding.contactRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = binding.contactRecyclerView.layoutManager as LinearLayoutManager
                val first = manager.findFirstVisibleItemPosition()
                // Keeps the header in step with the letter of the first visible row while
                // scrolling.
                contactListViewModel.contactHeader.postValue(contactListAdapter.getLetter(first))
            }
        })
    }

    private fun initializeView() {
        linearLayoutManager = object : LinearLayoutManager(context) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                super.onLayoutChildren(recycler, state)
                // Counts the rows on screen, e.g. first 0 and last 9 give 10; with 8 items the
                // scroller is hidden, with 40 it shows. This runs during layout, after
                // fastScroller has been assigned below.
                val contentCount = findLastVisibleItemPosition() - findFirstVisibleItemPosition() + 1
                fastScroller.visibility = if (contactListAdapter.itemCount <= contentCount) View.GONE else View.VISIBLE
            }
        }
        binding.contactRecyclerView.apply {
            adapter = contactListAdapter
            layoutManager = linearLayoutManager
            // Turns off item animations for updates from submitList.
            itemAnimator = null
        }
        // Shares the list's adapter and layout manager so the scroller moves through the same
        // positions.
        fastScroller = binding.contactFastScroll.apply {
            this.adapter = contactListAdapter
            this.layoutManager = linearLayoutManager
        }
    }

    internal fun onContactSelected(contact: Contact?) {
        Timber.d("selected contact $contact")
        val phoneNumbers = contact?.phoneNumbers
        // Contacts with no numbers, and null contacts, are ignored without calling the listener.
        if (contact == null || phoneNumbers == null || phoneNumbers.isEmpty()) {
            return
        }
        if (phoneNumbers.size == 1) {
            listener.invoke(phoneNumbers.first().number, contact)
        } else {
            showNumberSelectionBottomSheetDialog(contact, listener)
        }
    }

    /**
     * Opens an expanded bottom sheet listing the contact's numbers; choosing one closes the sheet,
     * then passes that number and the contact to the given listener.
     */
    private fun showNumberSelectionBottomSheetDialog(contact: Contact, listener: (String, Contact) -> Unit) {
        val bottomSheetDialog = CustomMaterialBottomSheetBuilder(requireContext()).build()
        bottomSheetDialog.setContentView(R.layout.choose_number_bottomsheet)
        val numberRecyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.choose_number_list)
        val phoneNumbers = contact.phoneNumbers

        if (numberRecyclerView != null) {
            numberRecyclerView.layoutManager = LinearLayoutManager(numberRecyclerView.context)
            val chooseNumberAdapter =
                ChooseNumberAdapter(
                    phoneNumbers
                ) {
                    bottomSheetDialog.dismiss()
                    listener.invoke(it, contact)
                }
            numberRecyclerView.adapter = chooseNumberAdapter
        }
        bottomSheetDialog.show()
        // 3 is the fully expanded sheet state
        bottomSheetDialog.behavior.state = 3
    }

    fun enableSelectButton(enabled: Boolean) {
        contactListViewModel.enableSelectButton.postValue(enabled)
    }

    fun searchContact(filter: String?) {
        // Turns "" into null so an empty search and no search are the same; "An" is kept as it is.
        val filterText = if (filter.isNullOrEmpty()) null else filter
        this.filter = filterText
        contactListViewModel.filter.postValue(filterText)
        // Without permission, a request is made only if none was made before; otherwise nothing is
        // loaded.
        if (hasReadContactsPermission()) {
            contactListViewModel.searchContact(filterText)
        } else if (!isContactPermissionAlreadyAsked) {
            androidx.core.app.ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.READ_CONTACTS
                ),
                READ_CONTACT_REQUEST_CODE
            )
            isContactPermissionAlreadyAsked = true
        }
    }

    fun setContactSelectedListener(listener: (String, Contact) -> Unit) {
        this.listener = listener
    }


}

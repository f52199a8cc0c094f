/*
 * Shows a paged list of contacts with an optional header letter on each row and hands the tapped
 * Contact to onContactSelectedListener. onBindViewHolder builds the header decision from the
 * contact's first letter and the view model's contactHeader value. It then passes the contact and
 * its predecessor into ContactViewHolder.bind, which builds a ContactViewModel for the row's
 * binding. Section lookups go through the sections list that buildIndex fills, with sections and
 * positions mapped one to one. DiffUtil matches items by display name.
 */
package com.orange.omnis.library.contact.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.ui.databinding.ContactListItemBinding
import java.util.Locale
import androidx.paging.PagedListAdapter

class ContactListAdapter(
    private var lifecycleOwner: LifecycleOwner,
    private var contactListViewModel: ContactListViewModel,
    var onContactSelectedListener: (Contact) -> Unit,
) : PagedListAdapter<Contact, ContactListAdapter.ContactViewHolder>(itemCallback), SectionIndexer {
    /**
     * Empty until buildIndex is called, so getLetter returns null and getSections returns an empty
     * array before then.
     */
    private val sections = ArrayList<String>()

    inner class ContactViewHolder(private val binding: ContactListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: Contact, previousContact: Contact?, showHeaderLetter: Boolean) {
            with(binding) {
                contactViewModel = ContactViewModel(contact, previousContact)
                // Set only when the contact has two or more numbers.
                hasMoreNumbers = contact.phoneNumbers.size > 1
                this.showHeaderLetter = showHeaderLetter
                contactItem.setOnClickListener {
                    onContactSelectedListener(contact)
                }
                // Joins the name with a space and the number when a number exists, e.g. "Ann" and
                // "0612" give "Ann 0612"; without a number only the name is used.
                contactItem.contentDescription = "${contactViewModel?.contactName}${
                    contactViewModel?.contactNumber?.let {
                        " $it"
                    }  ?: ""
                }"
                // TODO set it as focused element when TalkBack is started
            }
        }
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // getItem returns null for paging placeholders that are not loaded yet, and such rows are
        // left unbound.
        getItem(position)?.let { contact ->
            // building header letter
            val currentLetter = contact.displayName.getOrNull(0)?.toString()?.uppercase(Locale.ROOT)
            val isFirstItem = position == 0
            val previousLetter: String? = contactListViewModel.contactHeader.value
            // Every row after the first shows the header letter. The first row hides it only when
            // its letter equals contactHeader, e.g. "A" with "Alice".
            val showHeaderLetter = !isFirstItem || previousLetter != currentLetter
            // The previous contact can also be null when that item is an unloaded placeholder.
            val previousItem = if (position > 0) getItem(position - 1) else null
            holder.bind(contact, previousItem, showHeaderLetter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = DataBindingUtil.inflate<ContactListItemBinding>(
            LayoutInflater.from(parent.context), R.layout.contact_list_item, parent, false)
        with(binding) {
            // Giving the binding a lifecycle owner lets LiveData used in the layout update the
            // row.
            lifecycleOwner = this@ContactListAdapter.lifecycleOwner
        }
        return ContactViewHolder(binding)
    }

    fun buildIndex(indexList: List<String>) {
        sections.clear()
        sections.addAll(indexList)
    }

    fun getLetter(position: Int): String? {
        // Because getSectionForPosition returns the position itself, this reads
        // sections[position]. For example, position 5 with 3 sections gives null.
        val sectionIndex = getSectionForPosition(position)
        if (sectionIndex >= 0 && sectionIndex < sections.size) {
            return sections[sectionIndex].uppercase(Locale.ROOT)
        }
        return null
    }

    /**
     * Section index and adapter position are treated as the same number.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        return sectionIndex
    }

    override fun getSectionForPosition(position: Int): Int {
        return position
    }

    override fun getSections(): Array<Any?> {
        return sections.toTypedArray<Any?>()
    }

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<Contact>() {
            override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean {
                // Phone number lists are compared with ==, so their element order and equality
                // decide the result.
                return TextUtils.equals(oldItem.displayName, newItem.displayName)
                        && oldItem.phoneNumbers == newItem.phoneNumbers
            }

            override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean {
                // Two contacts with the same display name count as the same item.
                return TextUtils.equals(oldItem.displayName, newItem.displayName)
            }
        }
    }
}

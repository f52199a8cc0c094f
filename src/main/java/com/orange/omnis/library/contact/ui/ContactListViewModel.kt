/*
 * Holds the search state behind the contact list. A query goes both into `filter` and to the
 * contact service, and the service's paged results and index letters come back as LiveData.
 * `showSelectButton` is true only while the results are empty and the query matches a phone-number
 * pattern.
 */
package com.orange.omnis.library.contact.ui

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.domain.ContactService

class ContactListViewModel(
    private val contactService: ContactService
) : ViewModel() {

    val filter = MutableLiveData<String?>(null)
    val contactList: LiveData<PagedList<Contact>> = contactService.searchList
    val contactIndexList: LiveData<List<String>> = contactService.searchIndexList
    val showSelectButton: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false

        // This source fires on each new result list and rechecks it against whatever query
        // `filter` currently holds.
        addSource(contactList) { contactList ->
            postValue(contactList.isEmpty() && isValidPhoneNumber(filter.value))
        }

        // A list that has not loaded yet (null) counts as empty through `orTrue`. So typing
        // "0612345678" before any results arrive already shows the button.
        addSource(filter) {
            postValue(contactList.value?.isEmpty().orTrue() && isValidPhoneNumber(it))
        }
    }
    val enableSelectButton = MutableLiveData(true)
    val contactHeader = MutableLiveData<String?>()

    fun searchContact(query: String?) {
        // `postValue` delivers the query to observers on a later main-thread pass, not before the
        // service search starts.
        filter.postValue(query)
        contactService.searchContact(query)
    }

    internal fun isValidPhoneNumber(number: String?): Boolean =
        number?.let {
            Patterns.PHONE.matcher(it).matches()
        }.orFalse()
}

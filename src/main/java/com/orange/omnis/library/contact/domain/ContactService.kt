/*
 * Exposes paged contact search driven by searchContact, the search index letters, and lookup of
 * one contact by number.
 */
package com.orange.omnis.library.contact.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

interface ContactService {

    val searchList: LiveData<PagedList<Contact>>

    fun searchContact(filter: String?)

    val searchIndexList: LiveData<List<String>>

    fun getContact(contactNumber: String): LiveData<Contact?>

    fun getContactBackground(contactNumber: String): Contact?

}

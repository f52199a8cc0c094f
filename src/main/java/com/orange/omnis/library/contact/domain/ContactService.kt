package com.orange.omnis.library.contact.domain

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

interface ContactService {

    fun getSearchList(): LiveData<PagingData<Contact>>

    fun searchContact(query: String)

    fun getSearchIndexList(): LiveData<List<String>>

    /**
     * Emits null when no contact matches the number.
     */
    fun getContact(contactNumber: String): LiveData<Contact?>

    /**
     * Blocking variant, so keep it off the main thread.
     */
    fun getContactBackground(contactNumber: String): Contact?

}

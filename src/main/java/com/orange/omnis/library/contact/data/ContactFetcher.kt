/*
 * Reads contacts from the Android contacts provider and exposes them as LiveData. searchContact
 * builds a paged list whose data source first loads the full index list for the filter, publishes
 * it on searchIndexList and uses its size as the total count. Each page then queries the same
 * contacts in the same order with LIMIT/OFFSET and, for each row, fetches that contact's phone
 * rows by lookup key. getContact and page fetches run on ContactExecutors.cursorIO, and paging
 * notifications go to the main thread, while single-number lookups go through PhoneLookup and need
 * READ_CONTACTS.
 */
package com.orange.omnis.library.contact.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import com.orange.omnis.library.contact.domain.Contact
import com.orange.omnis.library.contact.domain.Contact.Companion.flattenPhoneNumber
import com.orange.omnis.library.contact.domain.ContactService
import timber.log.Timber
class ContactFetcher(val context: Context) : ContactService {

    companion object {
        /**
         * Used both as the size of the first load and as the page size in the paged list config.
         */
        private const val CONTACT_SEARCH_PAGE_SIZE = 20
        private fun getSortOrder(): String {
            // Rows whose primary sort key begins with a letter in the listed Latin ranges sort
            // first (0) and all others after (1), then each group is ordered by localized
            // collation.
            return "CASE WHEN ${ContactsContract.CommonDataKinds.Contactables.SORT_KEY_PRIMARY} GLOB '[a-zA-ZÀ-ÖØ-öø-ſ]*' THEN 0 ELSE 1 END ASC, ${ContactsContract.CommonDataKinds.Contactables.SORT_KEY_PRIMARY} COLLATE LOCALIZED ASC"
        }
        /**
         * Paging is done by appending LIMIT/OFFSET to the sort order string; for example, limit 20
         * with offset 40 returns the third page of 20.
         */
        private fun getSortOrder(limit: Int, offset: Int): String {
            return getSortOrder() + " LIMIT $limit OFFSET $offset"
        }

        private fun getSelection(): String {
            // Keeps only contacts that have a phone number and belong to a visible group.
            return "${ContactsContract.Contacts.HAS_PHONE_NUMBER} = 1 AND ${ContactsContract.Contacts.IN_VISIBLE_GROUP}= 1"
        }



    }


    /**
     * A null filter queries all contacts; otherwise the filter is appended as a path segment of
     * the filter URI. Both forms carry remove_duplicate_entries=true.
     */
    private fun contactUri(filter: String?): Uri {

        val builder = if (filter == null) {
            ContactsContract.Contacts.CONTENT_URI.buildUpon()
        }else {
            ContactsContract.Contacts.CONTENT_FILTER_URI.buildUpon().appendPath(filter)
        }
        builder.apply {
            appendQueryParameter("remove_duplicate_entries", "true")
        }
        val uri = builder.build()
        Timber.v("Build contactUri: $uri")
        return uri
    }

    private fun hasContactPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Phone data rows, which searchContactBackground queries once for each contact.
     */
    private fun phoneUri() : Uri {
        return ContactsContract.CommonDataKinds.Phone.CONTENT_URI.buildUpon()
                .appendQueryParameter("remove_duplicate_entries", "true")
                .build()
    }

      /**
       * Blocks on one page query plus one extra phone query per contact row, so it must stay off
       * the main thread. A contact is added only when flattenPhoneNumber returns non-null, so the
       * list can be shorter than limit.
       */
      @WorkerThread
    internal fun searchContactBackground(context: Context, filter: String?, limit : Int, offset: Int): List<Contact> {
        Timber.d("Fetching $limit contacts for filter '$filter' at offset $offset (on thread ${Thread.currentThread()})")
        val contentResolver = context.contentResolver
        val uri = contactUri(filter)
        val phoneUri = phoneUri()
        val contactList = mutableListOf<Contact>()
        contentResolver.query(uri, Contact.indexProjection, getSelection(), null, getSortOrder(limit, offset))
                ?.use { cur ->
                    cur.forEach {
                        // Lookup key of the current contact row, used to select only that
                        // contact's phone rows.
                        val cId = it.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.LOOKUP_KEY))

                        contentResolver.query(phoneUri , Contact.searchContactProjection, "${ContactsContract.Data.LOOKUP_KEY} is ?", arrayOf(cId), null  )?.use{ phone ->
                            phone.toList(Contact::createSearchContactFromCursor).flattenPhoneNumber()?.let { contactList.add(it) }
                        }
                    }
                }
        Timber.d("posting results for $filter ${contactList.size}/$limit items at $offset")
        // Verbose log of every returned contact with its position within this page.
        val iterator = contactList.iterator()
        for (i in 0 until contactList.size) {
            val contact = iterator.next()
            Timber.v("Contact $i : $contact")
        }
        return contactList;
    }

    /**
     * Uses the same URI, selection and order as searchContactBackground but without LIMIT, so
     * entry i lines up with position i of the paged list. A null cursor leaves the list empty.
     */
    internal fun searchIndexBackground(context: Context, filter: String?) : List<String> {
        val contentResolver = context.contentResolver
        val uri = contactUri(filter)
        var result : List<String> = mutableListOf()
        contentResolver.query(uri, Contact.indexProjection, getSelection(), null, getSortOrder())
                ?.use{
                    cursor -> result = cursor.toList(Contact::createIndexFromCursor)
                }
        return  result

    }

    /**
     * Returns at once with no value set; the result is posted later from cursorIO and is null when
     * permission is missing or nothing matches.
     */
    override fun getContact(contactNumber: String) : LiveData<Contact?>  {
        val contactLive = MutableLiveData<Contact?>()
        ContactExecutors.cursorIO.execute {
            contactLive.postValue( getContactBackground(contactNumber))
        }
        return contactLive
    }

    /**
     * Without READ_CONTACTS it returns null without querying. The number is URI-encoded and
     * appended to the PhoneLookup filter URI, and only the first matching row is parsed.
     */
    override fun getContactBackground(contactNumber: String) : Contact? {
        if (hasContactPermission()) {
            val contentResolver = context.contentResolver
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(contactNumber))

            contentResolver.query(uri, Contact.getContactProjection, null, null, null)
                    .use {
                        // The return inside the inline use exits the function after the cursor is
                        // closed; a null cursor falls through to the final null.
                        cursor: Cursor? -> if (cursor != null) {
                            return cursor.first(Contact::createGetContactFromCursor)
                        }
                    }
        }
        return null
    }

    private val _searchList = MutableLiveData<PagedList<Contact>>()
    override val searchList : LiveData<PagedList<Contact>> = _searchList

    private val _searchIndexList = MutableLiveData<List<String>>()
    override val searchIndexList : LiveData<List<String>> = _searchIndexList


    /**
     * Each call replaces searchList with a new PagedList for this filter. The list is delivered
     * with postValue, so callers may be on any thread.
     */
    override fun     searchContact(filter: String?) {
        //Create new paged search
        val buildPageList = object : DataSource.Factory<Int, Contact>() {
            private val dataSource: PositionalDataSource<Contact> = object : PositionalDataSource<Contact>() {
                override fun loadInitial(params: PositionalDataSource.LoadInitialParams, callback: PositionalDataSource.LoadInitialCallback<Contact>) {
                    val index = searchIndexBackground(context, filter)
                    _searchIndexList.postValue(index)
                    // Ignores the requested size and always loads CONTACT_SEARCH_PAGE_SIZE rows
                    // from position 0, reporting index.size as the total. For example, 45 matches
                    // give rows 0–19 with a total of 45, and a later loadRange(20, 20) queries
                    // LIMIT 20 OFFSET 20.
                    callback.onResult(searchContactBackground(context, filter, CONTACT_SEARCH_PAGE_SIZE, 0), 0, index.size )
                }

                override fun loadRange(params: PositionalDataSource.LoadRangeParams, callback: PositionalDataSource.LoadRangeCallback<Contact>) {
                    // Later pages are queried directly at the requested position and size.
                    callback.onResult(searchContactBackground(context, filter, params.loadSize, params.startPosition))
                }
            }
            // Returns the same data source instance on every call.
            override fun create(): DataSource<Int, Contact> {
                return dataSource
            }
        }

        // Placeholders are enabled, which is why loadInitial must report a total count.
        val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(CONTACT_SEARCH_PAGE_SIZE)
                .setEnablePlaceholders(true)
                .build()

        // Page fetches run on cursorIO, and callbacks are delivered on the main thread.
        val result = PagedList.Builder(buildPageList.create(), pagedListConfig)
                .setFetchExecutor(ContactExecutors.cursorIO)
                .setNotifyExecutor(ContactExecutors.mainThread)
                .build()


        _searchList.postValue( result )


    }

}

package com.orange.omnis.feature.favnum.domain

import androidx.lifecycle.LiveData
import com.orange.omnis.library.contact.domain.Contact

/**
 * optionId may be null; master holds its Contact inside LiveData.
 */
data class Group(val id: String, val label: String, val optionId: String?, val master: LiveData<Contact?>, val slots: List<Slot>)

package com.orange.omnis.feature.favnum.domain

import androidx.lifecycle.LiveData as c0_2
import com.orange.omnis.library.contact.domain.Contact

/**
 * optionId may be null; master holds its Contact inside c0_2.
 */
data class Group(val id: String, val label: String, val optionId: String?, val master: c0_2<Contact?>, val slots: List<Slot>)

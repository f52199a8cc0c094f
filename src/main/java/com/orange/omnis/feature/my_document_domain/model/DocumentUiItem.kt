/*
 * Sealed row types for a document list: header rows holding a title, document rows holding
 * document details.
 */
package com.orange.omnis.feature.my_document_domain.model

import java.util.Date

sealed class DocumentUiItem {
    data class Header(val title: String) : DocumentUiItem()

    /**
     * isNew is false unless the caller sets it.
     */
    data class DocumentItem(
        val name: String,
        val date: Date,
        val documentId: String,
        val isNew: Boolean = false
    ) : DocumentUiItem()
}

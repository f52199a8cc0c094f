/*
 * Navigation action from the document list to the PDF dialog. It carries id, name and date under
 * the dialog's own key constants, so the writer and the reader use the same keys.
 */
package com.orange.omnis.feature.my_document_ui

import android.os.Bundle
import androidx.navigation.NavDirections

class DocumentFragmentDirections private constructor() {
    companion object {
        fun actionDocumentFragmentToDocumentBottomDialog(documentId: String, name: String, date: String): NavDirections =
            ActionDocumentFragmentToDocumentBottomDialog(documentId, name, date)
    }

    /**
     * A data class, so two actions with the same three values are equal.
     */
    data class ActionDocumentFragmentToDocumentBottomDialog(val documentId: String, val name: String, val date: String) : NavDirections {
        override val actionId: Int = R.id.action_documentFragment_to_documentBottomDialog

        /**
         * A getter, so every read builds a new Bundle.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString(DocumentBottomDialog.DOCUMENT_ID, documentId)
                putString(DocumentBottomDialog.NAME, name)
                putString(DocumentBottomDialog.DATE, date)
            }
    }
}

/*
 * Declares the feature's entry points: getAccountID yields the id that getDocumentList takes, and
 * getDocument fetches one attachment. Every result arrives through the callback, not as a return
 * value.
 */
package com.orange.omnis.feature.my_document_domain

import com.orange.omnis.feature.my_document_domain.model.DocumentUiItem

interface MyDocumentService {

	fun getAccountID(onComplete: (Result<String>) -> Unit)

	fun getDocument(
		attachmentId: String,
		onComplete: (Result<ByteArray>) -> Unit
	)

	fun getDocumentList(
		accountId: String,
		onComplete: (Result<List<DocumentUiItem.DocumentItem>>) -> Unit
	)



}

/*
 * Declares the callback-based data access used by the document service: an account lookup by
 * number, the document list for an account, and the raw bytes of one attachment.
 */
package com.orange.omnis.feature.my_document_domain

import com.orange.omnis.feature.my_document_domain.model.DocumentUiItem

interface MyDocumentRepository {

	/**
	 * MyDocumentServiceImpl passes this Result straight to its caller as the account id.
	 */
	fun getAccountDetails(
		msisidn: String,
		language: String,
		onComplete: (Result<String>) -> Unit
	)


	fun getMyDocuments( accountId: String,
						language: String,
						onComplete: (Result<List<DocumentUiItem.DocumentItem>>) -> Unit
	)

	fun getDocumentContract(
		language: String,
		attachmentId: String,
		onComplete: (Result<ByteArray>) -> Unit
	)



}

/*
 * Implements the document service by running each request through
 * userService.executeWithLoggedUser and then forwarding it to the repository with the caller's
 * callback unchanged. The language is the user's preferred locale, or "en" when none is set. A
 * missing number or the alternate branch of executeWithLoggedUser ends in an UnauthorizedUser
 * failure.
 */
package com.orange.omnis.feature.my_document_domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.my_document_domain.model.DocumentUiItem
import com.orange.omnis.universe.care.domain.CareService

class MyDocumentServiceImpl(
	private val repository: MyDocumentRepository,
	private val userService: UserService,
	private val careService: CareService
) : MyDocumentService {

	override fun getAccountID(onComplete: (Result<String>) -> Unit) {

			val language = userService.preferredLanguage.value?.language ?: "en"

			userService.executeWithLoggedUser({ userDto ->
				val preferredPlan = careService.preferredPlan.value
				// Fixed plans (or no plan) use the user's main MSISDN; other plans use the plan id
				val defaultMsISDN = when (preferredPlan?.type) {
					Plan.Type.FIXED -> userDto.mainMsisdn
					null -> userDto.mainMsisdn
					else -> preferredPlan?.id
				} ?: userDto.mainMsisdn

				if (defaultMsISDN != null) {
					repository.getAccountDetails(
						defaultMsISDN,
						language,
						onComplete
					)
				} else {
					onComplete(Result.failure(OmnisError.UnauthorizedUser()))
				}

			}, {
				onComplete(Result.failure(OmnisError.UnauthorizedUser()))
			})



	}

	override fun getDocument(attachmentId: String, onComplete: (Result<ByteArray>) -> Unit) {

		val language = userService.preferredLanguage.value?.language ?: "en"

		userService.executeWithLoggedUser({

			repository.getDocumentContract(
				language,
				attachmentId,
				onComplete
			)

		}, {
			onComplete(Result.failure(OmnisError.UnauthorizedUser()))
		})


	}

	override fun getDocumentList(accountId: String, onComplete: (Result<List<DocumentUiItem.DocumentItem>>) -> Unit) {

		val language = userService.preferredLanguage.value?.language ?: "en"

		userService.executeWithLoggedUser({ userDto ->
			if (userDto.mainMsisdn.isNullOrEmpty()) {
				onComplete(Result.failure(OmnisError.UnauthorizedUser()))
			} else {
				repository.getMyDocuments(
					accountId,
					language,
					onComplete
				)
			}

		}, {
			onComplete(Result.failure(OmnisError.UnauthorizedUser()))
		})



	}



}

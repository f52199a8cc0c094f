/*
 * Maps change-offer errors to user-facing message resources and error levels. Other errors fall
 * back to DefaultErrorDescriptor. The Context overload turns the chosen resource into a String.
 */
package com.orange.omnis.library.changemyplan.ui

import android.content.Context

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor

class ChangeMyPlanErrorDescriptor : DefaultErrorDescriptor() {

	/**
	 * Two errors get their own messages: an unknown plan-list error and a missing-connection
	 * warning, which uses the shared no-network string.
	 */
	override fun getMessageResource(error: OmnisError) = when (error) {
		is ChangeOfferGetPlansUnknownError -> R.string.changemyplan_listerror
		is ChangeOfferWarningNoConnexion -> com.orange.omnis.ui.R.string.error_no_network
		else -> super.getMessageResource(error)
	}

	/**
	 * For OmnisError.Unknown with a non-empty message, the raw message is shown instead of a
	 * resource. For example, Unknown("Server down") returns "Server down".
	 */
	fun getMessageResource(context: Context, error: OmnisError): String {
		if (error is OmnisError.Unknown && !error.message.isNullOrEmpty()) {
			return error.message ?: context.getString(getMessageResource(error))
		}
		return context.getString(getMessageResource(error))
	}

	/**
	 * Both change-offer errors are classed as TECHNICAL.
	 */
	override fun getErrorLevel(error: OmnisError) = when (error) {
		is ChangeOfferGetPlansUnknownError -> ErrorDescriptor.ErrorLevel.TECHNICAL
		is ChangeOfferWarningNoConnexion -> ErrorDescriptor.ErrorLevel.TECHNICAL
		else -> super.getErrorLevel(error)
	}
}

/*
 * Declares the asynchronous data operations behind eSIM process flows, their task flows, shopping
 * carts, contract documents and offer catalogue lookups. Every operation returns Unit and hands
 * its outcome to a callback taking a Kotlin Result, which holds either the value or a failure.
 * Most operations are keyed by a user id. Lookups by process or task flow id, cancellation and
 * consent patching take a language instead, and getProcessFlow takes both a language and an ssoId.
 * ESimService declares a matching set of calls, mostly without these user and language arguments.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.library.esim.domain.model.CartItem
import com.orange.omnis.library.esim.domain.model.Characteristics
import com.orange.omnis.library.esim.domain.model.ContractCharacteristics
import com.orange.omnis.library.esim.domain.model.FlowCharacteristic
import com.orange.omnis.library.esim.domain.model.NotificationConfirmValue
import com.orange.omnis.library.esim.domain.model.NotificationValue
import com.orange.omnis.library.esim.domain.model.ProcessFlow
import com.orange.omnis.library.esim.domain.model.ProcessFlowSpecification
import com.orange.omnis.library.esim.domain.model.ProdSpecCharValueUseItem
import com.orange.omnis.library.esim.domain.model.ProductCatalog
import com.orange.omnis.library.esim.domain.model.ProductOffering
import com.orange.omnis.library.esim.domain.model.ShoppingCart
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.domain.utils.ProcessType
import com.orange.omnis.library.esim.domain.utils.SendOTPType

interface ESimRepository {
	fun getProcessFlow(language: String, ssoId: String, onComplete: (Result<List<ProcessFlowSpecification>>) -> Unit)
	/**
	 * subscriptionId is nullable, so a process flow can be started without a subscription.
	 */
	fun startNewProcessFlow(
		userId: String,
		flowId: String,
		subscriptionId: String?,
		processType: ProcessType,
		callback: (Result<ProcessFlow>) -> Unit
	)
	fun getProcessFlowById(language: String, processFlowId: String, onComplete: (Result<ProcessFlow>) -> Unit)
	/**
	 * Takes the main process flow id and reports a plain String on success rather than an updated
	 * flow.
	 */
	fun cancelProcessFlow(language: String, mainProcessFlowId: String, onComplete: (Result<String>) -> Unit)
	fun submitOtp(userId: String, taskFlowId: String, otp: String, callback: (Result<TaskFlow>) -> Unit)
	fun requestOTP(userId: String, taskFlowId: String, sendOtpType: SendOTPType, callback: (Result<TaskFlow>) -> Unit)
	fun getTaskFlowById(language: String, taskFlowId: String, onComplete: (Result<TaskFlow>) -> Unit)
	fun checkDocumentSign(userId: String, documentId: String, callback: (Result<String>) -> Unit)
	/**
	 * Delivers the contract document as raw bytes rather than as a model object.
	 */
	fun getDocumentContract(userId: String, contractId: String, callback: (Result<ByteArray>) -> Unit)
	fun closeTaskFlow(userId: String, taskFlowId: String, callback: (Result<TaskFlow>) -> Unit)
	fun patchTaskFlow(userId: String, taskFlowId: String, characteristics: List<FlowCharacteristic>, callback: (Result<TaskFlow>) -> Unit)
	/**
	 * Sends a list of cart items for one cart, whereas updateShoppingCartForSwap changes a cart
	 * from a single offer id and ProductOffering.
	 */
	fun patchShoppingCart(userId: String, cartId: String, cartItems: List<CartItem>, callback: (Result<ShoppingCart>) -> Unit)
	fun patchTaskFlowWithShoppingCart(userId: String, taskFlowId: String, cartId: String, callback: (Result<TaskFlow>) -> Unit)
	fun closeTaskShoppingCart(userId: String, taskFlowId: String, cartId: String, callback: (Result<TaskFlow>) -> Unit)
	/**
	 * Takes a NotificationConfirmValue, while closeNotificationWithoutConfirm below takes a
	 * NotificationValue; both carry a confirmed flag.
	 */
	fun closeTaskNotificationConfirm(
		userId: String,
		taskFlowId: String,
		notificationConfirmValue: NotificationConfirmValue,
		confirmed: Boolean,
		callback: (Result<TaskFlow>) -> Unit
	)
	fun updateShoppingCartForSwap(userId: String, cartId: String, offerId: String, productOffering: ProductOffering, callback: (Result<ShoppingCart>) -> Unit)
	fun patchConsentAgreement(
		language: String,
		taskFlowId: String,
		notification: NotificationConfirmValue,
		onComplete: (Result<TaskFlow>) -> Unit
	)
	fun closeNotificationWithoutConfirm(
		userId: String, taskFlowId: String,
		notificationValue: NotificationValue,
		confirmed: Boolean,
		callback: (Result<TaskFlow>) -> Unit
	)
	fun closeRedirectToPaymentTask(userId: String, taskFlowId: String, callback: (Result<TaskFlow>) -> Unit)
	fun getCatalogByBundle(
		userId: String,
		bundleId: String,
		characteristics: Characteristics,
		callback: (Result<List<ProductOffering>>) -> Unit
	)
	fun getContractDetails(userId: String, contractCharacteristics: ContractCharacteristics, callback: (Result<ProductCatalog>) -> Unit)
	fun getShoppingCart(userId: String, cartId: String, callback: (Result<ShoppingCart>) -> Unit)
	fun prepareShoppingCart(userId: String, cartId: String, offerId: String, callback: (Result<ShoppingCart>) -> Unit)
	fun getSubscriptionOffers(
		userId: String,
		subscriptionId: String,
		offerId: String,
		callback: (Result<List<ProductOffering>>) -> Unit
	)

	/**
	 * Parameter order here is cartId before offerId, the reverse of ESimService.getOfferByCartId;
	 * all are Strings, so swapping them still compiles.
	 */
	fun getOfferByCartId(userId: String, cartId: String, offerId: String, subscriptionId: String, callback: (Result<SubscriptionOfferDetail>) -> Unit)
	fun getSubscriptionDetailsOffer(
		userId: String,
		subscriptionId: String,
		offerId: String,
		callback: (Result<SubscriptionOfferDetail>) -> Unit
	)

	/**
	 * Takes exactly three ProdSpecCharValueUseItem values plus the task flow id and yields a list
	 * of Strings.
	 */
	fun postPostpaidMsisdnList(
		userId: String,
		taskFlowId: String,
		first: ProdSpecCharValueUseItem,
		second: ProdSpecCharValueUseItem,
		third: ProdSpecCharValueUseItem,
		callback: (Result<List<String>>) -> Unit
	)

}

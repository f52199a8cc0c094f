/*
 * Declares the eSIM operations that the domain module binds as a singleton. It covers the same
 * process flow, task flow, shopping cart, document and offer calls as the repository, but without
 * user or language arguments, except postPostpaidMsisdnList, which still takes a user id. Each
 * call returns Unit and passes a Kotlin Result to its callback. Callbacks named as success
 * handlers can still receive a failed Result, since the type allows it. Several methods are named
 * differently from the repository calls they line up with, such as getOffers against
 * getSubscriptionOffers and requestOtp against requestOTP.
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

interface ESimService {
	fun getProcessFlow(onProcessResult: (Result<List<ProcessFlowSpecification>>) -> Unit)
	fun startProcessFlow(processType: ProcessType, onProcessResult: (Result<ProcessFlow>) -> Unit)
	fun getProcessFlowById(processFlowId: String, onProcessFlowResult: (Result<ProcessFlow>) -> Unit)
	fun cancelProcessFlow(processFlowId: String, callback: (Result<String>) -> Unit)
	fun getTaskFlowById(taskFlowId: String, onTaskFlowResult: (Result<TaskFlow>) -> Unit)
	fun submitOtp(taskFlowId: String, otp: String, onSubmitOtpSuccess: (Result<TaskFlow>) -> Unit)
	fun getDocumentContract(contractId: String, onDocumentContractResult: (Result<ByteArray>) -> Unit)
	fun checkDocumentSign(documentId: String, onCheckDocumentSignResult: (Result<String>) -> Unit)
	fun closeTaskFlow(taskFlowId: String, onTaskFlowClosed: (Result<TaskFlow>) -> Unit)
	/**
	 * Sends a list of FlowCharacteristic, whereas patchTaskFlowWithShoppingCart ties the task flow
	 * to a cart id instead.
	 */
	fun patchTaskFlow(
		taskFlowId: String,
		characteristics: List<FlowCharacteristic>,
		onPatchTaskFlowSuccess: (Result<TaskFlow>) -> Unit
	)

	fun patchTaskFlowWithShoppingCart(taskFlowId: String, cartId: String, onPatchTaskFlowSuccess: (Result<TaskFlow>) -> Unit)
	/**
	 * Overloaded with the updateShoppingCart below; Kotlin picks the version by the second
	 * argument's type, a list of CartItem here.
	 */
	fun updateShoppingCart(cartId: String, cartItems: List<CartItem>, onShoppingCartUpdatedSuccess: (Result<ShoppingCart>) -> Unit)
	fun closeTaskShoppingCart(taskFlowId: String, cartId: String, onTaskClosedSuccess: (Result<TaskFlow>) -> Unit)
	fun getShoppingCart(cartId: String, onTaskClosedSuccess: (Result<ShoppingCart>) -> Unit)
	fun prepareShoppingCart(cartId: String, offerId: String, onTaskClosedSuccess: (Result<ShoppingCart>) -> Unit)
	fun closeTaskNotificationConfirm(
		taskFlowId: String,
		notificationConfirmValue: NotificationConfirmValue,
		confirmed: Boolean,
		onTaskClosedSuccess: (Result<TaskFlow>) -> Unit
	)

	/**
	 * This overload takes one ProductOffering and no offer id, whereas
	 * ESimRepository.updateShoppingCartForSwap also needs an offerId.
	 */
	fun updateShoppingCart(cartId: String, productOffering: ProductOffering, onShoppingCartUpdatedSuccess: (Result<ShoppingCart>) -> Unit)
	fun requestOtp(taskFlowId: String, sendOtpType: SendOTPType, onRequestOtpSuccess: (Result<TaskFlow>) -> Unit)
	fun patchConsentAgreement(
		taskFlowId: String,
		notificationConfirmValue: NotificationConfirmValue,
		onPatchTaskFlowSuccess: (Result<TaskFlow>) -> Unit
	)

	fun closeNotificationWithoutConfirm(
		taskFlowId: String,
		notificationValue: NotificationValue,
		confirmed: Boolean,
		onTaskClosedSuccess: (Result<TaskFlow>) -> Unit
	)

	fun closeRedirectToPaymentTask(taskFlowId: String, onTaskClosedSuccess: (Result<TaskFlow>) -> Unit)
	fun getCatalogByBundle(characteristics: Characteristics, onCatalogSuccess: (Result<List<ProductOffering>>) -> Unit)
	fun getOffers(subscriptionId: String, offerId: String, onOffersSuccess: (Result<List<ProductOffering>>) -> Unit)
	/**
	 * offerId comes before cartId here but after it in ESimRepository.getOfferByCartId, and no
	 * subscription id is passed, though the repository call requires one.
	 */
	fun getOfferByCartId(offerId: String, cartId: String, onOfferSuccess: (Result<SubscriptionOfferDetail>) -> Unit)
	fun getSubscriptionOfferDetails(
		subscriptionId: String,
		offerId: String,
		onSubscriptionOfferDetailsSuccess: (Result<SubscriptionOfferDetail>) -> Unit
	)

	/**
	 * Yields a ProductCatalog for the given contract characteristics, not a contract object.
	 */
	fun getContractDetails(contractCharacteristics: ContractCharacteristics, onContractSuccess: (Result<ProductCatalog>) -> Unit)
	/**
	 * Unlike the repository version, this takes no task flow id, and it is the only method here
	 * that takes a user id.
	 */
	fun postPostpaidMsisdnList(
		userId: String,
		first: ProdSpecCharValueUseItem,
		second: ProdSpecCharValueUseItem,
		third: ProdSpecCharValueUseItem,
		callback: (Result<List<String>>) -> Unit
	)
}

package com.orange.omnis.library.esim.data

import com.orange.omnis.library.esim.data.dto.ProcessFlowDTO
import com.orange.omnis.library.esim.data.dto.ProcessFlowResponseDTO
import com.orange.omnis.library.esim.data.dto.ProductOfferingDTO
import com.orange.omnis.library.esim.data.dto.shoppingcart.ShoppingCartResponseDTO
import com.orange.omnis.library.esim.domain.model.AcceptConsentTask
import com.orange.omnis.library.esim.domain.model.InstallationTask
import com.orange.omnis.library.esim.domain.model.NotificationTaskWithoutConfirm
import com.orange.omnis.library.esim.domain.model.NotificationWithConfirmTask
import com.orange.omnis.library.esim.domain.model.ProcessFlow
import com.orange.omnis.library.esim.domain.model.ProcessFlowSpecification
import com.orange.omnis.library.esim.domain.model.ProductCatalog
import com.orange.omnis.library.esim.domain.model.RedirectToPaymentTask
import com.orange.omnis.library.esim.domain.model.SelectFlowOptionTask
import com.orange.omnis.library.esim.domain.model.SelectOfferTaskFlow
import com.orange.omnis.library.esim.domain.model.ShoppingCart
import com.orange.omnis.library.esim.domain.model.SignDocumentTaskFlow
import com.orange.omnis.library.esim.domain.model.SubscriptionOffer
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail
import com.orange.omnis.library.esim.domain.model.TaskDisplayAndAcceptDoc
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.domain.model.TaskOTPValidationErrorFlow
import com.orange.omnis.library.esim.domain.model.TaskOldDebts
import com.orange.omnis.library.esim.domain.model.TaskProvideOTPDataFlow
import com.orange.omnis.library.esim.domain.model.TaskSelectOfferFlow
import com.orange.omnis.library.esim.domain.model.TaskSelectSignMsisdn

interface ESimMapper {
    fun mapFromProcessFlowResponseDTO(responseDTO: ProcessFlowResponseDTO): ProcessFlow
    /**
     * Maps each ProcessFlowDTO to one ProcessFlowSpecification; an empty list gives an empty list.
     */
    fun mapFromProcessFlowDTO(responseDTO: List<ProcessFlowDTO>): List<ProcessFlowSpecification>
    /**
     * A null cart response is still mapped to a ShoppingCart, so callers never receive null here.
     */
    fun mapShoppingCartResponse(responseDTO: ShoppingCartResponseDTO?): ShoppingCart
    /**
     * The same ProductOfferingDTO feeds three mappers, each producing a different domain view of
     * one offering.
     */
    fun mapFromProductCatalogDTO(responseDTO: ProductOfferingDTO): ProductCatalog
    fun mapSubscription(responseDTO: ProductOfferingDTO): SubscriptionOffer
    fun mapSubscriptionDetails(responseDTO: ProductOfferingDTO): SubscriptionOfferDetail
    /**
     * Fetch the basic object of esim task
     */
    fun toTaskFlowBase(responseDTO: ProcessFlowResponseDTO): TaskFlow?

    /**
     * Fetch the object of esim task with selecting an option
     */
    fun toTaskSelectFlowOption(responseDTO: ProcessFlowResponseDTO): SelectFlowOptionTask

    /**
     * Fetch the object of esim task with notification without need to confirm
     */
    fun toTaskNotificationWithoutConfirm(responseDTO: ProcessFlowResponseDTO): NotificationTaskWithoutConfirm

    /**
     * Fetch the object of esim task with notification that need confirming
     */
    fun toTaskNotificationConfirm(responseDTO: ProcessFlowResponseDTO): NotificationWithConfirmTask

    /**
     * Fetch the object of esim task with conditions acceptance
     */
    fun toConsentAgreementTask(responseDTO: ProcessFlowResponseDTO): AcceptConsentTask

    /**
     * Fetch the object of esim task with available offers from the provider
     */
    fun mapToTaskSelectOffer(responseDTO: ProcessFlowResponseDTO) : TaskSelectOfferFlow

    /**
     * Fetch the object of esim task with documents to display and accept
     */
    fun toTaskDisplayAndAcceptDocs(responseDTO: ProcessFlowResponseDTO) : TaskDisplayAndAcceptDoc

    /**
     * Fetch the object of esim task with OTP data to provide
     */
    fun mapToTaskProvideOTPData(responseDTO: ProcessFlowResponseDTO) : TaskProvideOTPDataFlow


    /**
     * Fetch the object of esim task with selecting the phone number used for signing
     */
    fun toTaskSelectSignMsisdn(responseDTO: ProcessFlowResponseDTO) : TaskSelectSignMsisdn


    /**
     * Builds the task that sends the user to payment from a process flow response.
     */
    fun toPaymentRedirectTask(responseDTO: ProcessFlowResponseDTO) : RedirectToPaymentTask

    /**
     * Fetch the object of esim task containing old debts
     */
    fun toTaskOldDebts(responseDTO: ProcessFlowResponseDTO) : TaskOldDebts

    /**
     * Builds the eSIM installation task from a process flow response.
     */
    fun toInstallationTask(responseDTO: ProcessFlowResponseDTO) : InstallationTask

    /**
     * Builds the task that waits for a digital signature on a document.
     */
    fun toTaskWaitingDigitalSignature(responseDTO: ProcessFlowResponseDTO) : SignDocumentTaskFlow

    /**
     * Accepts a null response and still returns a TaskOTPValidationErrorFlow, so the error task
     * can be built when the server sent no body.
     */
    fun mapToOtpValidationError(responseDTO: ProcessFlowResponseDTO?): TaskOTPValidationErrorFlow

    /**
     * Distinct from mapToTaskSelectOffer: this one returns SelectOfferTaskFlow, not
     * TaskSelectOfferFlow.
     */
    fun mapToSelectOfferTask(responseDTO: ProcessFlowResponseDTO): SelectOfferTaskFlow
}

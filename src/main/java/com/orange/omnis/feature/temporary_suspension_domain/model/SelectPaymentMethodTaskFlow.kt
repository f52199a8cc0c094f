package com.orange.omnis.feature.temporary_suspension_domain.model

/**
 * loyaltySum and paymentMethods may each be null.
 */
data class SelectPaymentMethodTaskFlow(
    override val id: String,
    override val state: String,
    override val completionMethod: String,
    override val prevTask: Task?,
    override val nextTask: Task?,
    override val title: String?,
    override val specification: Specification,
    val loyaltySum: Loyalty?,
    val paymentMethods: PaymentMethod?
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)

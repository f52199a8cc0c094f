/*
 * Data class for a payment redirect step that adds external and order ids and an optional
 * characteristics list to the seven TaskFlow fields.
 */
package com.orange.omnis.library.esim.domain.model

/**
 * The seven overridden fields also go up to the TaskFlow constructor unchanged.
 */
data class RedirectToPaymentTask(
        override val id: String,
        override val state: String,
        override val completionMethod: String,
        override val prevTask: Task?,
        override val nextTask: Task?,
        override val title: String?,
        override val specification: Specification,
        val externalId: String?,
        val orderId: String?,
        val characteristics: List<Characteristic>? = null
) : TaskFlow(id, state, completionMethod, prevTask, nextTask, title, specification)

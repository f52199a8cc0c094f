/*
 * Serializable base for expandable-list entries, each identified by a string id.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain.model

import java.io.Serializable

open class AExpandableItem(open val id: String) : Serializable

/*
 * Base type for list entries that can be expanded, each identified by an id string.
 */
package com.orange.omnis.feature.payment_domain.model

import java.io.Serializable

open class AExpandableItem(open val id: String): Serializable

/*
 * Base for serializable items with an id and a mutable open flag.
 */
package com.orange.omnis.feature.action_domain.model

import java.io.Serializable

open class AExpandableItem(open val id: String, open var isOpen: Boolean = false) : Serializable

/*
 * Relationship type string constants, currently holding one value, "contains".
 */
package com.orange.omnis.library.esim.domain.utils

object RelationshipType {
    const val CONTAINS : String = "contains"
}

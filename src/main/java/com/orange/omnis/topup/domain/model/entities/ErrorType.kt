/*
 * Lists the kinds of error a GenericError can carry, with GENERIC as its default.
 */
package com.orange.omnis.topup.domain.model.entities

enum class ErrorType {
    GENERIC,
    FUNCTIONAL,
    TECHNICAL
}

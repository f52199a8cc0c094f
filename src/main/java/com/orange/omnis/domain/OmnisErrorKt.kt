/*
 * Gives each error an analytics code equal to its runtime class's simple name.
 */
@file:JvmName("OmnisErrorKt")

package com.orange.omnis.domain

val OmnisError.analyticsErrorCode: String
    get() = javaClass.simpleName

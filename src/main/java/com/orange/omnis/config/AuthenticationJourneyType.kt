/*
 * Closed root of the journey types that the config lookup branches on.
 */
package com.orange.omnis.config

sealed class AuthenticationJourneyType

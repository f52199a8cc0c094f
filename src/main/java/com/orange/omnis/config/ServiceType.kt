/*
 * Enumerates four service kinds: call, credit, data and SMS.
 */
package com.orange.omnis.config

enum class ServiceType {
    CALL,
    CREDIT,
    DATA,
    SMS
}

/*
 * Lists five authentication kinds as plain enum constants with no attached values.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsAuthenticationType {
    IMPLICIT,
    MOBILE_CONNECT,
    SSO,
    CREDENTIALS,
    NONE
}

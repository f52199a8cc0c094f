/*
 * Lists four connection states; LaunchApp sends the chosen constant's name as its "connection"
 * detail.
 */
package com.orange.omnis.library.analytics

enum class AnalyticsConnection {
    AUTHENTICATED,
    CONNECTED,
    PROSPECT,
    INFOCACHE
}

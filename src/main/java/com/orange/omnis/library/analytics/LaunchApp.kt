/*
 * Builds the app-launch event from the network and connection enum names.
 */
package com.orange.omnis.library.analytics


class LaunchApp(
    network: AnalyticsNetwork,
    connection: AnalyticsConnection
) : AnalyticsTag(
    name = "launch_app",
    details = mapOf(
        "network" to network.name,
        "connection" to connection.name
    )
) {
    /**
     * Accepts an authentication type but discards it, delegating to the two-argument constructor,
     * so the tag carries only network and connection.
     */
    @Deprecated("")
    constructor(
        network: AnalyticsNetwork,
        connection: AnalyticsConnection,
        authenticationType: AnalyticsAuthenticationType
    ) : this(network, connection)
}

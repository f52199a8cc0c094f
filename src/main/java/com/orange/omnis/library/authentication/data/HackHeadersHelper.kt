/*
 * Builds header functions for the hack login: each takes an msisdn and returns a map, and add
 * chains further headers onto them.
 */
package com.orange.omnis.library.authentication.data

/**
 * Headers of the hack login (integration only): what the network gateway adds to a request from a
 * mobile line, the line's msisdn and, when configured, the source address.
 */
object HackHeadersHelper {
    private const val MSISDN_HEADER = "X-MSISDN"
    private const val FORWARDED_FOR_HEADER = "X-Forwarded-For"

    fun getHackWaatHeaders(ip: String): (String) -> Map<String, String> = { msisdn ->
        listOfNotNull(ip.takeIf { it.isNotEmpty() }?.let { FORWARDED_FOR_HEADER to it }, MSISDN_HEADER to msisdn).toMap()
    }

    /** These headers plus the one [header] builds from the same msisdn. */
    fun ((String) -> Map<String, String>).add(header: (String) -> Pair<String, String>): (String) -> Map<String, String> =
        { msisdn -> this(msisdn) + header(msisdn) }
}

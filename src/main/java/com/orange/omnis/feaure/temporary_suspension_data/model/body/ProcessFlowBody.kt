/*
 * Models a JSON request body. Its Builder assembles the body from three strings and supplies the
 * channel and the process flow specification itself.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessFlowBody(
    @Json(name = "language")
    val language: String,
    @Json(name = "publicKey")
    val publicKey: PublicKey,
    @Json(name = "requestorPublicKey")
    val requestorPublicKey: List<PublicKey>,
    @Json(name = "channel")
    val channel: Channel,
    @Json(name = "processFlowSpecification")
    val processFlowSpecification: ProcessFlowSpecification
) {
    /**
     * msisdn becomes the single publicKey, requestorPublicKey becomes a one-element list, and
     * language passes through unchanged.
     */
    class Builder(
        private val language: String,
        private val msisdn:String,
        private val requestorPublicKey:String
    ){
        /**
         * Each call builds a new body that uses Channel's default id.
         */
        fun build() = ProcessFlowBody(
            language = language,
            publicKey = PublicKey(msisdn),
            requestorPublicKey = listOf(PublicKey(requestorPublicKey)),
            channel = Channel(),
            processFlowSpecification = ProcessFlowSpecification("MNPF_TEMPORARY_SUSPENSION_MANAGEMENT_SPEC_2007")
        )
    }
}

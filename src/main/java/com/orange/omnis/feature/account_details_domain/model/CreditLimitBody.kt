/*
 * Builds the request body for setting a credit limit, carrying the id, the chosen value and a list
 * of requestor public keys.
 */
package com.orange.omnis.feature.account_details_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditLimitBody(
  @Json(name = "id")
  val id: String,
  @Json(name = "currentValue")
  val currentValue: String,
  @Json(name = "requestorPublicKey")
  val requestorPublicKey: List<PublicKey>
){

  class Builder(private val id: String, private val selectedValue: String, private val mainMsisdn: String?){
    fun build() =
      CreditLimitBody(
        id,
        selectedValue,
        requestorPublicKey = mutableListOf<PublicKey>().apply {
          // A null mainMsisdn leaves the list empty; otherwise it holds one key whose name
          // defaults to "msisdn".
          mainMsisdn?.let { msisdn -> add(PublicKey(msisdn)) }
        }
      )


  }

}

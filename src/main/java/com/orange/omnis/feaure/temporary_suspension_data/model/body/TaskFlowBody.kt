/*
 * Holds a request body made of a list of Characteristic entries. Each of the three nested builders
 * returns a body with exactly one Characteristic. CharacteristicBuilder and TaskBuilder wrap a
 * single Value in a list, with a String or a Boolean payload. ProductBuilder instead places a
 * ProductValue whose offering is set only when both of its inputs are present.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskFlowBody(
    @Json(name = "characteristic")
    val characteristic: List<Characteristic>
) {

    /**
     * value and name default to "" but also accept null, which is passed on to Value unchanged.
     */
    class CharacteristicBuilder(
        private val id: String,
        private val valueId: String,
        private val valueType: String,
        private val value: String? = "",
        private val name: String? = ""
    ) {
        /**
         * The outer valueType is always the literal "CharacteristicArray". The caller's valueType
         * goes only to the inner Value.
         */
        fun build() = TaskFlowBody(
            arrayListOf(
                Characteristic(
                    id = id,
                    valueType = "CharacteristicArray",
                    value = arrayListOf(
                        Value(
                            id = valueId,
                            valueType = valueType,
                            value = value,
                            name = name
                        )
                    )
                )
            )
        )
    }

    class TaskBuilder(
        private val id: String,
        private val valueId: String,
        private val valueType: String,
        private val value: Boolean
    ) {
        /**
         * No name is passed, so Value falls back to its default of "".
         */
        fun build() = TaskFlowBody(
            arrayListOf(
                Characteristic(
                    id = id,
                    value = arrayListOf(
                        Value(
                            id = valueId,
                            valueType = valueType,
                            value = value
                        )
                    )
                )
            )
        )
    }


    class ProductBuilder(
        private val id: String,
        private val productOfferingId: String?,
        private val name: String?
    ) {
        fun build() = TaskFlowBody(
            arrayListOf(
                Characteristic(
                    id = id,
                    value = ProductValue(
                        productOffering = when {
                            // Either input being null gives a null offering. For example,
                            // productOfferingId "p1" with name null produces
                            // ProductValue(productOffering = null).
                            this.productOfferingId != null &&  this.name != null -> {
                                ProductOffering(
                                    id = productOfferingId,
                                    name = name
                                )
                            }
                            else -> null
                        }
                    )
                )
            )
        )
    }
}

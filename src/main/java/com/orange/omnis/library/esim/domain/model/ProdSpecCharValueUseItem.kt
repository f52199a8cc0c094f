package com.orange.omnis.library.esim.domain.model

/**
 * Use of product specification characteristic values
 * @property id The Server id
 * @property valueType Value type
 * @property configurable Boolean value if the value is configurable
 * @property minCardinality Minimal Cardinality value
 * @property maxCardinality Maximal Cardinality value
 * @property productSpecCharacteristicValue Reference to the ProductSpecCharacteristicValue entity
 * @property name Product characteristic name
 */
data class ProdSpecCharValueUseItem(

    val id: String,
    val valueType: String,
    val configurable: Boolean,
    val minCardinality: Int,
    val maxCardinality: Int,
    val productSpecCharacteristicValue: List<ProductSpecCharacteristicValue>,
    val name: String? = null
)

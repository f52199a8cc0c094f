/*
 * Turns data-layer catalog and inventory DTOs into domain models for temporary suspension.
 * toProductCatalog flattens the bundled offerings into ProductCatalog entries numbered by
 * position. toProductInventory picks from the inventory list at most one current and one
 * programmed subscription, each built as a Product with an embedded Offering. Both functions keep
 * no state and can be called in any order.
 */
package com.orange.omnis.feature.temporary_suspension_domain.mapper

import com.orange.omnis.feature.temporary_suspension_domain.model.product_catalog.ProductCatalog
import com.orange.omnis.feature.temporary_suspension_domain.model.product_inventory.Offering
import com.orange.omnis.feature.temporary_suspension_domain.model.product_inventory.Product
import com.orange.omnis.feature.temporary_suspension_domain.model.product_inventory.ProductInventory
import com.orange.omnis.feaure.temporary_suspension_data.model.product_catalog.ProductCatalogDto
import com.orange.omnis.feaure.temporary_suspension_data.model.product_inventory.ProductInventoryItemDto

object ProductMapper {

    /**
     * Index is the entry's position in bundledProductOffering, so the third offering gets index 2.
     * A null list yields an empty list rather than null.
     */
    fun toProductCatalog(dto: ProductCatalogDto) =
        dto.bundledProductOffering?.mapIndexed { index, productCatalogItemDto ->
            ProductCatalog(
                id = productCatalogItemDto.id,
                name = productCatalogItemDto.name,
                type = productCatalogItemDto.productOfferingType,
                index = index
            )
        } ?: mutableListOf()

    fun toProductInventory(dto: List<ProductInventoryItemDto>): ProductInventory {

        // Only the first subscriptionOffer with status Active counts, and later matches are
        // ignored. Type and status compare without case, so "ACTIVE" also matches.
        val activeOffering = dto.firstOrNull {
            it.productOffering.productOfferingType.equals(
                "subscriptionOffer",
                ignoreCase = true
            )
                    && it.status.equals("Active", ignoreCase = true)
        }

        // This is the same search with status Created. For [Created sub, Active sub], the Active
        // item becomes current and the Created one becomes programmed. An empty list leaves both
        // null.
        val futureOffering = dto.firstOrNull {
            it.productOffering.productOfferingType.equals(
                "subscriptionOffer",
                ignoreCase = true
            )
                    && it.status.equals("Created", ignoreCase = true)
        }


        return ProductInventory(
            current = activeOffering?.let {
                Product(
                    id = it.id,
                    status = it.status,
                    offering = Offering(
                        id = it.productOffering.id,
                        name = it.productOffering.name ?: "",
                        type = it.productOffering.productOfferingType
                    )
                )
            },
            programmed = futureOffering?.let {
                Product(
                    id = it.id,
                    status = it.status,
                    offering = Offering(
                        id = it.productOffering.id,
                        name = it.productOffering.name ?: "",
                        type = it.productOffering.productOfferingType
                    )
                )

            }
        )
    }

}

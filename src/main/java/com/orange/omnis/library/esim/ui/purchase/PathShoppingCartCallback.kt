/*
 * Handles a cart returned for a catalog step by storing it in the model, then either requesting
 * offers for the next step or copying the cart total onto the selection. Offerings are found in
 * the current product catalog by type and reuse the same cart id. So prepay runs SUBSCRIPTION then
 * MSISDN, and postpaid runs SUBSCRIPTION, AQUISITION, POSTPAID_MSISDN, then CONFIRMATION.
 */
package com.orange.omnis.library.esim.ui.purchase

import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.esim.domain.model.ShoppingCart
import com.orange.omnis.library.esim.domain.model.Title
import com.orange.omnis.library.esim.domain.utils.CatalogStep

class PathShoppingCartCallback(
  private val model: PurchaseJourneyViewModel,
  private val step: CatalogStep,
  private val cartId: String
) : (ShoppingCart) -> Unit {

  override fun invoke(cart: ShoppingCart) {
    // The cart is stored before branching, so it is published even when a step ends in the error
    // title.
    model._shoppingCart.updateValue(cart)
    when (step) {
      CatalogStep.PREPAY_SUBSCRIPTION -> {
        model._productCatalog.value?.offers?.firstOrNull {
          it.productOfferingType == "contractService"
        }?.also { offering ->
          model.getOffers(offering.id, cartId, CatalogStep.PREPAY_MSISDN)
        } ?: run {
          // Reached when the catalog is unset or holds no contractService offering.
          model.setTitle(Title("error", "active"))
        }
      }

      CatalogStep.PREPAY_MSISDN -> {
        // Only the total price is copied; a null selection stays null.
        model.selected = model.selected?.copy(
          cartTotalPrice = cart.cartTotalPrice.orEmpty()
        )
        model._selectedData.updateValue(model.selected)
      }

      CatalogStep.POSTPAID_SUBSCRIPTION -> {
        model._productCatalog.value?.offers?.firstOrNull {
          it.productOfferingType == "contractAquisition"
        }?.also { offering ->
          model.getOffers(offering.id, cartId, CatalogStep.AQUISITION)
        } ?: run {
          model.setTitle(Title("error", "active"))
        }
      }

      CatalogStep.AQUISITION -> {
        model._productCatalog.value?.offers?.firstOrNull {
          it.productOfferingType == "contractBase"
        }?.also { offering ->
          model.getOffers(offering.id, cartId, CatalogStep.POSTPAID_MSISDN)
        } ?: run {
          model.setTitle(Title("error", "active"))
        }
      }

      CatalogStep.POSTPAID_MSISDN -> {
        // Uses the last contractService offering, where the prepay step uses the first; with no
        // match, nothing else changes.
        model._productCatalog.value?.offers?.findLast {
          it.productOfferingType == "contractService"
        }?.also { offering ->
          model.getOffers(offering.id, cartId, CatalogStep.POSTPAID_CONFIRMATION)
        }
      }

      CatalogStep.POSTPAID_CONFIRMATION -> {
        model.selected = model.selected?.copy(
          cartTotalPrice = cart.cartTotalPrice.orEmpty()
        )
        model._selectedData.updateValue(model.selected)
      }

      else -> {}
    }
  }
}

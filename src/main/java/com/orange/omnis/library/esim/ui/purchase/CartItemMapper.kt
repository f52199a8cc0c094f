/*
 * Builds the item list of a shopping cart request for prepaid and postpaid mobile purchases from
 * catalog offers, appending CartItem entries to a caller-owned mutable list. Every item has a
 * string id, and items point at each other through "contains" and "isReliesOn" relationship
 * entries that carry those ids. The subscription builders use fixed ids 1 to 4 (prepaid) or 1 to 3
 * (postpaid), starting from the contract item found in the existing cart. The MSISDN, legal
 * guardian and confirmation builders number their items from a current list size, so the order of
 * calls decides every id they produce. All prices use the currency code "MDL", and two private
 * helpers turn a language code into a characteristic value id.
 */
package com.orange.omnis.library.esim.ui.purchase

import com.orange.omnis.library.esim.domain.model.CartItem
import com.orange.omnis.library.esim.domain.model.CartItemRelationshipItem
import com.orange.omnis.library.esim.domain.model.Duration
import com.orange.omnis.library.esim.domain.model.ItemPriceItem
import com.orange.omnis.library.esim.domain.model.Price
import com.orange.omnis.library.esim.domain.model.Product
import com.orange.omnis.library.esim.domain.model.ProductCharacteristicItem
import com.orange.omnis.library.esim.domain.model.ProductOffering
import com.orange.omnis.library.esim.domain.model.ProductOfferingPrice
import com.orange.omnis.library.esim.domain.model.ProductOfferingTerm
import com.orange.omnis.library.esim.domain.model.ShoppingCart
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail
import com.orange.omnis.library.esim.domain.model.TaxIncludedAmount

/**
 * Appends up to four linked items with ids 1 to 4: the contract offer copied from the existing
 * cart, the contract subscription, the subscription offer and its atomic offer. Items 2 to 4 are
 * added even when no contract offer is found, and item 2's "isReliesOn" then carries a null id.
 * The indexes passed to the helpers must stay in step with the fixed "contains" link to "2" set on
 * item 1.
 */
fun addPrepaidSubscriptionCartItems(
    cart: ShoppingCart,
    contractSubscription: ProductOffering?,
    subscription: SubscriptionOfferDetail?,
    cartItems: MutableList<CartItem>,
    language: String,
) {
    // Takes the first cart item for the prepaid voice contract offering with action "add", then
    // rewrites it as id 1, marks its offering as a bundle and replaces all its relationships with
    // a single "contains" link to item 2.
    val contractOfferItem = cart.cartItems?.toList()
        ?.firstOrNull { it.productOffering?.id == "CO_MOB_PREPAY_VOICE_4001" && it.action == "add" }
        ?.let {
            it.copy(
                productOffering = it.productOffering?.copy(bundle = true),
                cartItemRelationship = mutableListOf(CartItemRelationshipItem("contains", 2.toString())),
                id = 1.toString()
            )
        }

    /* id 1 */
    contractOfferItem?.let { cartItems.add(it) }

    /* id 2 */
    val contractSubscriptionItem = mapContractSubscriptionCartItem(2, contractSubscription, contractOfferItem)
    // Item 2 contains "3" and relies on the contract item's id.
    cartItems.add(contractSubscriptionItem)

    /* id 3 */
    val subscriptionOfferItem = mapSubscriptionOfferCartItem(subscription, 2, language)
    // Index 2 yields id "3", which relies on "2" and contains "4".
    cartItems.add(subscriptionOfferItem)

    /* id 4 */
    val subscriptionAtomicItem = mapSubscriptionAtomicOffer(3, subscription?.bundleProductOffering)
    // Index 3 yields id "4" relying on "3", which completes the chain 1 contains 2 contains 3
    // contains 4.
    cartItems.add(subscriptionAtomicItem)
}

/**
 * Appends the MSISDN atomic offer and the chosen-number item after the existing cart, numbering
 * them from the cart's size, and links the cart's last item to them. Example: a cart of 4 items
 * gives postpaidIndex 5, so the atomic item gets id "5" and contains "6", the number item gets id
 * "6" and relies on "5", and the last cart item gains a "contains" link to "5".
 */
fun addPrepaidMsisdnCartItems(
    cart: ShoppingCart,
    msisdn: SubscriptionOfferDetail?,
    msisdnAtomic: ProductOffering?,
    msisdnSelected: String?,
    cartItems: MutableList<CartItem>,
) {
    // When the cart's item list is non-null it must hold at least one item, since last() throws on
    // an empty list.
    var lastCartItem: CartItem? = cart.cartItems?.toList()?.last()
    // Next free id after the cart's items. It is null when the cart has no item list, and every id
    // built from it then becomes the text "null" through toString on a nullable value.
    val postpaidIndex = (cart.cartItems?.size?.let { it + 1 })
    // Looks only in the first characteristic use for the value equal to the chosen number. When
    // nothing matches, the number fields of the characteristic below stay null.
    val selectedMsisdn = msisdn?.prodSpecCharValueUse?.firstOrNull()
        ?.productSpecCharacteristicValue?.firstOrNull { it.value == msisdnSelected }

    // copy leaves the cart's own item untouched. The existing relationships are copied into a new
    // list, or an empty one, before the "contains" link is added.
    lastCartItem = lastCartItem?.copy(
        cartItemRelationship = (lastCartItem.cartItemRelationship?.toMutableList() ?: mutableListOf()).apply {
            add(CartItemRelationshipItem("contains", (postpaidIndex).toString()))
        }
    )
    // The updated item overwrites position 0 of cartItems rather than being appended, so cartItems
    // must already hold an item there.
    lastCartItem?.also { cartItems[0] = it }

    cartItems.add(
        CartItem(
            product = Product(),
            productOffering = msisdnAtomic?.copy(bundle = true)?.let {
                // Copying with bundle = true and then rebuilding keeps only id, bundle, type, name
                // and description, so the bundle flag is always true and a missing description
                // becomes an empty string.
                ProductOffering(
                    id = it.id,
                    bundle = it.bundle,
                    productOfferingType = it.productOfferingType,
                    name = it.name,
                    description = it.description ?: ""
                )
            },
            action = "add",
            cartItemRelationship = mutableListOf(
                CartItemRelationshipItem("contains", (postpaidIndex?.plus(1)).toString()),
                CartItemRelationshipItem("isReliesOn", lastCartItem?.id)
            ),
            id = postpaidIndex.toString()
        )
    )

    // Second item: carries the selected number as its only product characteristic and a one-time
    // price, and relies on the atomic item.
    cartItems.add(
        CartItem(
            product = Product(
                productCharacteristic = listOf(
                    ProductCharacteristicItem(
                        valueId = selectedMsisdn?.valueId,
                        valueType = selectedMsisdn?.valueType,
                        name = msisdn?.prodSpecCharValueUse?.firstOrNull()?.name,
                        id = msisdn?.prodSpecCharValueUse?.firstOrNull()?.id,
                        value = selectedMsisdn?.value
                    )
                )
            ),
            productOffering = msisdn?.let {
                // The type is always "atomicOffer" here, whatever the source offer's own type is.
                ProductOffering(
                    id = it.id,
                    productOfferingType = "atomicOffer",
                    name = it.name ?: "",
                    description = it.description ?: ""
                )
            },
            action = "add",
            itemPrice = listOf(
                ItemPriceItem(
                    price = Price(TaxIncludedAmount("MDL", msisdn?.productOfferingPrice?.quantity?.value ?: 0.0)),
                    priceType = "oneTime",
                    productOfferingPrice = msisdn?.productOfferingPrice?.id?.let {
                        // The price reference exists only when the offer price has an id. The
                        // amount falls back to 0.0 when quantity or its value is missing.
                        ProductOfferingPrice(
                            it,
                            null,
                            null,
                            name = "price"
                        )
                    }
                )
            ),
            cartItemRelationship = mutableListOf(CartItemRelationshipItem("isReliesOn", (postpaidIndex).toString())),
            id = (postpaidIndex?.plus(1)).toString()
        )
    )
}

/**
 * Builds the contract subscription item with the given id. The offering is null when the
 * subscription or its id is null. The item contains the next id and relies on the contract item's
 * id, which may be null.
 */
private fun mapContractSubscriptionCartItem(
    contractSubscriptionIndex: Int, contractSubscription: ProductOffering?, contractOfferItem: CartItem?,
): CartItem {
    // The offering is rebuilt with bundle forced to true, and a null description becomes an empty
    // string.
    return CartItem(
        productOffering = if (contractSubscription?.id == null) null else ProductOffering(
            id = contractSubscription.id,
            bundle = true,
            productOfferingType = contractSubscription.productOfferingType,
            name = contractSubscription.name,
            description = contractSubscription.description ?: ""
        ),
        action = "add",
        id = contractSubscriptionIndex.toString(),
        product = Product(),
        cartItemRelationship = mutableListOf(
            CartItemRelationshipItem("contains", (contractSubscriptionIndex + 1).toString()),
            CartItemRelationshipItem("isReliesOn", contractOfferItem?.id)
        ),
    )
}

/**
 * Builds the atomic offer item with id subscriptionOfferIndex + 1, relying on
 * subscriptionOfferIndex. Its offering is the first bundled offering typed "atomicOffer", or null
 * if there is none or the list is null. Example: index 3 gives id "4" relying on "3".
 */
private fun mapSubscriptionAtomicOffer(
    subscriptionOfferIndex: Int, bundleProductOfferings: List<ProductOffering>?,
) =
    CartItem(
        productOffering = bundleProductOfferings?.firstOrNull { it.productOfferingType == "atomicOffer" }
            ?.let {
                // Unlike the other rebuilt offerings, bundle is not passed here, so it keeps the
                // ProductOffering default.
                ProductOffering(
                    id = it.id,
                    productOfferingType = it.productOfferingType,
                    name = it.name,
                    description = it.description ?: ""
                )
            },
        id = (subscriptionOfferIndex + 1).toString(),
        product = Product(),
        action = "add",
        cartItemRelationship = mutableListOf(
            CartItemRelationshipItem("isReliesOn", subscriptionOfferIndex.toString())
        ),
    )

/**
 * Builds the subscription offer item with id contractSubscriptionIndex + 1, relying on the index
 * and containing index + 2, so the atomic item must receive id index + 2. Example: index 2 gives
 * id "3", which relies on "2" and contains "4".
 */
private fun mapSubscriptionOfferCartItem(
    subscriptionDetailOffer: SubscriptionOfferDetail?, contractSubscriptionIndex: Int, language: String,
) =
    CartItem(
        productOffering = subscriptionDetailOffer?.let {
            ProductOffering(
                id = it.id,
                bundle = true,
                productOfferingType = it.productOfferingType,
                name = subscriptionDetailOffer.name ?: "",
                description = it.description ?: ""
            )
        },
        itemPrice = listOf(
            ItemPriceItem(
                price = Price(
                    taxIncludedAmount = TaxIncludedAmount("MDL", subscriptionDetailOffer?.productOfferingPrice?.quantity?.value ?: 0.0)
                ),
                priceType = "oneTime",
                productOfferingPrice = subscriptionDetailOffer?.productOfferingPrice?.id?.let {
                    // The price reference is set only when the offer price has an id, and the
                    // amount falls back to 0.0.
                    ProductOfferingPrice(
                        id = it,
                        name = "price"
                    )
                }
            )
        ),
        id = (contractSubscriptionIndex + 1).toString(),
        product = Product(
            productCharacteristic =
            subscriptionDetailOffer?.productOfferingCharacteristics?.map { offeringPrice ->
                if (offeringPrice.id.equals("CH_30058_LANGUAGE", true)) {
                    // The language characteristic, matched on its id ignoring case, takes its
                    // value id from the language code and uses the code itself as its value. For
                    // example, "ru" gives "CH_30058_LANGUAGE_VALUE02" with value "ru".
                    ProductCharacteristicItem(
                        valueId = selectedPrepayLanguageCharacteristic(language),
                        valueType = "string",
                        name = offeringPrice.valueName,
                        id = offeringPrice.id,
                        value = language
                    )
                } else {
                    // Every other characteristic keeps its value id but gets an empty value, and
                    // every entry gets valueType "string". A null characteristic list leaves
                    // productCharacteristic null.
                    ProductCharacteristicItem(
                        valueId = offeringPrice.valueId,
                        valueType = "string",
                        name = offeringPrice.valueName,
                        id = offeringPrice.id,
                        value = ""
                    )
                }
            }
        ),
        action = "add",
        cartItemRelationship = mutableListOf(
            CartItemRelationshipItem("isReliesOn", contractSubscriptionIndex.toString()),
            CartItemRelationshipItem("contains", (contractSubscriptionIndex + 2).toString()),
        ),
    )

/**
 * Appends the postpaid offer item, then one item per legal guardian offer after it. The postpaid
 * item relies on item "1" and contains every guardian item, and each guardian item relies on the
 * postpaid item. Example: with 3 items already present, postpaidIndex is 4, two guardians get ids
 * "5" and "6", and item "6" is then given a "contains" link back to "4".
 */
fun addPostpaidAquisition(
    postpaidOffer: ProductOffering?,
    legalGuardian: List<SubscriptionOfferDetail>?,
    cartItems: MutableList<CartItem>,
) {
    // The postpaid item is added before the guardian items, so this id is also its 1-based
    // position in the list.
    val postpaidIndex = cartItems.size + 1
    var index = cartItems.size + 2
    // Guardian items are collected here and appended only after the postpaid item, which keeps the
    // postpaid item at position postpaidIndex.
    val items = ArrayList<CartItem>()
    // Gathers one "contains" link per guardian id for the postpaid item.
    val legalReferenceList = ArrayList<CartItemRelationshipItem>()

    // index is one above the postpaid id plus the position, so ids stay sequential: starting from
    // an empty cartItems (index 2), items 0, 1, 2 get ids 2, 3 and 4. Each id here is also added as a
    // "contains" link on the postpaid item.
    legalGuardian?.forEachIndexed { i, item ->
        index = postpaidIndex + 1 + i
        // Every value of every characteristic use becomes its own entry, so a use with three
        // values adds three entries that share the use's name and id.
        val charList = ArrayList<ProductCharacteristicItem>()
        item.prodSpecCharValueUse?.forEach { itemPrice ->
            itemPrice.productSpecCharacteristicValue?.forEach { productSpecValue ->
                charList.add(ProductCharacteristicItem(
                    valueId = productSpecValue.valueId ,
                    valueType = productSpecValue.valueType,
                    name = itemPrice.name,
                    id = itemPrice.id,
                    value = productSpecValue.value
                ))
                productSpecValue.value
            }}
        
            items.add(CartItem(
                productOffering = ProductOffering(
                    id = item.id,
                    bundle = item.bundle,
                    productOfferingType = item.productOfferingType,
                    name = item.name ?: "",
                    description = item.description ?: ""
                ),
                action = "add",
                id = (index).toString(),
                product = Product (
                    productCharacteristic = charList
                ),
                cartItemRelationship = mutableListOf(CartItemRelationshipItem("isReliesOn", postpaidIndex.toString())),
            ))

            legalReferenceList.add(CartItemRelationshipItem("contains", (index).toString()))
        }

        // The postpaid item relies on the fixed id "1" and contains every guardian id. With no
        // guardians it holds only the "isReliesOn" link, and a null postpaidOffer leaves its
        // offering null.
        cartItems.add(CartItem(
            productOffering = postpaidOffer?.copy(bundle = true)?.let {
                ProductOffering(
                    id = it.id,
                    bundle = it.bundle,
                    productOfferingType = it.productOfferingType,
                    name = it.name,
                    description = it.description ?: ""
                )
            },
            action = "add",
            id = postpaidIndex.toString(),
            cartItemRelationship = mutableListOf(CartItemRelationshipItem("isReliesOn", "1")).apply { addAll(legalReferenceList) }

        ))
        // Guardian items follow the postpaid item in the order of legalGuardian.
        cartItems.addAll(items)
        // The last item in the list gets a "contains" link back to the postpaid id: that is the
        // last guardian item, or the postpaid item itself when there are no guardians. The as?
        // cast makes this a no-op when the relationship list is not a MutableList; lists built
        // here with mutableListOf pass it.
        cartItems.last().apply {
            (cartItemRelationship as? MutableList<CartItemRelationshipItem>)?.add(CartItemRelationshipItem("contains", postpaidIndex.toString()))
        }
    }

/**
 * Uses the same numbering as the guardian builder. The postpaid offer gets id index, relies on "1"
 * and contains each offering item, and the offering items get ids from index + 1 upward, each
 * relying on index. Characteristics are picked per characteristic use id, taking at most one value
 * per use. Example: with 5 items present, the postpaid item gets id "6" and two offerings get ids
 * "7" and "8".
 */
fun addPostPaidMsisdnBody(
    postpaidOffer: ProductOffering?,
    postpaidOfferings: List<SubscriptionOfferDetail>?,
    cartItems: MutableList<CartItem>,
    postpaidMsisdn: String?,
    language: String
) {
    // Id of the postpaid item, fixed before any item is added.
    val index = cartItems.size + 1
    // Counter for the offering ids. It is incremented before each use, so the first offering gets
    // index + 1.
    var postpaidIndex = cartItems.size + 1
    val items = ArrayList<CartItem>()
    val legalReferenceList = ArrayList<CartItemRelationshipItem>()

    // Offering items are collected and added only after the postpaid item, so the postpaid item
    // takes position index.
    postpaidOfferings?.forEachIndexed { i, item ->
        postpaidIndex++
        val charList = ArrayList<ProductCharacteristicItem>()
        item.prodSpecCharValueUse?.forEach { itemPrice ->
            when (itemPrice.id) {
                "CH_10036_POSTPAID_STOCK_MSISDN" -> {
                    // The stock number use keeps the first value's id but sets the type to
                    // "MSISDN" and the value to the chosen number. No entry is added when the use
                    // has no values.
                    itemPrice.productSpecCharacteristicValue.firstOrNull()?.let {
                        charList.add(
                            ProductCharacteristicItem(
                                valueId = it.valueId ,
                                valueType = "MSISDN",
                                name = itemPrice.name,
                                id = itemPrice.id,
                                value = postpaidMsisdn
                            ))
                    }
                }

                "CH_30125_LANGUAGE_SELECTION" -> {
                    // Picks the value whose id matches the language code through the postpaid
                    // language table. If none matches, this use adds no entry.
                    itemPrice.productSpecCharacteristicValue.firstOrNull { it.valueId == selectedPostpaidLanguageCharacteristic(language) }?.let {
                        charList.add(
                            ProductCharacteristicItem(
                                valueId = selectedPostpaidLanguageCharacteristic(language),
                                valueType = it.valueType,
                                name = itemPrice.name,
                                id = itemPrice.id,
                                value = it.value
                            ))
                        }
                    }
                "CH_10059_LIFETIME" -> {
                    // Only the postpaid-only lifetime value is taken, and the other lifetime
                    // values are dropped.
                    itemPrice.productSpecCharacteristicValue.firstOrNull { it.valueId == "CH_10059_LIFETIME_POSTPAID_ONLY" }?.let {
                        charList.add(
                            ProductCharacteristicItem(
                                valueId = it.valueId ,
                                valueType = it.valueType,
                                name = itemPrice.name,
                                id = itemPrice.id,
                                value = it.value
                            ))
                        }
                    }

                else -> {
                    // Any other use contributes its first value unchanged.
                    itemPrice.productSpecCharacteristicValue.firstOrNull()?.let {
                        charList.add(
                            ProductCharacteristicItem(
                                valueId = it.valueId ,
                                valueType = it.valueType,
                                name = itemPrice.name,
                                id = itemPrice.id,
                                value = it.value
                            ))
                        }
                    }
                }
            }
        
            // Each offering item relies on the postpaid id and carries the characteristics picked
            // above.
            items.add(CartItem(
                productOffering = ProductOffering(
                    id = item.id,
                    bundle = item.bundle,
                    productOfferingType = item.productOfferingType,
                    name = item.name ?: "",
                    description = item.description ?: ""
                ),
                action = "add",
                id = (postpaidIndex).toString(),
                product = Product (
                    productCharacteristic = charList
                ),
                cartItemRelationship = mutableListOf(CartItemRelationshipItem("isReliesOn", index.toString())),
            ))
            legalReferenceList.add(CartItemRelationshipItem("contains", (postpaidIndex).toString()))
        }

        // The postpaid item relies on "1" and contains every offering id collected above.
        cartItems.add(CartItem(
            productOffering = postpaidOffer?.copy(bundle = true)?.let {
                ProductOffering(
                    id = it.id,
                    bundle = it.bundle,
                    productOfferingType = it.productOfferingType,
                    name = it.name,
                    description = it.description ?: ""
                )
            },
            action = "add",
            id = index.toString(),
            cartItemRelationship = mutableListOf(CartItemRelationshipItem("isReliesOn", "1")).apply { addAll(legalReferenceList) }
        ))
        cartItems.addAll(items)
        // The last added item gets a "contains" link to index. That item is the last offering
        // item, or the postpaid item itself when postpaidOfferings is null or empty.
        cartItems.last().apply {
            (cartItemRelationship as? MutableList<CartItemRelationshipItem>)?.add(CartItemRelationshipItem("contains", index.toString()))
        }
}

/**
 * Builds the same postpaid offer item and offering items as the MSISDN body, with identical ids
 * and links, but without product characteristics on any item. Example: 2 items present and 3
 * offerings give the postpaid item id "3" and offering ids "4", "5" and "6", each relying on "3".
 */
fun addConfirmationPostpaidBody(
    postpaidOffer: ProductOffering?,
    postpaidOfferings: List<SubscriptionOfferDetail>?,
    cartItems: MutableList<CartItem>,
) {
    val index = cartItems.size + 1
    var postpaidIndex = cartItems.size + 1
    val items = ArrayList<CartItem>()
    val legalReferenceList = ArrayList<CartItemRelationshipItem>()

    // Each offering copies only id, bundle, type, name and description, with null name and
    // description becoming empty strings.
    postpaidOfferings?.forEachIndexed { i, item ->
        postpaidIndex++
        items.add(CartItem(
            productOffering = ProductOffering(
                id = item.id,
                bundle = item.bundle,
                productOfferingType = item.productOfferingType,
                name = item.name ?: "",
                description = item.description ?: ""
            ),
            action = "add",
            id = (postpaidIndex).toString(),
            cartItemRelationship = mutableListOf(CartItemRelationshipItem("isReliesOn", index.toString())),
        ))
        legalReferenceList.add(CartItemRelationshipItem("contains", (postpaidIndex).toString()))
    }

    cartItems.add(CartItem(
        productOffering = postpaidOffer?.copy(bundle = true)?.let {
            ProductOffering(
                id = it.id,
                bundle = it.bundle,
                productOfferingType = it.productOfferingType,
                name = it.name,
                description = it.description ?: ""
            )
        },
        action = "add",
        id = index.toString(),
        cartItemRelationship = mutableListOf(CartItemRelationshipItem("isReliesOn", "1")).apply { addAll(legalReferenceList) }

    ))
    cartItems.addAll(items)
    // As in the other postpaid builders, the last item gets a "contains" link back to the postpaid
    // id.
    cartItems.last().apply {
        (cartItemRelationship as? MutableList<CartItemRelationshipItem>)?.add(CartItemRelationshipItem("contains", index.toString()))
    }
}

/**
 * Maps a language code to a prepaid language value id: "ro" to VALUE01, "ru" to VALUE02, and any
 * other code to VALUE03.
 */
private fun selectedPrepayLanguageCharacteristic(language: String) = when (language) {
    "ro" -> "CH_30058_LANGUAGE_VALUE01"
    "ru" -> "CH_30058_LANGUAGE_VALUE02"
    else -> "CH_30058_LANGUAGE_VALUE03"
}

/**
 * Postpaid counterpart using the CH_30125 value ids with the same ro, ru and other split. The
 * MSISDN body compares catalog value ids against this result.
 */
private fun selectedPostpaidLanguageCharacteristic(language: String) = when (language) {
    "ro" -> "CH_30125_LANGUAGE_SELECTION_VALUE01"
    "ru" -> "CH_30125_LANGUAGE_SELECTION_VALUE02"
    else ->  "CH_30125_LANGUAGE_SELECTION_VALUE03"
}

/**
 * Postpaid counterpart of the prepaid subscription builder that adds only ids 1 to 3: the postpaid
 * voice contract item from the cart, the contract subscription, and the subscription offer
 * carrying price and terms from the catalog. No atomic item follows, so item 3 has no "contains"
 * link. Items 2 and 3 are added even when no contract item is found.
 */
fun addPostpaidSubscriptionCartItems(
    cart: ShoppingCart,
    contractSubscription: ProductOffering?,
    subscription: SubscriptionOfferDetail?,
    cartItems: MutableList<CartItem>,
) {
    val contractOfferItem = cart.cartItems?.toList()
        ?.firstOrNull {
            // run returns null for a missing offering, and the == true check turns that into a
            // non-match.
            it.productOffering?.run { id == "CO_MOBILE_POSTPAID_VOICE_2001" } == true && it.action == "add"
        }
        ?.let {
            // Rewritten as id 1 with a bundled offering and a single "contains" link to "2",
            // dropping its other relationships.
            it.copy(
                productOffering = it.productOffering?.copy(bundle = true),
                cartItemRelationship = mutableListOf(CartItemRelationshipItem("contains", 2.toString())),
                id = 1.toString()
            )
        }

    /* id 1 */
    contractOfferItem?.let { cartItems.add(it) }

    /* id 2 */
    CartItem(
        productOffering = contractSubscription?.takeIf { it.id != null }?.let {
            // The offering is built only when the subscription has an id, and is null otherwise.
            // Item 2 still relies on the contract item's id, which is null if no contract item was
            // found.
            ProductOffering(
                id = it.id,
                bundle = true,
                productOfferingType = contractSubscription.productOfferingType,
                name = contractSubscription.name,
                description = contractSubscription.description ?: ""
            )
        },
        action = "add",
        id = 2.toString(),
        product = Product(),
        cartItemRelationship = mutableListOf(
            CartItemRelationshipItem("contains", 3.toString()),
            CartItemRelationshipItem("isReliesOn", contractOfferItem?.id)
        ),
    ).let { cartItems.add(it) }

    /* id 3 */
    CartItem(
        productOffering = subscription?.let {
            // The offering is marked as a bundle, and a null name or description becomes an empty
            // string.
            ProductOffering(
                id = it.id,
                bundle = true,
                productOfferingType = it.productOfferingType,
                name = subscription.name ?: "",
                description = it.description ?: ""
            )
        },
        itemPrice = subscription?.productOfferingPrice?.run {
            // The price list is null when the offer has no price. Otherwise it holds one entry
            // whose amount falls back to 0.0 and whose price type and recurring period come from
            // the catalog price, instead of the fixed "oneTime" used on the prepaid path.
            listOf(
                ItemPriceItem(
                    price = Price(
                        TaxIncludedAmount("MDL", quantity?.value ?: 0.0)
                    ),
                    priceType = priceType,
                    productOfferingPrice = id?.let {
                        ProductOfferingPrice(
                            id = it,
                            name = "price"
                        )
                    },
                    recurringChargePeriodType = recurringChargePeriodType
                )
            )
        },
        itemTerm = subscription?.productOfferingTerm?.map {
            // Each term is copied with a new Duration of the same amount and units, and a null
            // term list leaves itemTerm null.
            ProductOfferingTerm(
                id = it.id,
                name = it.name,
                duration = Duration(
                    it.duration.amount,
                    it.duration.units
                )
            )
        },
        id = 3.toString(),
        action = "add",
        cartItemRelationship = mutableListOf(
            CartItemRelationshipItem("isReliesOn", 2.toString()),
        ),
        status = "active"
    ).let { cartItems.add(it) }
}

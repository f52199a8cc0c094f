/*
 * Reads the e-shop content node from Firebase Realtime Database and turns it into domain EShopData
 * for an EShopResponseListener. getEShopData attaches a value listener to /e_shop. Each map
 * snapshot is written back to JSON text, parsed by Moshi into EshopDataDto and passed through the
 * convert helpers, which skip null entries and entries missing required fields. Valid banners are
 * kept as banners and also placed first in the category list as one "banner" category. Only one
 * listener is held at a time, and each failure reaches onError with its own code.
 */
package com.orange.omnis.feature.e_shop_data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.orange.omnis.feature.e_shop_data.model.BannersItemDto
import com.orange.omnis.feature.e_shop_data.model.ButtonDto
import com.orange.omnis.feature.e_shop_data.model.CardDto
import com.orange.omnis.feature.e_shop_data.model.CategoriesItemDto
import com.orange.omnis.feature.e_shop_data.model.DescriptionDto
import com.orange.omnis.feature.e_shop_data.model.EshopDataDto
import com.orange.omnis.feature.e_shop_data.model.ItemDto
import com.orange.omnis.feature.e_shop_data.model.TitleDto
import com.orange.omnis.feature.e_shop_domain.EShopRepository
import com.orange.omnis.feature.e_shop_domain.EShopResponseListener
import com.orange.omnis.feature.e_shop_domain.models.BannerItem
import com.orange.omnis.feature.e_shop_domain.models.Button
import com.orange.omnis.feature.e_shop_domain.models.Card
import com.orange.omnis.feature.e_shop_domain.models.CategoryItem
import com.orange.omnis.feature.e_shop_domain.models.Description
import com.orange.omnis.feature.e_shop_domain.models.EShopData
import com.orange.omnis.feature.e_shop_domain.models.EShopError
import com.orange.omnis.feature.e_shop_domain.models.Item
import com.orange.omnis.feature.e_shop_domain.models.Title
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONObject

internal class EShopRepositoryImpl : EShopRepository {

    /**
     * Realtime Database instance for a fixed database URL; only the /e_shop node is read from it.
     */
    private val database = FirebaseDatabase.getInstance("https://shop-database.example/")

    /**
     * The listener now attached to /e_shop, or null before the first getEShopData call.
     */
    private var eShopListener: ValueEventListener? = null

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Wraps every banner into one "banner" category: image becomes iconUrl, imageURL becomes
     * title, and a missing type becomes "deeplink". An empty list gives null, so convertData adds
     * no empty category.
     */
    private fun bannersToCategories(bannerList: List<BannerItem>): CategoryItem? {
        val itemList = bannerList.map { item: BannerItem ->
            Item(
                iconUrl = item.image,
                title = item.imageURL,
                type = item.type ?: "deeplink",
                redirectUrl = item.redirectUrl
            )
        }

        if (itemList.isEmpty())
            return null

        return CategoryItem(layout = "banner", items = itemList, name = emptyMap())
    }

    /**
     * Puts the banner category, if any, ahead of the parsed categories. convertToBanners runs
     * twice on the same DTO list, so categories and banners hold equal but separate lists.
     */
    private fun convertData(data: EshopDataDto): EShopData {
        val categories = mutableListOf<CategoryItem>()
        bannersToCategories(convertToBanners(data.banners))?.let { category ->
            categories.add(category)
        }
        categories.addAll(convertToCategories(data.categories))
        return EShopData(
            backgroundUrl = data.backgroundUrl,
            categories = categories,
            textColor = data.textColor,
            banners = convertToBanners(data.banners),
            card = convertToCard(data.card)
        )
    }

    /**
     * Null input gives an empty list, and null entries are skipped. A banner is kept only when
     * both redirectUrl and imageURL are non-empty, e.g. one with an empty redirectUrl is dropped.
     * Its button, image, description and type may still be null.
     */
    private fun convertToBanners(banners: List<BannersItemDto?>?): List<BannerItem> {
        if (banners == null)
            return emptyList()
        val bannerList = mutableListOf<BannerItem>()
        banners.forEach { bannerItem ->
            bannerItem?.let { item ->
                val button = convertToButton(item.button)
                val image = item.image
                val imageUrl = item.imageURL
                val redirectUrl = item.redirectUrl
                val description = convertToDescription(item.description)
                val title = convertToTitle(item.title)
                val type = item.type
                if (!redirectUrl.isNullOrEmpty() && !imageUrl.isNullOrEmpty()) {
                    bannerList.add(
                        BannerItem(
                            button = button,
                            image = image,
                            imageURL = imageUrl,
                            redirectUrl = redirectUrl,
                            description = description,
                            title = title,
                            type = type
                        )
                    )
                }
            }
        }

        return bannerList
    }

    /**
     * Copies the DTO field by field and returns null for null, as convertToCard and
     * convertToDescription also do.
     */
    private fun convertToButton(button: ButtonDto?): Button? {
        if (button == null) {
            return null
        }
        return Button(
            actionUrl = button.actionUrl,
            style = button.style,
            text = button.text
        )
    }

    private fun convertToCard(card: CardDto?): Card? {
        if (card == null) {
            return null
        }
        return Card(
            iconUrl = card.iconUrl,
            title = card.title
        )
    }

    /**
     * A category is kept only when layout and name are non-null and at least one item survives
     * convertToItems. A category whose items are all incomplete is dropped.
     */
    private fun convertToCategories(categories: List<CategoriesItemDto?>?): List<CategoryItem> {
        if (categories == null)
            return emptyList()

        val categoryList = mutableListOf<CategoryItem>()

        categories.forEach { category ->
            category?.let { it ->
                val layout = it.layout
                val name = it.name
                val items = convertToItems(it.items)
                if (layout != null && name != null && items.isNotEmpty()) {
                    categoryList.add(CategoryItem(layout, name, items))
                }
            }
        }

        return categoryList
    }

    private fun convertToDescription(description: DescriptionDto?): Description? {
        if (description == null) {
            return null
        }
        return Description(
            text = description.text,
            textColor = description.textColor
        )
    }

    /**
     * An item is kept only if iconUrl, title, type and redirectUrl are all non-null. Empty strings
     * still pass, unlike the emptiness check on banners.
     */
    private fun convertToItems(items: List<ItemDto?>?): List<Item> {
        val itemsList = mutableListOf<Item>()
        items?.forEach { item ->
            item?.let { itemDto ->
                val iconUrl = itemDto.iconUrl
                val title = itemDto.title
                val type = itemDto.type
                val redirectUrl = itemDto.redirectUrl
                if (iconUrl != null && title != null && type != null && redirectUrl != null) {
                    itemsList.add(
                        Item(
                            iconUrl = iconUrl,
                            title = title,
                            type = type,
                            redirectUrl = redirectUrl
                        )
                    )
                }
            }
        }

        return itemsList
    }

    /**
     * Always returns a Title; a null DTO gives one whose text and textColor are both null.
     */
    private fun convertToTitle(dto: TitleDto?): Title {
        return Title(text = dto?.text, textColor = dto?.textColor)
    }

    override fun getEShopData(callback: EShopResponseListener<EShopData>) {
        val ref = database.getReference("/e_shop")
        // This listener stays registered, so the callback fires again on every change under
        // /e_shop; a later call replaces the previous listener.
        eShopListener?.let { ref.removeEventListener(it) }
        val newListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val adapter: JsonAdapter<EshopDataDto> = moshi.adapter(EshopDataDto::class.java)
                val data = dataSnapshot.value
                // Firebase gives an object node as a Map. A missing node, whose value is null, or
                // a scalar value leads to the -335 error.
                if (data is Map<*, *>) {
                    try {
                        // org.json rebuilds JSON text from the map so Moshi can parse it. A null
                        // parse result is reported as -333.
                        adapter.fromJson(JSONObject(data).toString())?.let { data ->
                            callback.onSuccess(convertData(data))
                        } ?: run {
                            callback.onError(EShopError(-333, "empty", "empty"))
                        }
                    } catch (e: Exception) {
                        // Any exception from building the JSON, parsing, converting or inside
                        // callback.onSuccess itself is reported as -334. A null message becomes
                        // the text "null".
                        callback.onError(EShopError(-334, e.javaClass.name, e.message.toString()))
                    }
                } else {
                    callback.onError(EShopError(-335, "Incorrect format", "Incorrect format"))
                }
            }

            override fun onCancelled(error: DatabaseError) {
                callback.onError(EShopError(error.code, error.details, error.message))
            }
        }
        // Kept so the next getEShopData call can detach this listener from /e_shop.
        eShopListener = newListener
        ref.addValueEventListener(newListener)
    }
}

/*
 * Loads the utilities screen content from a Firebase Realtime Database node and turns it into
 * domain models for a listener supplied by the caller. getUtilities subscribes to the node, and
 * each snapshot is turned back into JSON, parsed by Moshi into DTOs, then passed through the
 * convert functions, which skip categories, banners and items that lack required fields. Banners
 * are used twice: as BannerItems and, through bannersToCategories, as a leading category with
 * layout "banner". The listener field is the only mutable state, and each call replaces the
 * earlier subscription.
 */
package com.orange.omnis.feature.utilities_data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import com.orange.omnis.feature.utilities_domain.UtilitiesRepository
import com.orange.omnis.feature.utilities_domain.UtilitiesResponseListener
import com.orange.omnis.feature.utilities_domain.model.Article
import com.orange.omnis.feature.utilities_domain.model.BannerItem
import com.orange.omnis.feature.utilities_domain.model.Button
import com.orange.omnis.feature.utilities_domain.model.ButtonArticle
import com.orange.omnis.feature.utilities_domain.model.Card
import com.orange.omnis.feature.utilities_domain.model.CategoryItem
import com.orange.omnis.feature.utilities_domain.model.Description
import com.orange.omnis.feature.utilities_domain.model.Item
import com.orange.omnis.feature.utilities_domain.model.Title
import com.orange.omnis.feature.utilities_domain.model.UtilitiesData
import com.orange.omnis.feature.utilities_domain.model.UtilitiesError
import com.squareup.moshi.Moshi

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import org.json.JSONObject

class UtilitiesRepositoryImpl : UtilitiesRepository {

    private val database = FirebaseDatabase.getInstance("https://sample-app-db.example/")
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * Holds the subscription from the latest getUtilities call and stays null until the first
     * call.
     */
    private var listener: ValueEventListener? = null

    override fun getUtilities(callback: UtilitiesResponseListener<UtilitiesData>) {
        // The listener from a previous call is removed before a new one is added, so only the
        // latest callback receives later changes.
        listener?.let { database.getReference("/utilities").removeEventListener(it) }
        // addValueEventListener returns the listener it was given, which is kept so the next call
        // can detach it. onDataChange runs once with the current data and again after each later
        // change.
        listener = database.getReference("/utilities")
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val adapter = moshi.adapter(UtilitiesDataDto::class.java)
                    val data = snapshot.value

                    // Firebase hands back an object node as a Map. A missing node (null) or any
                    // other value type goes to the -335 branch.
                    if (data is Map<*, *>) {

                        try {
                            // JSONObject(Map) rebuilds the tree as JSON text so Moshi can read it
                            // into UtilitiesDataDto. A null parse result is reported as error
                            // -333.
                            adapter.fromJson(JSONObject(data).toString())?.let {
                                callback.onSuccess(
                                    convertData(it)
                                )
                            } ?: callback.onError(
                                UtilitiesError(
                                    -333,
                                    "empty",
                                    "empty"
                                )
                            )
                        } catch (e: Exception) {
                            // onSuccess also runs inside this try, so an exception thrown by the
                            // callback lands here as -334, just like a parse error.
                            callback.onError(
                                UtilitiesError(
                                    -334,
                                    e::class.java.name,
                                    e.message.toString()
                                )
                            )
                        }
                    } else {
                        callback.onError(
                            UtilitiesError(
                                -335,
                                "Incorrect format",
                                "Incorrect format"
                            )
                        )
                    }
                }

                // Firebase's own code, details and message are passed through unchanged.
                override fun onCancelled(error: DatabaseError) {
                    callback.onError(
                        UtilitiesError(
                            error.code,
                            error.details,
                            error.message
                        )
                    )
                }
            })
    }

    /**
     * Any banner category comes first, followed by the regular categories in their source order.
     * For example, 2 valid banners and 3 valid categories give 4 categories, the first with layout
     * "banner".
     */
    private fun convertData(dto: UtilitiesDataDto): UtilitiesData {
        val list = arrayListOf<CategoryItem>()
        bannersToCategories(convertToBanners(dto.banners))?.let { list.add(it) }
        list.addAll(convertToCategories(dto.categories))
        return UtilitiesData(
            backgroundUrl = dto.backgroundUrl,
            categories = list,
            banners = convertToBanners(dto.banners),
            card = convertToCard(dto.card),
            textColor = dto.textColor
        )
    }

    /**
     * A category is kept only if it has a layout, a name and at least one valid item. A null list
     * gives an empty list.
     */
    private fun convertToCategories(categories: List<CategoriesItemDto?>?) =
        categories?.mapNotNull {
            val items = convertToItems(it?.items)
            if (it?.layout == null || it.name == null || items.isEmpty()) {
                null
            } else
                CategoryItem(
                    layout = it.layout,
                    name = it.name,
                    items = items
                )
        } ?: emptyList()

    private fun convertToCard(card: CardDto?) = card?.let {
        Card(
            iconUrl = it.iconUrl,
            title = it.title
        )
    }

    /**
     * A banner needs a non-empty redirectUrl and imageURL. The !! on those two fields follows this
     * check.
     */
    private fun convertToBanners(banners: List<BannersItemDto?>?) =
        banners?.mapNotNull {
            if (it?.redirectUrl.isNullOrEmpty() || it?.imageURL.isNullOrEmpty()) {
                null
            } else
                BannerItem(
                    button = convertToButton(buttonDto = it?.button),
                    image = it?.image,
                    title = convertToTitle(titleDto = it?.title),
                    description = convertToDescription(descriptionDto = it?.description),
                    type = it?.type,
                    imageURL = it?.imageURL!!,
                    redirectUrl = it.redirectUrl!!
                )
        } ?: emptyList()

    private fun convertToButton(buttonDto: ButtonDto?) = buttonDto?.let {
        Button(
            actionUrl = it.actionUrl,
            text = it.text,
            style = it.style
        )
    }

    private fun convertToDescription(descriptionDto: DescriptionDto?) = descriptionDto?.let {
        Description(
            text = it.text,
            textColor = it.textColor
        )
    }

    /**
     * Unlike the button and the description, a Title is always built. It holds null text and color
     * when the DTO has no title.
     */
    private fun convertToTitle(titleDto: TitleDto?) =
        Title(
            text = titleDto?.text,
            textColor = titleDto?.textColor
        )

    /**
     * An item needs a title, an iconUrl and a type, and any item without them is dropped silently.
     * itemsRelationship goes through the same function, so nested items are filtered at every
     * depth.
     */
    private fun convertToItems(list: List<ItemDto?>?): List<Item> =
        mutableListOf<Item>().apply {
            list?.forEach {
                if (it?.title == null || (it.iconUrl == null) || (it.type == null)) Unit
                else
                    this.add(
                        Item(
                            article = it.article.toArticle(),
                            iconUrl = it.iconUrl,
                            title = it.title,
                            type = it.type,
                            redirectUrl = it.redirectUrl,
                            itemsRelationship = convertToItems(it.itemsRelationship),
                            isArticle = it.isArticle
                        )
                    )
            }
        }

    /**
     * A null article stays null. A present article always gets a ButtonArticle, even when its
     * buttonArticle DTO is null.
     */
    private fun ArticleDto?.toArticle() = this?.run {
        Article(
            buttonArticle = ButtonArticle(
                action = this.buttonArticle?.action,
                title = this.buttonArticle?.title
            ),
            description = this.description
        )
    }

    /**
     * Each banner becomes an Item with its image as iconUrl and its imageURL as title, and a
     * missing type becomes "deeplink". An empty list returns null, so convertData adds no banner
     * category.
     */
    private fun bannersToCategories(bannerList: List<BannerItem>): CategoryItem? {
        val listToReturn =
            bannerList.map {
                Item(
                    iconUrl = it.image,
                    type = it.type ?: "deeplink",
                    redirectUrl = it.redirectUrl,
                    title = it.imageURL
                )
            }.run {
                if (this.isEmpty()) null
                else
                    CategoryItem(
                        layout = "banner",
                        name = emptyMap(),
                        items = this
                    )
            }

        return listToReturn
    }
}

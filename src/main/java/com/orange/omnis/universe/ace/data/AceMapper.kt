/*
 * Turns the ACE catalog DTOs into domain catalogs and their item trees, fixing up links and
 * picture URLs along the way. mapAceCatalogDtoToAceCatalog maps every item recursively, then reads
 * an article titled "_settings" to fill the catalog's own description, main link and card visuals.
 * Each link list goes through buildAceLink. Web addresses get a scheme if they lack one, and their
 * placeholder tags are filled from the installed package and the device build. The settings
 * article stays in the item list; AceRepositoryImpl removes it afterwards.
 */
package com.orange.omnis.universe.ace.data

import android.content.Context
import android.os.Build
import com.orange.omnis.universe.ace.data.entities.AceCatalogDto
import com.orange.omnis.universe.ace.data.entities.AceCatalogItemDto
import com.orange.omnis.universe.ace.data.entities.AceLinkDto
import com.orange.omnis.universe.ace.data.entities.AcePictureDto
import com.orange.omnis.universe.ace.domain.AceApplication
import com.orange.omnis.universe.ace.domain.AceArticle
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceCatalogItem
import com.orange.omnis.universe.ace.domain.AceCategory
import com.orange.omnis.universe.ace.domain.AceLink
import com.orange.omnis.universe.ace.domain.AceLinkType
import com.orange.omnis.universe.ace.domain.AceWebLink
import com.orange.omnis.universe.ace.domain.CallLinkType
import com.orange.omnis.universe.ace.domain.DeepLinkType
import com.orange.omnis.universe.ace.domain.SmsLinkType
import com.orange.omnis.universe.ace.domain.WebLinkType

internal class AceMapper(private val context: Context) {

    companion object {
        private const val HTTP_PREFIX = "http://"
        private const val HTTPS_PREFIX = "https://"

        /**
         * replaceUrlTags swaps these placeholders in web link URLs for the app version name, the
         * version code, the OS release, the manufacturer and the model.
         */
        private const val URL_TAG_REVISION = "#REVISION#"
        private const val URL_TAG_APP_VERSION = "#APP_VERSION#"
        private const val URL_TAG_MANUFACTURER = "#MANUFACTURER#"
        private const val URL_TAG_MODEL = "#MODEL#"
        private const val URL_TAG_OS_VERSION = "#OS_VERSION#"

        /**
         * Title of the article that holds catalog-level settings; AceRepositoryImpl also uses it
         * to drop that article from the visible items.
         */
        const val SETTINGS_CATALOG_ITEM_TITLE = "_settings"
    }

    fun mapAceCatalogDtoToAceCatalog(catalogDto: AceCatalogDto): AceCatalog {
        return AceCatalog(name = catalogDto.name.trim(), items = mapAceCatalogItemsDtoToAceCatalogItems(catalogDto.items.orEmpty()))
            .apply {
                catalogDto.items?.let { catalogItemDtos ->
                    catalogItemDtos.map { it.article }.firstOrNull { it?.title == SETTINGS_CATALOG_ITEM_TITLE }?.let { aceArticleDto ->
                        this.description = aceArticleDto.descriptionR
                        this.mainLink = aceArticleDto.links.buildAceLink().firstOrNull()
                        this.sheetBackgroundUrl = aceArticleDto.pictures?.mapNotNull { it.screenshot }?.firstOrNull()?.replace(HTTP_PREFIX, HTTPS_PREFIX)
                        this.cardBackgroundUrl = aceArticleDto.pictures?.mapNotNull { it.banner }?.firstOrNull()?.replace(HTTP_PREFIX, HTTPS_PREFIX)
                        this.cardLogoUrl = aceArticleDto.pictures?.mapNotNull { it.icon }?.firstOrNull()?.replace(HTTP_PREFIX, HTTPS_PREFIX)
                        this.cardTitle = aceArticleDto.descriptionS
                        this.cardSubtitle = aceArticleDto.descriptionP
                    }
                }
            }
    }

    private fun mapAceCatalogItemsDtoToAceCatalogItems(aceCatalogItemsDto: List<AceCatalogItemDto>): List<AceCatalogItem> {
        val result = mutableListOf<AceCatalogItem>()
        // One DTO item can add up to four domain items, in the order article, application,
        // category, web link. An item with none of them adds nothing.
        aceCatalogItemsDto.forEach {
            it.article?.let {
                result.add(AceArticle(it.title, it.descriptionR?.orEmpty().orEmpty(), it.pictures.getIconUrl(), it.links.buildAceLink()))
            }
            it.application?.let {
                result.add(AceApplication(it.title, it.descriptionR.orEmpty(), it.pictures.getIconUrl(), it.links.buildAceLink()))
            }
            it.category?.let {
                result.add(AceCategory(it.title, items = mapAceCatalogItemsDtoToAceCatalogItems(it.items.orEmpty()), iconUrl = it.pictures.getIconUrl()))
            }
            it.weblink?.let {
                it.link?.let { link ->
                    result.add(AceWebLink(it.title, it.descriptionS.orEmpty(), iconUrl = it.pictures.getIconUrl(), link = AceLink(null, link.buildWebLinkType())))
                }
            }
        }
        return result.toList()
    }

    /**
     * The icon comes only from the first picture, so if that picture has no icon the result is
     * null even when later pictures have one.
     */
    private fun List<AcePictureDto>?.getIconUrl() = this?.firstOrNull()?.icon

    private fun List<AceLinkDto>?.buildAceLink(): List<AceLink> {
        return this?.mapNotNull {
            // The branch order sets precedence: a DTO with both a call and a web field becomes a
            // call link. DTOs with none of the four fields are skipped.
            when {
                it.call != null -> CallLinkType(it.call)
                it.sms != null -> SmsLinkType(it.sms, it.message.orEmpty())
                it.local != null -> it.local.getLinkTypeFromLocal()
                it.web != null -> it.web.buildWebLinkType()
                else -> null
            }?.let { linkType ->
                AceLink(it.name, linkType)
            }
        }.orEmpty()
    }

    private fun String.getLinkTypeFromLocal(): AceLinkType {
        val url = this.getUrl()
        return if (url.startsWith(HTTP_PREFIX) || url.startsWith(HTTPS_PREFIX)) {
            url.buildWebLinkType()
        } else {
            DeepLinkType(url)
        }
    }

    private fun String.buildWebLinkType() = WebLinkType(
        this
            .getUrl()
            .replaceUrlTags()
    )

    private fun String.getUrl() = if (!this.contains("://")) "$HTTP_PREFIX$this" else this

    private fun String.replaceUrlTags(): String {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)

        return this
            .replace(URL_TAG_APP_VERSION, packageInfo.versionName.orEmpty())
            .replace(URL_TAG_REVISION, packageInfo.versionCode.toString())
            .replace(URL_TAG_OS_VERSION, Build.VERSION.RELEASE)
            .replace(URL_TAG_MANUFACTURER, Build.MANUFACTURER)
            .replace(URL_TAG_MODEL, Build.MODEL)
    }

}

/*
 * Fetches catalogs from the ACE API for a locale and passes them to the caller's callback. When
 * the request fails, it falls back to a bundled raw JSON catalog. Both sources go through
 * AceMapper, and the "_settings" article is removed from each catalog's top-level items before
 * onComplete runs.
 */
package com.orange.omnis.universe.ace.data

import android.content.Context
import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.data.BaseRepository
import com.orange.omnis.domain.extension.contentAsString
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.domain.moshi.EpochDateAdapter
import com.orange.omnis.universe.ace.data.entities.AceResponseDto
import com.orange.omnis.universe.ace.domain.AceCatalog
import com.orange.omnis.universe.ace.domain.AceRepository
import com.squareup.moshi.Moshi
import java.util.Locale

internal class AceRepositoryImpl(private val aceApi: AceApi,
                                 private val context: Context,
                                 private val aceConfiguration: AceConfiguration?) : BaseRepository(), AceRepository {

    private val moshi = Moshi.Builder()
            .add(EpochDateAdapter())
            .build()

    private val aceResponseAdapter = moshi.adapter(AceResponseDto::class.java)
    private val aceMapper = AceMapper(context.applicationContext)

    override fun getCatalogs(locale: Locale, onComplete: (Result<List<AceCatalog>>) -> Unit) {
        // A French-France locale is sent as "fr_FR" when the country check passes, otherwise as
        // "fr".
        val language = if (aceConfiguration?.useLocaleCountry(locale).orTrue()) locale.toString() else locale.language
        enqueueMap(aceApi.getCatalogs(language), onComplete = { result ->
            var finalResult = result
            result.onFailure { throwable ->
                finalResult = runCatching {
                    // The offline JSON is parsed with the same Moshi adapter. If there is no
                    // resource id, the JSON is null or the catalog list is null, bufferResult is
                    // null and the original network error is rethrown, so the result stays a
                    // failure with that error. A parse exception replaces that error instead.
                    val bufferResult = aceConfiguration?.getOfflineCatalog(locale)?.let { offlineAceConfig ->
                        val inputStream = context.resources.openRawResource(offlineAceConfig)
                        val responseJson = inputStream.contentAsString()
                        responseJson?.let {
                            aceResponseAdapter.fromJson(it)?.catalogs?.map {
                                aceMapper.mapAceCatalogDtoToAceCatalog(it)
                            }
                        }
                    }
                    if(bufferResult != null) {
                        bufferResult
                    } else {
                        throw throwable
                    }
                }
            }

            finalResult.getOrNull()?. let {
                removeSettingsItem(it)
            }

            onComplete(finalResult)
        }, transform = {
            it.catalogs.map {
                aceMapper.mapAceCatalogDtoToAceCatalog(it)
            }
        })
    }

    private fun removeSettingsItem(aceCatalog: AceCatalog) {
        // Swaps in a new filtered list and works only at the top level, so a "_settings" entry
        // inside a category is kept.
        aceCatalog.items = aceCatalog.items.filter { it.title != AceMapper.SETTINGS_CATALOG_ITEM_TITLE }
    }

    private fun removeSettingsItem(aceCatalogList: List<AceCatalog>) = aceCatalogList.forEach {
        removeSettingsItem(it)
    }
}

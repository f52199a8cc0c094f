/*
 * Compose UI for the e-shop. The screen reads the view model's state, takes the language of the
 * device's first locale, and renders loading, error, or a list made of an optional card row
 * followed by one block per category. Each category renders either link rows or banner pages,
 * depending on its layout. Every text and link is looked up by language code in per-language maps.
 */
package com.orange.omnis.feature.e_shop_ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.core.os.ConfigurationCompat
import coil.compose.AsyncImage
import com.orange.omnis.feature.e_shop_domain.models.CategoryItem
import com.orange.omnis.feature.e_shop_domain.models.EShopType
import com.orange.omnis.feature.e_shop_feature.e_shop_ui.R
import com.orange.omnis.feature.utilities_ui.EShopPage
import com.orange.omnis.feature.utilities_ui.UtilitiesError
import com.orange.omnis.feature.utilities_ui.UtilitiesLoading
import com.orange.omnis.feature.utilities_ui.openInCustomTabs

/** A row of the shop: an icon and a text, opening the link when there is one. */
@Composable
fun EShopRow(context: Context, iconUrl: String?, text: String, link: String? = null) {
    // The row is clickable only when a link exists, and a click opens the link in a custom tab.
    Row(
        modifier = Modifier
            .clickable(enabled = link != null) { link?.let { openInCustomTabs(context, it.toUri()) } }
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads the icon asynchronously into a fixed 32dp slot.
        AsyncImage(model = iconUrl, contentDescription = null, modifier = Modifier.size(32.dp))
        Text(text, modifier = Modifier.padding(horizontal = 16.dp), fontSize = 16.sp, color = colorResource(R.color.text_default))
    }
}

/** A category: its name, then its items, or its banners' images for the banner category that the repository makes of them. */
@Composable
fun EShopCategory(context: Context, language: String, category: CategoryItem) {
    Column {
        // The heading is skipped when the name map has no entry for the language.
        category.name[language]?.let {
            Text(it, color = colorResource(R.color.text_default), fontSize = 14.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
        category.items.forEach { item ->
            if (category.layout == EShopType.BANNER) {
                // a banner's title holds its image link for each language
                EShopPage(pageOffset = 0f, context = context, redirectUrl = item.redirectUrl[language], imageLink = item.title[language])
            } else {
                // A missing translation gives an empty title and a null link, which makes the row
                // non-clickable.
                EShopRow(context, item.iconUrl, item.title[language].orEmpty(), item.redirectUrl[language])
            }
        }
    }
}

@Composable
fun EShopScreen(viewModel: EShopViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Falls back to "en" when the configuration's locale list has no first entry.
    val language = ConfigurationCompat.getLocales(context.resources.configuration).get(0)?.language ?: "en"
    // Loading takes precedence over error, and error over data; when none of them holds and data
    // is null, nothing is drawn.
    when {
        uiState.isLoading -> UtilitiesLoading()
        uiState.error != null -> UtilitiesError()
        else -> uiState.data?.let { data ->
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The card row is given no link, so it is never clickable.
                data.card?.let { card -> item { EShopRow(context, card.iconUrl, card.title?.get(language).orEmpty()) } }
                // Null categories render as an empty list.
                items(data.categories.orEmpty()) { category -> EShopCategory(context, language, category) }
            }
        }
    }
}

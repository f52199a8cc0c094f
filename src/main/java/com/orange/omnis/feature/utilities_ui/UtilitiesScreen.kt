/*
 * Renders the utilities screen from a view model's UI state. UtilitiesScreen collects that state,
 * takes the language code of the first device locale (falling back to "en") and shows a loading
 * view, an error view or the data. UtilitiesData lists the categories in a lazy column. Each
 * UtilitiesCategory shows a localized title and hands its items to a composable chosen by the
 * category's layout string. openInCustomTabs opens a URL in a Custom Tab.
 */
package com.orange.omnis.feature.utilities_ui

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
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
import androidx.core.os.ConfigurationCompat
import com.orange.omnis.feature.utilities_domain.model.CategoryItem
import com.orange.omnis.feature.utilities_feature.utilities_ui.R

@Composable
fun UtilitiesCategory(context: Context, language: String, category: CategoryItem, modifier: Modifier = Modifier) {
    Column {
        // The name is a map keyed by language code, so a category with no translation for the
        // current language gets an empty string and its header is skipped.
        val categoryName = category.name[language].orEmpty()
        if(categoryName.isNotEmpty()) {
            Text(categoryName, color = colorResource(R.color.text_default), fontSize = 14.sp, fontWeight = FontWeight.Bold, modifier = modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
        val items = category.items
        // There is no else branch, so an unrecognized layout value renders only the title (if any)
        // and none of the items.
        when (category.layout) {
            "banner" -> UtilitiesBannerData(context, language, items)
            "card" -> UtilitiesCard(context, language, items)
            "grid" -> UtilitiesGrid(context, language, items)
            "list" -> UtilitiesList(context, language, items)
        }
    }
}

@Composable
fun UtilitiesData(context: Context, language: String, categories: List<CategoryItem>, modifier: Modifier = Modifier) {
    LazyColumn(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(categories) { index, category ->
            UtilitiesCategory(context, language, category)
            // Separator between categories, not after the last one
            if (index != categories.size - 1) {
                Spacer(modifier = modifier.height(8.dp))
                HorizontalDivider(thickness = 4.dp, color = colorResource(R.color.divider))
            }
        }
    }
}

@Composable
fun UtilitiesScreen(viewModel: UtilitiesViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The locale list is ordered by user preference, so index 0 is the primary locale.
    val locales = ConfigurationCompat.getLocales(context.resources.configuration)
    val firstLocale = locales.get(0)
    // An empty locale list makes get(0) return null, which falls back to "en". A locale such as
    // fr-FR yields "fr".
    val language = firstLocale?.language ?: "en"
    Box(contentAlignment = Alignment.TopStart) {
        // Branch order matters: loading wins even if an error is also set, and data is shown only
        // when neither applies. Null data leaves the box empty.
        when {
            uiState.isLoading -> UtilitiesLoading()
            uiState.error != null -> UtilitiesError()
            else -> uiState.data?.let { data ->
                UtilitiesData(context, language, data.categories ?: emptyList())
            }
        }
    }
}

fun openInCustomTabs(context: Context, url: Uri) {
    // A default builder applies no toolbar or color customization, and launchUrl starts the tab
    // from the given context.
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.launchUrl(context, url)
}

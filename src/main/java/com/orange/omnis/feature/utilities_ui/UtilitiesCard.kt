/*
 * Draws one tappable, full-width image for each item. A tap opens that item's language-specific
 * redirect link in custom tabs.
 */
package com.orange.omnis.feature.utilities_ui

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.orange.omnis.feature.utilities_domain.model.Item

@Composable
fun UtilitiesCard(
    context: Context,
    language: String,
    itemList: List<Item>,
    modifier: Modifier = Modifier
) {
    // The images are emitted straight into the caller's layout with no container of their own, so
    // the enclosing layout decides how they stack. An empty list draws nothing.
    itemList.forEach { category ->
        AsyncImage(
            model = category.iconUrl,
            modifier = modifier
                .clickable {
                    // Taps are ignored when the item has no redirect map or no entry for language.
                    // Because clickable comes before padding, the padded margin around each image
                    // is tappable too.
                    category.redirectUrl?.get(language)?.let {
                        openInCustomTabs(context, Uri.parse(it))
                    }
                }
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
    }
}

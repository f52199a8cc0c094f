/*
 * Emits one tappable row per Item directly into the caller's layout, picking each text from a
 * per-language map with the given language key. Each row shows a tinted remote icon, the localized
 * title and a chevron. Tapping a row either starts UtilitiesDetailActivity with the item or passes
 * the item's localized redirect URL to openInCustomTabs. Every item is composed at once, because
 * the rows are not placed in a lazy container.
 */
package com.orange.omnis.feature.utilities_ui

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri

import coil.compose.AsyncImage

import com.orange.omnis.feature.utilities_domain.model.Item
import com.orange.omnis.feature.utilities_feature.utilities_ui.R

@Composable
fun UtilitiesList(
    context: Context,
    language: String,
    items: List<Item>,
    modifier: Modifier = Modifier
) {
    // The index is kept only so the divider can be skipped after the last row.
    items.forEachIndexed { index, item ->
        Column {
            Row(
                modifier = modifier
                    .clickable {
                        // "native" items open the detail screen, anything else opens its localized URL
                        item.type?.let { type ->
                            if (type.equals("native", ignoreCase = true)) {
                                // The whole item travels in the intent extras under the key
                                // "item". If the type is null, the click does nothing.
                                val intent = Intent(context, UtilitiesDetailActivity::class.java)
                                intent.putExtra("item", item)
                                context.startActivity(intent)
                            } else {
                                // If the redirect map is null or has no entry for the current
                                // language, the tap is silently ignored.
                                item.redirectUrl?.get(language)?.let { url ->
                                    openInCustomTabs(context, url.toUri())
                                }
                            }
                        }
                    }
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tint replaces the downloaded image's own colours with R.color.icon. The null
                // description keeps the icon out of accessibility output.
                AsyncImage(
                    model = item.iconUrl,
                    contentDescription = null,
                    modifier = modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(colorResource(R.color.icon))
                )

                // If the title map has no entry for this language, no Text is composed at all.
                // Then nothing takes the weighted space, and the chevron sits right after the icon
                // instead of at the row's end.
                item.title?.get(language)?.let {
                    // weight(1f) makes the title take all remaining width, which pushes the
                    // chevron to the end of the row.
                    Text(
                        text = it,
                        modifier = modifier
                            .padding(horizontal = 16.dp)
                            .weight(1f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(R.color.text_default),
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_end),
                    contentDescription = null,
                    tint = colorResource(R.color.icon)
                )
            }
            // With 3 items, dividers follow only indices 0 and 1, so the list never ends on a
            // divider.
            if (index < items.size - 1) {
                // The 64dp start inset is 16dp row padding + 32dp icon + 16dp title padding. This
                // lines the divider up with the start of the title text.
                HorizontalDivider(
                    modifier = modifier.padding(start = 64.dp),
                    thickness = 2.dp,
                    color = colorResource(R.color.divider)
                )
            }
        }
    }
}

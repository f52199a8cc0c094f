/*
 * Lays out items as a two-column grid of square cards, each showing a remote icon over a title
 * chosen by the language key. Items are paired in list order into rows, and tapping a card opens
 * its link for the same language when one exists. The grid emits plain Rows rather than a lazy
 * list, so every item is composed at once and any scrolling is left to the caller.
 */
package com.orange.omnis.feature.utilities_ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.orange.omnis.feature.utilities_domain.model.Item
import com.orange.omnis.feature.utilities_feature.utilities_ui.R

@Composable
fun UtilitiesGrid(
    context: Context,
    language: String,
    itemList: List<Item>,
    modifier: Modifier = Modifier
) {
    // Half the screen width in dp is used only to size the icon; the card width itself comes from
    // the row weights.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp / 2
    // Example: a 360dp-wide screen gives 180dp and a cardSize of 164dp, so the icon at 60% is
    // 98.4dp wide.
    val cardSize = screenWidth - 16.dp

    // chunked(2) yields pairs in list order, plus a final single item when the count is odd: five
    // items give rows of 2, 2 and 1. An empty list emits nothing.
    itemList.chunked(2).forEach { rowItems ->
        Row(
            modifier = modifier.padding(horizontal = 8.dp)
        ) {
            // Each card has weight 1f, so two cards split the row equally, while a lone last card
            // takes the whole row width and aspectRatio keeps it square.
            rowItems.forEach { item ->
                Card(
                    modifier = modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .clickable {
                            // Padding is applied after clickable, so taps in the 8dp gap around
                            // the card also count. With no link map or no entry for the language,
                            // the tap does nothing.
                            item.redirectUrl?.get(language)?.let {
                                val uri = Uri.parse(it)
                                openInCustomTabs(context, uri)
                            }
                        }
                        .padding(8.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = colorResource(R.color.grey5_solid)
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 4.dp
                    )
                ) {
                    Column(
                        modifier = modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Coil loads iconUrl asynchronously; the null contentDescription marks the
                        // icon as decorative, leaving the title text to describe the card.
                        AsyncImage(
                            model = item.iconUrl,
                            contentDescription = null,
                            modifier = modifier.size(cardSize * 0.6f),
                            contentScale = ContentScale.Fit
                        )
                        Spacer(modifier.height(8.dp))
                        // A missing title map or language entry falls back to an empty string, so
                        // the card still renders with only its icon.
                        Text(
                            text = item.title?.get(language) ?: "",
                            color = colorResource(R.color.text_default),
                            style = MaterialTheme.typography.bodyLarge,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

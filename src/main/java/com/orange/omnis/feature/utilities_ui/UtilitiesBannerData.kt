/*
 * Shows a swipeable carousel of promo banners with a dot indicator beneath it. UtilitiesBannerData
 * owns one pager state. It reads each page's distance from the scroll position and passes it to
 * EShopPage, which shrinks and fades the card by that distance. The same pager state drives the
 * indicator, so the dots follow swipes. The image and the tap target for each banner are looked up
 * by the language key.
 */
package com.orange.omnis.feature.utilities_ui

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.google.accompanist.pager.HorizontalPagerIndicator
import com.orange.omnis.feature.utilities_domain.model.Item
import com.orange.omnis.feature.utilities_ui.ui.theme.utilitiesIndicatorInactive
import com.orange.omnis.feature.utilities_ui.ui.theme.utilitiesIndicatorLight

@Composable
fun UtilitiesBannerData(
    context: Context,
    language: String,
    bannerList: List<Item>,
    modifier: Modifier = Modifier
) {
    // The page count is read from bannerList.size. An empty list gives zero pages, so the pager
    // draws nothing and the indicator shows no dots.
    val pagerState = rememberPagerState(initialPage = 0) { bannerList.size }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 32.dp)
        ) { page ->
            val pageOffset: Float = Math.abs(
                pagerState.currentPage - page + pagerState.currentPageOffsetFraction
            )
            // pageOffset is this page's distance from the scrolled position. With currentPage 2
            // and fraction 0.25, page 3 gets |2 - 3 + 0.25| = 0.75 and page 2 gets 0.25. The image
            // URL comes from the item's title map, not from iconUrl. Both lookups give null when
            // the map is absent or has no entry for language.
            EShopPage(
                pageOffset = pageOffset,
                context = context,
                redirectUrl = bannerList[page].redirectUrl?.get(language),
                imageLink = bannerList[page].title?.get(language)
            )
        }

        Spacer(modifier = modifier.height(8.dp))

        // The pill behind the dots is onSurface at 0.2 alpha in dark theme and 0.6 in light theme.
        Box(
            modifier = modifier
                .background(
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (isSystemInDarkTheme()) 0.2f else 0.6f),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 8.dp, vertical = 6.dp),
            contentAlignment = Alignment.Center
        ) {
            // Sharing pagerState with the pager makes the active dot move as the user swipes.
            // pageCount must equal the pager's count so the two stay aligned.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = bannerList.size,
                activeColor = utilitiesIndicatorLight,
                inactiveColor = utilitiesIndicatorInactive
            )
        }

        Spacer(modifier = modifier.height(8.dp))
    }
}

@Composable
fun EShopPage(
    pageOffset: Float,
    context: Context,
    redirectUrl: String?,
    imageLink: String?,
    modifier: Modifier = Modifier
) {
    // At pageOffset 0 the card is at full size and opaque. At pageOffset 1 it is at scale 0.9 and
    // alpha 0.7. The 2.1 aspect ratio fixes the card height from its width.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2.1f)
            // Pages shrink and fade the further they are from the current one
            .scale(1 - 0.10f * pageOffset)
            .alpha(1 - 0.30f * pageOffset)
            .clickable {
                // A tap does nothing when redirectUrl is null. Otherwise the string is parsed into
                // a Uri and opened in custom tabs.
                redirectUrl?.let { openInCustomTabs(context, Uri.parse(it)) }
            },
    ) {
        // Crop fills the whole 2.1 card, trimming whatever of the image overflows.
        AsyncImage(
            model = imageLink,
            contentDescription = "Promo Image",
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

/*
 * Shows a swipeable row of offer cards with a continue button that reports the offer on the
 * current page. OfferScreen creates the PagerState and passes it to OfferCardPager. That state's
 * currentPage decides which card is drawn as selected, which indicator dot is widened and which
 * item the button sends. OfferCard places a title row, the description and a price block in
 * Scaffold slots, using TitleElement and PriceElement. While loading is true only a centred
 * spinner is composed, and a top-level list holds three sample offers.
 */
package com.orange.omnis.library.esim.ui.swap.offers

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.ui.composables.buttons.PrimaryButton
import com.orange.omnis.ui.composables.extensionfunctions.color
import com.orange.omnis.ui.composables.theme.OrangeTheme

@Composable
fun OfferScreen(
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    buttonLoading: Boolean = false,
    offerItems: List<OfferItem>,
    onContinueClick: (offer: OfferItem) -> Unit,
) {
    // The count is read once per composition and given both to the pager state and to
    // OfferCardPager, so the pager and the dot indicator agree on the number of pages.
    val pageCount = offerItems.size
    // The state is remembered before the loading branch, so it stays in the composition while the
    // spinner is shown and the chosen page survives a loading toggle.
    val pagerState: PagerState = rememberPagerState(
        pageCount = {
            pageCount
        }
    )

    // Loading takes precedence: neither the pager nor the button is composed, so no offer can be
    // sent until loading is false.
    if (loading) {
        Box(modifier = modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    } else {
        // Weighted children of a Column are measured after the others, so the pager gets exactly
        // the height left over by the 16dp spacer and the button.
        Column(modifier = modifier) {
            OfferCardPager(
                modifier = Modifier.weight(1f),
                offerItems = offerItems,
                pagerState = pagerState,
                pageCount = pageCount
            )
            Spacer(modifier = Modifier.height(16.dp))
            // isEnabled only reflects buttonLoading; it does not guard against an empty offer
            // list.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.eSIM_Landing_Continue),
                isEnabled = !buttonLoading,
                onClick = {
                    onContinueClick(offerItems[pagerState.currentPage])
                }
            )
        }
    }
}

@Composable
fun OfferCardPager(
    modifier: Modifier,
    offerItems: List<OfferItem>,
    pagerState: PagerState,
    pageCount: Int
) {
    // The context is needed only to turn each item's currency unit into display text; a null
    // currency becomes an empty string.
    val context = LocalContext.current
    Column(modifier = modifier.fillMaxSize()) {
        // Each page is inset by the 16dp content padding and each card adds its own 8dp, so a
        // card's border sits 24dp from the screen edge. Top alignment keeps shorter cards flush
        // with the top rather than centred.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalAlignment = Alignment.Top
        ) { page ->
            val item = offerItems[page]
            // Selection is not stored per card; it is recomputed from currentPage on every
            // recomposition, so the border and radio button follow the page the pager settles on.
            OfferCard(
                isSelected = page == pagerState.currentPage,
                title = item.title,
                description = item.description,
                price = item.price,
                currency = item.currency?.getDisplayedValue(context) ?: "",
                name = item.priceName
            )
        }
        // With zero or one offer the indicator row is left out entirely, since there is nothing to
        // swipe between.
        if (pageCount > 1) {
            // Page indicator: the current page's dot is wider and highlighted
            Row(
                modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // One dot per page. For example, with three pages and currentPage 1 the widths are
                // 4, 12 and 4dp, and with 4dp padding on each side the row content is 44dp wide,
                // centred.
                repeat(pageCount) { iteration ->
                    val isSelected = pagerState.currentPage == iteration
                    val indicatorColor = if (isSelected) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        color(R.color.label_tertiary)
                    }
                    // Width animates over 150ms, so when the page changes the old dot shrinks
                    // while the new one grows at the same time.
                    val width by animateDpAsState(
                        targetValue = (if (isSelected) 12 else 4).dp,
                        animationSpec = tween(durationMillis = 150),
                        label = ""
                    )
                    // Padding is applied before background, so the colour fills only the 4dp-high
                    // bar and not the gap between dots.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .background(indicatorColor, CircleShape)
                            .height(4.dp)
                            .width(width)
                    )
                }
            }
        }
    }
}

@Composable
fun OfferCard(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    title: String,
    description: String,
    price: String,
    currency: String,
    name: String?
) {
    // Elevation is zero, so the border colour alone marks the selected card: orange when selected,
    // surface1 otherwise.
    Card(
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = color(R.color.window_background)),
        border = BorderStroke(1.dp, if (isSelected) color(R.color.orange) else color(R.color.surface1)),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
    ) {
        // The Scaffold pins the title row to the top and the price block to the bottom. The
        // description gets the Scaffold's padding values, so it is laid out between the two bars
        // rather than under them.
        Scaffold(
            modifier = Modifier
                .padding(16.dp)
                .wrapContentHeight(),
            topBar = {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Title and radio button share one row; the radio button keeps its fixed 24dp
                    // size plus 16dp start padding.
                    Row {
                        // weight(1f, fill = false) lets a long title shrink to leave room for the
                        // radio button, while a short title keeps its natural width.
                        TitleElement(
                            modifier = Modifier.weight(1f, fill = false),
                            title = title
                        )
                        // The click handler is empty, so the radio button only mirrors selection;
                        // the user changes the selected offer by swiping.
                        RadioButton(
                            selected = isSelected,
                            onClick = {},
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .size(24.dp)
                        )
                    }
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 16.dp),
                        color = color(R.color.divider)
                    )
                }
            },
            bottomBar = {
                Column(modifier = Modifier.fillMaxWidth()) {
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 16.dp),
                        color = color(R.color.divider)
                    )
                    // A null price name is shown as an empty string rather than skipping the
                    // element.
                    PriceElement(
                        modifier = Modifier,
                        name = name ?: "",
                        price = price,
                        currency = currency
                    )
                }
            }
        ) { paddingValues ->
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .wrapContentHeight(),
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Renders one selected card with placeholder text inside the app theme for the design-time
 * preview.
 */
@Preview
@Composable
fun OfferCardDarkPreview() {
    OrangeTheme {
        OfferCard(
            isSelected = true,
            title = "icon",
            description = "description",
            price = "price",
            currency = "MDL",
            name = "some"
        )
    }
}

@Composable
private fun TitleElement(
    modifier: Modifier,
    title: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The SIM icon is decorative and has no content description; the title text next to it
        // carries the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_sim),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black
        )
    }
}

@Composable
fun PriceElement(
    modifier: Modifier = Modifier,
    name: String,
    price: String,
    currency: String
) {
    // End alignment pushes both the name and the price row to the card's right edge.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = name,
            fontSize = 14.sp,
            fontWeight = FontWeight.Thin
        )
        Row(verticalAlignment = Alignment.Bottom) {
            // Both texts align by their last baseline, so the 28sp price and the 18sp currency sit
            // on one text line instead of lining up by their bottom edges.
            Row {
                Text(
                    text = price,
                    modifier = Modifier.alignBy(LastBaseline),
                    color = color(R.color.orange),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = currency,
                    modifier = Modifier.alignBy(LastBaseline),
                    color = color(R.color.orange),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Black
                )
            }
        }
    }
}

/**
 * Three sample offers with the same title, price "20" and currency unit built from "MDL"; they
 * differ only in description length, which shows how cards of different heights look in the pager.
 */
val offerItems: List<OfferItem> = listOf(
    OfferItem(
        "",
        title = "eSIM pe număr existent",
        description = "În continuare vei trece numărul tău și serviciile de pe cartela actuală pe eSIM, care se va instala în acest telefon.\n\nDacă folosești Semnătura Mobilă pe cartela actuală, la trecerea la eSIM, serviciul se va dezactiva din motive de securitate. Pentru a reactiva Semnătura Mobilă, va fi necesar să mergi în orice magazin Nordtel.",
        price = "20",
        currency = DomainUnit.fromValue("MDL"),
        priceName = "Price"
    ),

    OfferItem(
        "",
        title = "eSIM pe număr existent",
        description = "În continuare vei trece numărul tău și serviciile de pe cartela actuală pe eSIM, care se va instala în acest telefon.\n\neSIM îți permite să utilizezi serviciile Nordtel fără a folosi o cartelă din plastic. Poți instala mai multe profiluri eSIM într-un singur dispozitiv și să le utilizezi atunci când ai nevoie.\n\nImportant!\nDacă folosești Semnătura Mobilă pe cartela actuală, la trecerea la eSIM, serviciul se va dezactiva din motive de securitate. Pentru a reactiva Semnătura Mobilă, va fi necesar să mergi în orice magazin Nordtel.",
        price = "20",
        currency = DomainUnit.fromValue("MDL"),
        priceName = "Price"
    ),

    OfferItem(
        "",
        title = "eSIM pe număr existent",
        description = "În continuare vei trece numărul tău și serviciile de pe cartela actuală pe eSIM, care se va instala în acest telefon.\n\neSIM îți permite să utilizezi serviciile Nordtel fără a folosi o cartelă din plastic. Poți instala mai multe profiluri eSIM într-un singur dispozitiv și să le utilizezi atunci când ai nevoie.\n\nImportant!\nDacă folosești Semnătura Mobilă pe cartela actuală, la trecerea la eSIM, serviciul se va dezactiva din motive de securitate. Pentru a reactiva Semnătura Mobilă, va fi necesar să mergi în orice magazin Nordtel.",
        price = "20",
        currency = DomainUnit.fromValue("MDL"),
        priceName = "Price"
    )
)

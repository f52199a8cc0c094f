/*
 * Shows the details of one Item, with every text picked from a localized map by the language key.
 * When isArticle is true, it renders an HTML description and a dial button, and the type key
 * chooses which description, phone action and button title apply. Otherwise, it lists the item's
 * related sub-items. Each row either opens the "subDetail" destination with the sub-item handed
 * over through the saved state handle, or passes a localized link to openInCustomTabs. The back
 * arrow pops the NavController stack and finishes the activity when there is nothing left to pop.
 */
package com.orange.omnis.feature.utilities_ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.orange.omnis.feature.utilities_domain.model.Item
import com.orange.omnis.feature.utilities_feature.utilities_ui.R

/**
 * item may be null, which leaves the title blank and the body empty; language keys every localized
 * map, and type selects the article variant.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailScreen(
    navController: NavController,
    item: Item?,
    language: String,
    type: String,
    activity: Activity
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = item?.title?.get(language) ?: "",
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    IconButton(onClick = {
                        if (!navController.popBackStack()) {
                            // popBackStack returns false when the stack has nothing to pop, for
                            // example when this is the start destination. In that case the back
                            // arrow closes the host activity instead of doing nothing.
                            activity.finish()
                        }
                    }) {
                        Icon(
                            imageVector = Icons.Outlined.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(id = R.color.window_background),
                    titleContentColor = colorResource(id = R.color.text_default)
                )
            )
        },
        containerColor = colorResource(id = R.color.window_background)
    )
    { innerPadding ->
        val isArticle = item?.isArticle

        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isArticle is a nullable Boolean, so both checks are needed before the smart cast
            // lets the next line test it directly; if either is null, only the top bar is shown.
            if (item != null && isArticle != null) {
                if (isArticle) {
                    var adjustedType = type
                    // Fall back to the default description when the type has no entry
                    if (item.article?.description?.containsKey(adjustedType) == false) {
                        // This only runs when the description map exists but lacks the key; if
                        // description is null, type is kept. The switch also affects the button.
                        // For example, with type "prepaid" missing from description, "defaults" is
                        // used for the action and title too, even if the action map has "prepaid".
                        adjustedType = "defaults"
                    }

                    val description = item.article?.description
                        ?.get(adjustedType)
                        ?.get(language) ?: ""
                    // The stored text holds the two characters backslash and n rather than real
                    // newlines, and Html.fromHtml treats newlines as whitespace, so they become
                    // <br> tags to keep the line breaks.
                    val cleanedText = description.replace("\\n", "<br>")
                    val htmlSpanned = Html.fromHtml(cleanedText, Html.FROM_HTML_MODE_COMPACT)

                    // The factory builds the TextView when the view first enters composition and
                    // sets the spanned text and an 18 sp size there; setTextSize without a unit
                    // uses scaled pixels.
                    AndroidView(
                        factory = { context ->
                            TextView(context).apply {
                                text = htmlSpanned
                                setTextSize(18f)
                            }
                        }
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    val action = item.article?.buttonArticle?.action
                    // If there is no action map, or it has no entry for the chosen key, the number
                    // "tel:777" is used. ACTION_DIAL opens the dialer with the number filled in
                    // but does not place the call.
                    val buttonAction = action?.get(adjustedType) ?: "tel:777"
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse(buttonAction)
                    }
                    // The button colours follow the system theme inversely: white with black text
                    // in dark mode, black with white text in light mode.
                    Button(
                        onClick = { activity.startActivity(intent) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        shape = RoundedCornerShape(6.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (isSystemInDarkTheme())
                                Color.White else Color.Black,
                            contentColor = if (isSystemInDarkTheme())
                                Color.Black else Color.White
                        )
                    ) {
                        // The title uses the same adjusted key as the action, so the label and the
                        // dialled number always come from the same variant; a missing title leaves
                        // the button unlabeled.
                        val title = item.article?.buttonArticle?.title
                            ?.get(adjustedType) ?: ""
                        Text(text = title)
                    }
                } else {
                    LazyColumn {
                        // A null itemsRelationship leaves the list empty, while an empty list also
                        // shows no rows.
                        item.itemsRelationship?.let { nodes ->
                            items(nodes) { subItem ->
                                Row(
                                    modifier = Modifier
                                        .clickable {
                                            // Only the exact type "native" stays inside the app;
                                            // any other value, including null, takes the external
                                            // link branch.
                                            if (subItem.type == "native") {
                                                // The sub-item is written to this screen's back
                                                // stack entry under "item" before navigating, so the
                                                // value is already in place when "subDetail" is
                                                // shown.
                                                navController.currentBackStackEntry?.savedStateHandle?.set(
                                                    "item",
                                                    subItem
                                                )
                                                navController.navigate("subDetail")
                                            } else {
                                                // If the sub-item has no link for the current
                                                // language, the click does nothing.
                                                val redirectUrl = subItem.redirectUrl?.get(language)
                                                redirectUrl?.let { url ->
                                                    val uri = Uri.parse(url)
                                                    openInCustomTabs(activity, uri)
                                                }
                                            }
                                        }
                                        .fillMaxWidth()
                                        .padding(vertical = 16.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Every row shows the icon of the parent item
                                    AsyncImage(
                                        model = item.iconUrl,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(32.dp)
                                            .clip(RoundedCornerShape(8.dp)),
                                        contentScale = ContentScale.Fit,
                                        colorFilter = ColorFilter.tint(colorResource(id = R.color.icon)),
                                    )

                                    // Fixed gaps separate the icon, the title and the chevron.
                                    Spacer(modifier = Modifier.width(16.dp))

                                    // weight(1f) gives the title all the width left after the icon
                                    // and spacers, which pushes the chevron to the row's end. A
                                    // missing localized title shows as blank.
                                    Text(
                                        text = subItem.title?.get(language) ?: "",
                                        modifier = Modifier.weight(1f),
                                        color = colorResource(id = R.color.text_default),
                                        fontSize = 18.sp
                                    )

                                    Spacer(modifier = Modifier.width(16.dp))

                                    // The chevron uses the same icon colour resource as the item
                                    // icon's tint.
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_chevron_end),
                                        contentDescription = null,
                                        tint = colorResource(id = R.color.icon)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

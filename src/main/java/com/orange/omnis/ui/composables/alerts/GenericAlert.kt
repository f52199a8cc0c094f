/*
 * Draws a bordered alert card in Compose: an optional leading icon, a column with an optional
 * title and description, and an optional trailing action button, all in one horizontal row.
 * Callers give background and border as color resource ids, while text and icon colors come from
 * fixed app color resources. The text area takes the width left over, so the icon and button keep
 * their natural size. A preview shows the card with every optional part filled in, inside
 * OrangeTheme.
 */
package com.orange.omnis.ui.composables.alerts

import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.ui.R
import com.orange.omnis.ui.composables.OrdinalDevicePreview
import com.orange.omnis.ui.composables.buttons.TertiaryButton
import com.orange.omnis.ui.composables.extensionfunctions.color
import com.orange.omnis.ui.composables.theme.OrangeTheme

/**
 * showActionButtonClicked is required even when showActionButton is false, and is wired to the
 * button only when the button is shown. A null title or description leaves that line out; if both
 * are null the column is empty but the row still keeps its 36 dp minimum height.
 */
@Composable
fun GenericAlert(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    @ColorRes backgroundColor: Int,
    @ColorRes borderColor: Int,
    title: String? = null,
    description: String? = null,
    showActionButton: Boolean = false,
    actionButtonLabel: String? = null,
    showActionButtonClicked: () -> Unit
) {
    // The border is a fixed 1 dp stroke, and both colors go through the color helper using the
    // resource ids the caller passed.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = color(backgroundColor), ),
        border = BorderStroke(1.dp, color(borderColor)),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 36.dp)
                .padding(start = 16.dp, end = 8.dp,top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // icon is a drawable resource id; when it is null, both the icon and its 16 dp spacer
            // are skipped, so text starts right at the card's 16 dp start padding.
            icon?.let {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colorResource(id = R.color.icon)
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            // weight(1f) gives this row all the width left after the icon and button, so long text
            // wraps instead of pushing the button off the card.
            Row(modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                Column(horizontalAlignment = Alignment.Start, ) {
                    // Only the title gets 16 dp end padding; the description has none.
                    title?.let {
                        Text(
                            modifier = Modifier.padding(start = 0.dp, end = 16.dp),
                            text = it,
                            color = colorResource(id = R.color.text_default),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 18.sp
                        )
                    }
                    description?.let {
                        Text(
                            text = it,
                            color = colorResource(id = R.color.text_default),
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        )
                    }
                }
            }
            // If showActionButton is true but the label is null, the button shows empty text
            // because the label falls back to "".
            if (showActionButton) {
                TertiaryButton(
                    modifier = Modifier.padding(start = 8.dp),
                    text = actionButtonLabel ?: "",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    color =color(R.color.information),
                    onClick = showActionButtonClicked
                )
            }
        }
    }


}

@Composable
@OrdinalDevicePreview
private fun GenericAlertPreview() {
    OrangeTheme {
            // The empty trailing lambda fills showActionButtonClicked, so tapping top-up in the
            // preview does nothing.
            GenericAlert(
                modifier = Modifier.padding(16.dp),
                icon = R.drawable.ic_calendar,
                backgroundColor = R.color.surface_info,
                borderColor = R.color.border_outline2,
                title = "alert title",
                description = "alert description",
                showActionButton = true,
                actionButtonLabel = "top-up"
            ) {

            }
    }

}

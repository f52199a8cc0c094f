/*
 * Renders a one-time-code entry as a BasicTextField whose decoration box draws one bordered box
 * per digit in a horizontally scrolling LazyRow. Each edit has its spaces removed and is cut to
 * numberOfDigits, may scroll the row, and is then handed to the caller. The boxes show only the
 * value the caller passes back in. An error line below the boxes animates in when an error is
 * flagged and a message is given.
 */
package com.orange.omnis.ui.composables.inputs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.ui.R
import com.orange.omnis.ui.composables.extensionfunctions.color
import com.orange.omnis.ui.composables.theme.OrangeTheme
import kotlinx.coroutines.launch

/**
 * Input field that ensures OTP format
 * @param value Value of the [BasicTextField]
 * @param onValueChange Action executed when value of the [BasicTextField] is changed
 * @param isError Indicates if the input has to be set in error state
 * @param errorMessage Displayed when the TextField is set in error state
 * @param numberOfDigits Number of digit boxes to display
 * @param enabled Prevent to interact with the input
 */
@Composable
fun OTPInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit = { _ -> },
    isError: Boolean = false,
    errorMessage: String? = null,
    numberOfDigits: Int = 6,
    enabled: Boolean = true,
) {
    // Shared between the edit callback and the LazyRow, so that typing can scroll the row of
    // boxes.
    val digitsLazyRowState = rememberLazyListState()
    // Needed because scrollToItem suspends and the onValueChange callback cannot.
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = modifier, verticalArrangement = Arrangement.Center) {
        BasicTextField(
            value = value,
            onValueChange = { otpValue ->
                val newOtpValue = otpValue.replace(" ", "").take(numberOfDigits)
                // Keep the last digit boxes visible once more than four digits are typed
                val focusPosition = newOtpValue.length - 4
                if (focusPosition > 0) {
                    // With six digits, typing the sixth digit gives a length of 6 and a
                    // focusPosition of 2, so item 2 becomes the first visible box. Lengths of 4 or
                    // less never scroll.
                    coroutineScope.launch {
                        digitsLazyRowState.scrollToItem(focusPosition)
                    }
                }

                onValueChange(newOtpValue)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
            decorationBox = {
                LazyRow(
                    state = digitsLazyRowState,
                    horizontalArrangement = Arrangement.Center,
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                ) {
                    // Boxes read the caller's value, not the trimmed edit. If the caller passes a
                    // longer string, only its first numberOfDigits characters appear.
                    items(numberOfDigits) { index ->
                        val char = if (index >= value.length) "" else value[index].toString()
                        // Marks the box just after the last entered character, so "12" highlights
                        // index 2. When every box is filled, the length equals numberOfDigits and
                        // no index matches, so no box is highlighted.
                        val isFocused = value.length == index
                        // The error color is checked first, so in the error state the focus
                        // highlight is hidden and all borders match.
                        val borderColor = when {
                            isError -> color(R.color.fire_200)
                            isFocused -> color(R.color.grey2)
                            else -> color(R.color.grey4)
                        }
                        Text(
                            text = char,
                            modifier = Modifier
                                .width(50.dp)
                                .height(84.dp)
                                .border(1.dp, borderColor, RoundedCornerShape(4.dp))
                                .padding(8.dp)
                                .wrapContentHeight(Alignment.CenterVertically),
                            fontSize = 34.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                        // A spacer follows every box, including the last one, so the row ends with
                        // 8dp of space before the end padding.
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            },
        )

        // Both conditions must hold. An error without a message only recolors the borders, and a
        // message without an error stays hidden.
        AnimatedVisibility(visible = !errorMessage.isNullOrEmpty() && isError) {
            Text(
                text = errorMessage ?: "",
                modifier = Modifier.padding(top = 8.dp),
                color = color(R.color.fire_200),
                fontSize = 13.sp,
            )
        }
    }
}

@Preview
@Composable
private fun OTPInputFieldPreview() {
    // Shows the empty state with the default six boxes inside the app theme.
    OrangeTheme {
        OTPInputField(
            modifier = Modifier,
            value = "",
        )
    }
}

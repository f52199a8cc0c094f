/*
 * Converts double-star markup in a plain string into an AnnotatedString with bold spans. Text
 * between regex matches is copied verbatim, and each match's inner text is appended in bold. A
 * preview renders sample strings through it.
 */
package com.orange.omnis.library.esim.ui.purchase.notificationscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.orange.omnis.ui.composables.theme.OrangeTheme

/**
 * Turns every `**text**` section of [message] into bold text and drops the surrounding stars.
 */
@Composable
fun addFormatDoubleStarsToBold(message: String): AnnotatedString {
    val result = AnnotatedString.Builder()
    // The lazy group pairs each opening `**` with the nearest closing one, so "**a** and **b**"
    // yields two spans; `.` skips line breaks, so markup that spans lines stays literal.
    val regex = Regex("\\*\\*(.*?)\\*\\*")
    var start = 0

    for (match in regex.findAll(message)) {
        result.append(message.substring(start, match.range.first))
        result.withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(match.groupValues[1])
        }
        // For "Text with a **bold** word" the match covers 12..19, so copying resumes at 20; an
        // empty "****" drops the stars and adds no bold text.
        start = match.range.last + 1
    }
    // Appends the tail after the last match, or the whole string when nothing matched, so a lone
    // unclosed `**` stays as literal text.
    if (start < message.length) {
        result.append(message.substring(start))
    }
    return result.toAnnotatedString()
}

@Preview
@Composable
fun BoldFormattingTestCases() {
    OrangeTheme {
        val testMessages = listOf(
            "Normal text without formatting",
            "**Bold text at start**",
            "Text with a **bold** word",
            "Multiple **bold** sections with **other bold**",
            "Empty **** bold section",
            "Escaped \\*\\* characters",
            "Multiple stars without bold ** **",
        )
        val testMessages2 = listOf(
            "**start** with bold",
            "end with **bold**",
            "contains **bold** in middle",
            "middle has empty **** bold"
        )
        Column {
            (testMessages + testMessages2).forEach { message ->
                Text(text = addFormatDoubleStarsToBold(message))
            }
        }
    }
}

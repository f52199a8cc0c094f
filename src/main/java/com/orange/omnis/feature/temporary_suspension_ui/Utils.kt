/*
 * Helpers for the temporary suspension screens: reading the device's primary language, turning
 * markdown into plain text by way of HTML, and wrapping domain values as SelectValue entries in
 * which only index 0 gets a true flag.
 */
package com.orange.omnis.feature.temporary_suspension_ui

import android.content.res.Resources
import android.text.Html

import androidx.core.os.ConfigurationCompat

import com.orange.omnis.feature.temporary_suspension_domain.model.FlowSelectData
import com.orange.omnis.feature.temporary_suspension_domain.model.Value
import com.orange.omnis.feature.temporary_suspension_ui.adapter.SelectValue

import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor
import org.intellij.markdown.html.HtmlGenerator
import org.intellij.markdown.parser.MarkdownParser

fun getLanguage(resources: Resources): String {
    val locales = ConfigurationCompat.getLocales(resources.configuration)
    // Only the first configured locale counts; an empty locale list or null language falls back to
    // "en".
    val localeLanguage = locales.get(0)?.language

    return localeLanguage ?: "en"
}

fun markdown(text: String): String {
    val config = CommonMarkFlavourDescriptor()
    val tree = MarkdownParser(config).buildMarkdownTreeFromString(text)
    val htmlGenerator = HtmlGenerator(text, tree, config)
    // The CommonMark tree is rendered to HTML, which Html.fromHtml then reduces to plain text.
    val html = htmlGenerator.generateHtml()
    // drops the two trailing characters left by the paragraph markup
    return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().dropLast(2)
}

/**
 * For example, [a, b, c] becomes SelectValue(0, true, a), (1, false, b), (2, false, c).
 */
fun toPaymentSelectAdapterData(paymentMethods: List<Value>): List<SelectValue> =
    paymentMethods.mapIndexed { index, item ->
        SelectValue(
            index,
            index == 0,
            item
        )
    }

fun toSelectTaskValue(it: FlowSelectData?): List<SelectValue> =
    it?.flows?.mapIndexed { index, item ->
        SelectValue(
            index,
            index == 0,
            item
        )
    } ?: listOf()

/*
 * Shows two strings joined by one space, each part styled with its own text appearance. Styles and
 * strings come from the TwoStylesTextView attributes, defaulting to OmnisBody1 and empty text;
 * setting either string rebuilds the plain combined text through refresh, and onDraw then applies
 * both spans to it and assigns it as the displayed text. The style setters only replace a span, so
 * a new style shows at the next draw.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.Canvas
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import com.orange.omnis.ui.R

/**
 * Text View with 2 texts with 2 styles
 */
class TwoStylesTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppCompatTextView(context, attrs) {

    companion object {
        private val DEFAULT_STYLE = R.style.OmnisBody1
    }

    private var firstTextAppearance = TextAppearanceSpan(context, DEFAULT_STYLE)
    private var secondTextAppearance = TextAppearanceSpan(context, DEFAULT_STYLE)
    var firstText = ""
        set(value) {
            field = value
            refresh()
        }
    var secondText = ""
        set(value) {
            field = value
            refresh()
        }

    private lateinit var spannableStringBuilder: SpannableStringBuilder
    private lateinit var fullText: String

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.TwoStylesTextView, 0, 0)
                .apply {
                    firstTextAppearance = TextAppearanceSpan(
                        context,
                        getResourceId(R.styleable.TwoStylesTextView_firstStyle, DEFAULT_STYLE)
                    )

                    secondTextAppearance = TextAppearanceSpan(
                        context,
                        getResourceId(R.styleable.TwoStylesTextView_secondStyle, DEFAULT_STYLE)
                    )
                    firstText = getString(R.styleable.TwoStylesTextView_firstText).orEmpty()
                    secondText = getString(R.styleable.TwoStylesTextView_secondText).orEmpty()
                }.recycle()
        }
        // Needed when attrs is null: the property initializers skip the setters, so without this
        // call the lateinit fields stay unset and onDraw would throw.
        refresh()
    }

    private fun refresh() {
        // The single space is why the second span starts at firstText.length + 1; for "Total" and
        // "12 GB" the text is "Total 12 GB".
        fullText = "$firstText $secondText"
        spannableStringBuilder = SpannableStringBuilder(fullText)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        spannableStringBuilder.setSpan(
            firstTextAppearance,
            0,
            firstText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // With that example the first span covers 0 to 5 and this one 6 to 11, so the space at
        // index 5 keeps the view's own style.
        spannableStringBuilder.setSpan(
            secondTextAppearance,
            firstText.length + 1,
            fullText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        text = spannableStringBuilder
    }

    fun setFirstStyle(@StyleRes style: Int) {
        firstTextAppearance = TextAppearanceSpan(context, style)
    }

    fun setSecondStyle(@StyleRes style: Int) {
        secondTextAppearance = TextAppearanceSpan(context, style)
    }
}

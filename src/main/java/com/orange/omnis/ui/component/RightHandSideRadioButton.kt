package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.orange.omnis.ui.binding.setTextHtml
import com.orange.omnis.ui.extension.systemLocale

/**
 * Custom [AppCompatRadioButton] whose radio button is drawn on the right-hand side of its text.
 * The text is aligned according to the layout direction of the system locale and its spaces are
 * rendered as non-breaking spaces.
 */
class RightHandSideRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatRadioButton(context, attrs) {
    init {
        // Forcing RTL on the view puts the radio button after the text; text alignment is then
        // chosen separately from the system locale.
        layoutDirection = LAYOUT_DIRECTION_RTL
        // In an LTR locale, VIEW_END of this RTL view is the left edge, so the text still reads
        // left-aligned.
        textAlignment = if (TextUtils.getLayoutDirectionFromLocale(resources.configuration.systemLocale) == LAYOUT_DIRECTION_LTR) {
            TEXT_ALIGNMENT_VIEW_END
        } else {
            TEXT_ALIGNMENT_VIEW_START
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs on every draw; the non-breaking spaces keep the text from wrapping at spaces.
        setTextHtml(text.toString().replace(" ","&nbsp;"))
    }
}

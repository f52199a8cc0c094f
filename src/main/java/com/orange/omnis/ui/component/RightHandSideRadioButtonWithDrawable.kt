package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatRadioButton
import com.orange.omnis.ui.R
import com.orange.omnis.ui.binding.setTextHtml
import com.orange.omnis.ui.extension.systemLocale

/**
 * Custom [AppCompatRadioButton] whose radio button is drawn on the right-hand side of its text,
 * with a tinted drawable shown before the text and a fixed height of 64dp.
 * The text is aligned according to the layout direction of the system locale and its spaces are
 * rendered as non-breaking spaces.
 */
class RightHandSideRadioButtonWithDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @DrawableRes drawable: Int
) : AppCompatRadioButton(context, attrs) {

    init {
        // RTL layout places the radio button on the right and the start drawable on the right of
        // the text too, next to the button.
        layoutDirection = LAYOUT_DIRECTION_RTL
        textAlignment = if (TextUtils.getLayoutDirectionFromLocale(resources.configuration.systemLocale) == LAYOUT_DIRECTION_LTR) {
            TEXT_ALIGNMENT_VIEW_END
        } else {
            TEXT_ALIGNMENT_VIEW_START
        }
        // The resource overload delegates to the Drawable overload below, so the icon gets tinted
        // and sized there.
        setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.spacing_s)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Reapplied on every draw; the non-breaking spaces keep the text on one line break-wise.
        setTextHtml(text.toString().replace(" ","&nbsp;"))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is forced to exactly 64dp whatever the parent asks; the width spec is passed
        // through unchanged.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, resources.displayMetrics).toInt(), View.MeasureSpec.EXACTLY))
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        // Only the left drawable is tinted with the text colors and resized to the medium icon
        // size; the others keep whatever bounds they already carry.
        left?.let { drawable ->
            drawable.setTintList(textColors)
            val spaceSize = context.resources.getDimensionPixelSize(R.dimen.icon_size_medium)
            drawable.setBounds(0, 0, spaceSize, spaceSize)
        }
        // Uses setCompoundDrawables rather than the intrinsic-bounds variant so the bounds set
        // above are kept.
        super.setCompoundDrawables(left, top, right, bottom)
    }
}

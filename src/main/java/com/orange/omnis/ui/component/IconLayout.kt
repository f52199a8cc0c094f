/*
 * Shows one icon inside a square frame whose size comes from a size preset or from custom pixel
 * values. The frame can have an optional disc or rounded-rectangle background, and the icon an
 * optional colour tint. XML attributes and setters only store values. refresh() then applies the
 * drawable and tint, sizes the frame and icon, chooses the background, and tints the frame
 * background. Without attrs, init skips refresh(), so the binding is not inflated until a setter
 * runs.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.IconComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding

class IconLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class IconLayoutSize {
        SMALL, MEDIUM, BIG, CUSTOM;

        companion object {
            /**
             * Maps a stored integer back to a preset. Any value outside 0..3 (for example 7 or -1)
             * falls back to SMALL instead of failing.
             */
            fun fromOrdinal(ordinal: Int): IconLayoutSize {
                return values().find { it.ordinal == ordinal } ?: DEFAULT_ICON_LAYOUT_SIZE
            }
        }
    }

    private companion object {
        /**
         * A colour resource id, not a colour; it is resolved with ContextCompat.getColor where it
         * is used.
         */
        val DEFAULT_ICON_TINT = R.color.icon
        val DEFAULT_ICON_LAYOUT_SIZE = IconLayoutSize.SMALL
    }

    private val binding: IconComponentBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateViewBinding(IconComponentBinding::class.java, inflater, this, true)
    }

    private var applyTint: Boolean = true
    /**
     * A resolved ARGB colour, used as an SRC_IN colour filter when applyTint is true.
     */
    private var iconTint: Int = ContextCompat.getColor(context, DEFAULT_ICON_TINT)

    private var iconLayoutSize: IconLayoutSize = DEFAULT_ICON_LAYOUT_SIZE
    private var iconDrawable: Drawable? = null
    private var withBackground: Boolean = false
    private var roundShapeBackground: Boolean = false
    /**
     * Pixel values used only with CUSTOM. Zero makes the view zero-sized.
     */
    private var customIconDimension: Int = 0
    private var customFrameDimension: Int = 0

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.IconLayout, 0, 0)

            iconDrawable = typedArray.getDrawable(R.styleable.IconLayout_iconDrawable)
            withBackground = typedArray.getBoolean(R.styleable.IconLayout_withBackground, false)
            roundShapeBackground = typedArray.getBoolean(R.styleable.IconLayout_roundShapeBackground, false)
            applyTint = typedArray.getBoolean(R.styleable.IconLayout_applyTint, true)
            iconTint = typedArray.getColor(R.styleable.IconLayout_iconTint, ContextCompat.getColor(context, DEFAULT_ICON_TINT))
            iconLayoutSize = IconLayoutSize.fromOrdinal(
                typedArray.getInteger(R.styleable.IconLayout_iconLayoutSize, iconLayoutSize.ordinal)
            )
            // getDimension already converts the XML value to pixels, and toInt() truncates it, so
            // 24.7px becomes 24.
            customIconDimension = typedArray.getDimension(R.styleable.IconLayout_customIconDimension, 0f).toInt()
            customFrameDimension = typedArray.getDimension(R.styleable.IconLayout_customFrameDimension, 0f).toInt()

            typedArray.recycle()
            refresh()
        }
    }

    /**
     * With isCustom, the two arguments are pixel sizes returned as they are. Otherwise they are
     * dimension resource ids converted to truncated pixels. The first value is the frame size and
     * the second the icon size.
     */
    private fun getSizesInPixels(firstDimenRes: Int, secondDimenRes: Int, isCustom: Boolean = false): Pair<Int, Int> {

        return if (isCustom) {
            firstDimenRes to secondDimenRes
        } else {
            context.resources.getDimension(firstDimenRes).toInt() to
                    context.resources.getDimension(secondDimenRes).toInt()
        }
    }

    private fun refresh() {
        binding.ivIcon.setImageDrawable(iconDrawable)

        if (applyTint) {
            binding.ivIcon.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        }

        // Sets both the frame and icon sizes first. The else branch below may then shrink the
        // frame, so this order matters.
        setNewIconLayoutSize()

        if (withBackground) {
            binding.lIcon.background = if (roundShapeBackground) {
                ContextCompat.getDrawable(context, R.drawable.shape_disc)
            } else {
                ContextCompat.getDrawable(context, R.drawable.shape_round_corner_rect)
            }
        } else {
            // Without a background, the frame is resized to the icon size, overriding the frame
            // size set above. For example, CUSTOM with frame 48 and icon 24 ends with a 24px
            // frame.
            setFrameSizeAsIconSize()
        }

        // Runs on every refresh, so any background drawable used is always tinted with
        // icon_background.
        binding.lIcon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.icon_background))
    }

    /**
     * For each preset, uses the same icon dimension as setNewIconLayoutSize, so the frame and icon
     * end up the same size.
     */
    private fun setFrameSizeAsIconSize() {

        val size = when (iconLayoutSize) {
            IconLayoutSize.SMALL -> context.resources.getDimension(R.dimen.icon_size).toInt()
            IconLayoutSize.MEDIUM -> context.resources.getDimension(R.dimen.icon_size_medium).toInt()
            IconLayoutSize.BIG -> context.resources.getDimension(R.dimen.icon_size_big).toInt()
            IconLayoutSize.CUSTOM -> customIconDimension
        }

        setViewDimension(binding.lIcon, size)
    }

    private fun setNewIconLayoutSize() {

        val (layoutSize, iconSize) = when (iconLayoutSize) {
            IconLayoutSize.SMALL -> getSizesInPixels(R.dimen.bundle_frame_size_small, R.dimen.icon_size)
            IconLayoutSize.MEDIUM -> getSizesInPixels(R.dimen.bundle_frame_size_medium, R.dimen.icon_size_medium)
            IconLayoutSize.BIG -> getSizesInPixels(R.dimen.bundle_frame_size_big, R.dimen.icon_size_big)
            IconLayoutSize.CUSTOM -> getSizesInPixels(customFrameDimension, customIconDimension, true)
        }

        setViewDimension(binding.lIcon, layoutSize)
        setViewDimension(binding.ivIcon, iconSize)
    }

    private fun setViewDimension(view: View, size: Int) {

        // Assigning layoutParams back is what makes the view apply the new size; changing width
        // and height alone would not.
        val layoutParams = view.layoutParams
        layoutParams.width = size
        layoutParams.height = size
        view.layoutParams = layoutParams
    }

    fun setApplyTint(applyTint: Boolean) {
        this.applyTint = applyTint
        refresh()
    }

    fun setCustomFrameDimension(customFrameDimension: Int) {
        this.customFrameDimension = customFrameDimension
        refresh()
    }

    fun setCustomIconDimension(customIconDimension: Int) {
        this.customIconDimension = customIconDimension
        refresh()
    }

    fun setIconDrawable(@DrawableRes iconDrawableRes: Int?) {
        // A null resource id clears the icon instead of loading a drawable.
        iconDrawable = iconDrawableRes?.let { ContextCompat.getDrawable(context, it) }
        refresh()
    }

    fun setIconDrawable(iconDrawable: Drawable?) {
        this.iconDrawable = iconDrawable
        refresh()
    }

    fun setIconLayoutSize(size: IconLayoutSize?) {
        // Null resets the size to SMALL.
        iconLayoutSize = size ?: DEFAULT_ICON_LAYOUT_SIZE
        refresh()
    }

    fun setIconTint(iconTint: Int) {
        this.iconTint = iconTint
        refresh()
    }

    fun setRoundShapeBackground(roundShapeBackground: Boolean) {
        this.roundShapeBackground = roundShapeBackground
        refresh()
    }

    fun setWithBackground(withBackground: Boolean) {
        this.withBackground = withBackground
        refresh()
    }
}

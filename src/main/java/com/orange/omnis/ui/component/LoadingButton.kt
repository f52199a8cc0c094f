/*
 * Turns a Material button into one that can show a spinning loader in place of its content.
 * Setting isLoading swaps the text color for a transparent one, swaps each compound drawable for a
 * transparent one of the same size, and detaches the click listener. It keeps the old colors and
 * drawables so they can be restored when loading ends. While loading, onDraw paints a
 * RotateDrawable at the center, sets its level from an endless one-second AlphaAnimation, and
 * schedules the next frame, so the spin continues until isLoading becomes false. The caller's
 * click listener is held separately and only given to the view when it is not loading.
 */
package com.orange.omnis.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.RotateDrawable
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.button.MaterialButton
import com.orange.omnis.ui.R

@SuppressLint("Recycle")
class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MaterialButton(context, attrs, defStyleAttr) {

    private val transparentTextColor = ContextCompat.getColor(context, R.color.transparent)
    /**
     * One transparent drawable per compound slot, in the left, top, right, bottom order of
     * compoundDrawables; each takes the bounds of the drawable it hides, so the text keeps its
     * spacing.
     */
    private val transparentCompoundDrawables = generateSequence { ContextCompat.getDrawable(context, R.color.transparent) }.take(4).toList()
    private val transformation = Transformation()

    private val loadingDrawable = RotateDrawable().apply {
        drawable = ContextCompat.getDrawable(context, R.drawable.shape_loading)
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    /**
     * Used only as a clock: its alpha climbs linearly from 0 to 1 every 1000 ms and is read in
     * onDraw to set the rotation level. A startTime of -1 makes it start on the first frame that
     * queries it.
     */
    private val progressAnimation = AlphaAnimation(0f, 1f).apply {
        repeatMode = Animation.RESTART
        repeatCount = Animation.INFINITE
        duration = 1000
        interpolator = LinearInterpolator()
        startTime = -1
    }

    private var onClickListener: OnClickListener? = null
    private var loading: Boolean = false
    /**
     * Non-null only while loading; null means the originals are on the view, so a repeated call
     * can't save the transparent values over them.
     */
    private var savedTextColors: ColorStateList? = null
    private var savedCompoundDrawables: List<Drawable?>? = null

    /**
     * Whether this view is in loading state.
     */
    var isLoading: Boolean
        get() = loading
        set(value) {
            if (value != loading) {
                loading = value
                updateTextColor(value)
                updateCompoundDrawables(value)
                updateOnClickListener(value)
                invalidate()
            }
        }

    init {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.LoadingButton, 0, 0)

            // Init runs after the fields above are initialized, so a true attribute goes through
            // the full loading setup.
            isLoading = array.getBoolean(R.styleable.LoadingButton_isLoading, false)
            loadingDrawable.setTint(array.getColor(R.styleable.LoadingButton_loadingTintColor, ContextCompat.getColor(context, R.color.white)))

            array.recycle()
        }
    }

    private fun updateCompoundDrawables(enabled: Boolean) {
        if (!enabled && savedCompoundDrawables != null) {
            savedCompoundDrawables?.let {
                // Restores with intrinsic bounds, because the saved drawables' bounds are not
                // reapplied by hand.
                setCompoundDrawablesWithIntrinsicBounds(it.getOrNull(0), it.getOrNull(1), it.getOrNull(2), it.getOrNull(3))
            }
            savedCompoundDrawables = null
        } else if (enabled && savedCompoundDrawables == null) {
            savedCompoundDrawables = compoundDrawables.toList()

            compoundDrawables.toList().mapIndexed { index, drawable ->
                drawable?.let {
                    val transparentDrawable = transparentCompoundDrawables[index]
                    transparentDrawable.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    transparentDrawable
                }
            }.let {
                setCompoundDrawables(it.getOrNull(0), it.getOrNull(1), it.getOrNull(2), it.getOrNull(3))
            }
        }
    }

    private fun updateOnClickListener(enabled: Boolean) {
        // super.setOnClickListener makes a View clickable, so isClickable is set afterwards to
        // stay false while loading.
        super.setOnClickListener(if (!enabled) onClickListener else null)
        isClickable = !enabled
    }

    private fun updateTextColor(enabled: Boolean) {
        if (!enabled && savedTextColors != null) {
            setTextColor(savedTextColors)
            savedTextColors = null
        } else if (enabled && savedTextColors == null) {
            savedTextColors = textColors
            setTextColor(transparentTextColor)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (loading) {
            canvas.save()
            // Centers the loader: a 200 by 48 button with a 40 by 40 loader translates by (80, 4).
            canvas.translate((width - loadingDrawable.intrinsicWidth) / 2f, (height - loadingDrawable.intrinsicHeight) / 2f)
            loadingDrawable.draw(canvas)
            canvas.restore()

            progressAnimation.getTransformation(drawingTime, transformation)
            // Maps alpha onto the RotateDrawable level range of 0 to 10000: 250 ms into a cycle,
            // alpha 0.25 gives level 2500, a quarter of the rotation.
            loadingDrawable.level = (transformation.alpha * LOADING_DRAWABLE_MAX_LEVEL).toInt()

            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Define the [color] tint for the loader animation.
     */
    fun setLoadingTintColor(@ColorRes color: Int) {
        loadingDrawable.setTint(ContextCompat.getColor(context, color))
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Stored so it survives a loading period; it is applied right away only when not loading.
        onClickListener = l
        updateOnClickListener(loading)
    }

    companion object {
        private const val LOADING_DRAWABLE_MAX_LEVEL = 10000
    }
}

/*
 * Overlay that shows a loading message and a square animation while blocking touches. The message
 * comes from the loadingMessage attribute or from setLoadingMessage, and refresh copies it to the
 * text view. Both touch overrides return true, so children never see events and the layout
 * consumes every touch that reaches it, which keeps views behind it from responding.
 */
package com.orange.omnis.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.LoadingComponentBinding
import com.orange.omnis.ui.extension.viewBinding
import com.orange.omnis.ui.extension.zoom

class LoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding by viewBinding<LoadingComponentBinding>()

    private var loadingMessage: String? = null

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                R.styleable.LoadingLayout, 0, 0
            )

            loadingMessage = a.getString(R.styleable.LoadingLayout_loadingMessage)

            refresh()
            a.recycle()
        }
    }

    private fun refresh() {
        binding.tvLoading.text = loadingMessage
    }

    fun setLoadingMessage(message: String) {
        loadingMessage = message
        refresh()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean = true

    fun startAnimation(listener: Animation.AnimationListener? = null) {
        // Passes 0f to 1f to zoom along with the optional listener; stopAnimation passes the
        // reverse range.
        binding.loadingSquareAnimation.zoom(0f, 1f, listener)
    }

    fun stopAnimation(listener: Animation.AnimationListener? = null) {
        binding.loadingSquareAnimation.zoom(1f, 0f, listener)
    }
}

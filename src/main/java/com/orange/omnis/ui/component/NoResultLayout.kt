/*
 * Empty-state view that shows a title, a message, and either a static image or an animation. The
 * four fields hold the state: the constructor fills them from attributes, and every setter stores
 * its value and calls refresh, which rebuilds all the views from the fields. Setters return early
 * when the value is unchanged, so repeated calls don't restart the animation.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.NoResultComponentBinding
import com.orange.omnis.ui.extension.viewBinding

class NoResultLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding by viewBinding<NoResultComponentBinding>()

    private var noResultTitle: String? = null
    private var noResultMessage: String? = null
    private var noResultImage: Drawable? = null
    private var noResultAnimationRes: Int = 0

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                R.styleable.NoResultLayout, 0, 0
            )

            noResultTitle = a.getString(R.styleable.NoResultLayout_noResultTitle)
            noResultMessage = a.getString(R.styleable.NoResultLayout_noResultMessage)
            noResultImage = a.getDrawable(R.styleable.NoResultLayout_noResultImage)
            // Read as a resource reference; 0 means no animation was given.
            noResultAnimationRes = a.getResourceId(R.styleable.NoResultLayout_noResultAnimation, 0)

            refresh()
            a.recycle()
        }
    }

    private fun refresh() {
        binding.run {
            tvNoResultTitle.run {
                text = noResultTitle.orEmpty()
                // A null or blank title, such as " ", is hidden; the message below follows the
                // same rule.
                isVisible = noResultTitle.isNullOrBlank().not()
            }

            tvNoResultMessage.run {
                text = noResultMessage ?: ""
                isVisible = noResultMessage.isNullOrBlank().not()
            }

            // The image is cleared whenever an animation id is set, so the two never show
            // together.
            ivNoResultImage.setImageDrawable(if (noResultAnimationRes > 0) null else noResultImage)

            // Stopped before any change so that a previous animation doesn't keep running, whether
            // or not the view stays visible.
            vNoResultAnimation.cancelAnimation()
            // The animation is shown when a resource is set, or as the default when there is no image
            val isAnimationVisible = noResultAnimationRes > 0 || noResultImage == null
            vNoResultAnimation.isVisible = isAnimationVisible
            if (isAnimationVisible) {
                // An id above 0 plays that animation. An id of 0 with an image shows only the
                // image. An id of 0 with no image falls back to the raw empty-state animation.
                vNoResultAnimation.setAnimation(if (noResultAnimationRes > 0) noResultAnimationRes else R.raw.on_screen_state_empty)
            }
        }
    }

    /**
     * Sets the animation resource id. A value of 0 shows the image, or the default animation when there is no image.
     */
    fun setNoResultAnimation(noResultAnimationRes: Int) {
        // A negative id is treated like 0 by refresh, since only ids above 0 count.
        if (this.noResultAnimationRes == noResultAnimationRes) return

        this.noResultAnimationRes = noResultAnimationRes
        refresh()
    }

    fun setNoResultTitle(title: String) {
        if (noResultTitle == title) return

        noResultTitle = title
        refresh()
    }

    fun setNoResultMessage(message: String) {
        if (noResultMessage == message) return

        noResultMessage = message
        refresh()
    }

    fun setNoResultImage(drawable: Drawable?) {
        // Drawables are compared with ==, so passing the same instance again skips the refresh.
        if (noResultImage == drawable) return

        noResultImage = drawable
        refresh()
    }

}

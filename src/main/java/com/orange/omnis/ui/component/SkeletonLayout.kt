/*
 * Hosts its XML-declared children inside an inflated skeleton component and drives that
 * component's shimmer from its own visibility. onFinishInflate caches and detaches the declared
 * children, then first reads the lazy binding, which inflates the skeleton into this layout, and
 * moves the children into its container. setVisibility starts the shimmer only for VISIBLE and
 * stops it otherwise.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.orange.omnis.ui.databinding.SkeletonComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding

/**
 * Layout that can be used to apply skeleton effect to its contents
 * This layout inflates skeleton_component.xml @see R.layout.skeleton_component
 */
class SkeletonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: SkeletonComponentBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateViewBinding(SkeletonComponentBinding::class.java, inflater, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // moves all the declared children into the skeleton container
        val cachedViews = mutableListOf<View>()
        // Runs before the lazy binding is first read, so only declared children are cached and the
        // skeleton root inflated afterwards is not moved into its own container.
        for (i in 0 until childCount) {
            cachedViews.add(i, getChildAt(i))
        }
        detachAllViewsFromParent()
        cachedViews.forEach { binding.lSkeletonContainer.addView(it) }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            binding.lSkeletonShimmer.startShimmer()
        } else {
            binding.lSkeletonShimmer.stopShimmer()
        }
    }
}

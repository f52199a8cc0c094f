package com.orange.omnis.universe.care.options.ui.contract

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.orange.omnis.universe.care.options.domain.Option

/**
 * View contract returned by OptionsUiContract.getOptionsLayout, letting callers embed an options
 * list without knowing its implementation.
 */
abstract class OptionsLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Show loading skeleton
     */
    abstract var displaySkeleton: Boolean

    /**
     * Get or set options
     */
    abstract var options: List<Option>?

    /**
     * Called when the user clicked on an option
     */
    abstract var onOptionClickListener: ((option: Option) -> Unit)
}

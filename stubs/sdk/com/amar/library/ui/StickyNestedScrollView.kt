// Stand-in for amar's StickyNestedScrollView: a NestedScrollView (the sticky header/footer feature is not rebuilt).
package com.amar.library.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class StickyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr)

/*
 * Builds a menu row from an icon, a name, optional info text, a chevron and a divider, all held in
 * the bound layout. The constructor reads each styled attribute and routes most of them through
 * the same public setters that callers use later, so the visibility rules live in one place: the
 * icon and the info text are hidden when given no value. Height, chevron and divider are set from
 * attributes only, defaulting to the normal row height with the chevron and divider shown.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.MenuComponentBinding
import com.orange.omnis.ui.extension.viewBinding

class MenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding by viewBinding<MenuComponentBinding>()

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                R.styleable.MenuLayout, 0, 0
            )

            setMenuIcon(a.getDrawable(R.styleable.MenuLayout_menuIcon))
            binding.lMenuIcon.setApplyTint(a.getBoolean(R.styleable.MenuLayout_menuIconApplyTint, true))
            setMenuName(a.getString(R.styleable.MenuLayout_menuName))
            setMenuInfo(a.getString(R.styleable.MenuLayout_menuInfo))
            setMenuNameContentDesc(a.getString(R.styleable.MenuLayout_menuNameContentDesc))
            setMenuInfoContentDesc(a.getString(R.styleable.MenuLayout_menuInfoContentDesc))

            // Define the vertical space attribute of the component
            val withBigHeight = a.getBoolean(R.styleable.MenuLayout_menuWithBigHeight, false)
            // menuWithBigHeight picks the thumbnail row height over the icon row height, and the
            // value is written into the root's existing layout params.
            val verticalSpacePx =
                context.resources.getDimensionPixelSize(if (withBigHeight) R.dimen.list_single_line_with_thumbnail_item_height else R.dimen.list_single_line_with_icon_item_height)

            binding.root.layoutParams.height = verticalSpacePx

            // Display chevron
            val withChevron = a.getBoolean(R.styleable.MenuLayout_menuWithChevron, true)
            binding.ivChevron.isVisible = withChevron

            // Display divider
            val withDivider = a.getBoolean(R.styleable.MenuLayout_menuWithDivider, true)
            binding.vSeparator.isVisible = withDivider

            a.recycle()
        }
    }

    fun setMenuIcon(drawable: Drawable?) {
        binding.lMenuIcon.run {
            setIconDrawable(drawable)
            isVisible = drawable != null
        }
    }

    /**
     * Use this to change the icon of this component via a @DrawableRes
     */
    fun setMenuIcon(@DrawableRes pictoRes: Int?) {
        binding.lMenuIcon.run {
            setIconDrawable(pictoRes)
            isVisible = pictoRes != null
        }
    }

    fun setMenuInfo(@StringRes menuInfo: Int?) {
        // A null, zero or negative id leaves the current info text and its visibility unchanged
        // rather than hiding it.
        if (menuInfo != null && menuInfo > 0)
            setMenuInfo(context.getString(menuInfo))
    }

    fun setMenuInfo(menuInfo: String?) {
        binding.tvMenuInfo.run {
            // Blank text such as "  " hides the view just as null does; any earlier text stays set
            // but hidden.
            if (menuInfo.isNullOrBlank()) {
                isVisible = false
            } else {
                text = menuInfo
                isVisible = true
            }
        }
    }

    fun setMenuInfoContentDesc(contentDesc: String?) {
        binding.tvMenuInfo.contentDescription = contentDesc
    }

    fun setMenuName(menuName: String?) {
        binding.tvMenuName.text = menuName
    }

    fun setMenuNameContentDesc(contentDesc: String?) {
        binding.tvMenuName.contentDescription = contentDesc
    }
}

/*
 * Shows a banner with a title, an optional "more info" button and an illustration, all inflated
 * lazily from BannerComponentBinding. Values come from XML attributes or from the public setters.
 * Each one is stored in a field, and refresh() then reapplies every field to the child views.
 * Because init only calls refresh() when attrs is non-null, a banner built in code gets no child
 * views until a setter or setOnButtonClickListener first reads binding.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.orange.omnis.ui.R
import com.orange.omnis.ui.databinding.BannerComponentBinding
import com.orange.omnis.ui.extension.flipOnRtl
import com.orange.omnis.ui.extension.inflateViewBinding

class BannerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated and attached to this layout on first access, so whichever of refresh() or
     * setOnButtonClickListener runs first creates the child views.
     */
    private val binding: BannerComponentBinding by lazy {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateViewBinding(BannerComponentBinding::class.java, layoutInflater, this, true)
    }

    private var titleText: String? = null
    private var moreInfoText: String? = null
    private var moreInfoContentDescription: String? = null
    private var illustrationDrawable: Drawable? = null
    /**
     * Zero means "no colour set". refresh() skips it, so the views keep their current colour;
     * setting 0 later does not undo a colour applied earlier.
     */
    private var textColor: Int? = null
    /**
     * Zero means "no background". refresh() then leaves the header's current background in place.
     */
    private var bannerBackgroundRes: Int = 0

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BannerLayout, 0, 0)
            titleText = typedArray.getString(R.styleable.BannerLayout_titleText)
            moreInfoText = typedArray.getString(R.styleable.BannerLayout_buttonText)
            moreInfoContentDescription = typedArray.getString(R.styleable.BannerLayout_buttonContentDescription)
            illustrationDrawable = typedArray.getDrawable(R.styleable.BannerLayout_illustrationDrawable)
            // A missing attribute yields 0, which refresh() treats as "keep the layout's own
            // colour".
            textColor = typedArray.getColor(R.styleable.BannerLayout_bannerTextColor, 0)
            bannerBackgroundRes = typedArray.getResourceId(R.styleable.BannerLayout_bannerBackground, 0)
            // Runs while typedArray is still open, but only reads the fields copied above, so
            // recycling afterwards is fine.
            refresh()
            typedArray.recycle()
        }
    }

    fun setIllustrationDrawable(@DrawableRes resId: Int) {
        illustrationDrawable = ContextCompat.getDrawable(context, resId)
        refresh()
    }

    fun setIllustrationDrawable(illustrationDrawable: Drawable?) {
        this.illustrationDrawable = illustrationDrawable
        refresh()
    }

    /**
     * Reapplies every stored field to the child views, so each setter can change one field and
     * call this.
     */
    private fun refresh() {

        binding.lHeader.apply {
            if (bannerBackgroundRes != 0) {
                setBackgroundResource(bannerBackgroundRes)
            }
        }

        binding.tvBannerTitle.apply {
            text = titleText

            textColor?.let {
                if (it != 0) {
                    setTextColor(it)
                }
            }

            // Sets the title's bottom margin: it equals the title's current top margin when
            // moreInfoText is null or blank, otherwise the spacing_xxxs dimension. For example, a
            // title with a 16px top margin and no button text gets a 16px bottom margin. Because
            // this uses the current top margin, the result can differ when refresh() runs again.
            val layoutParams = layoutParams as MarginLayoutParams
            val defaultTopMargin = layoutParams.topMargin
            val reducedTopMargin = resources.getDimension(R.dimen.spacing_xxxs).toInt()
            val adjustedTopMargin = if (moreInfoText.isNullOrBlank()) defaultTopMargin else reducedTopMargin
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                adjustedTopMargin
            )
        }

        binding.tvMoreInfo.apply {
            text = moreInfoText
            contentDescription = moreInfoContentDescription
            // A blank label such as "  " counts as no button, so the button is GONE and takes no
            // space.
            visibility = if (moreInfoText.isNullOrBlank()) GONE else VISIBLE
            textColor?.let {
                if (it != 0) {
                    setTextColor(it)
                }
            }
        }

        binding.ivBannerIllustration.apply {
            setImageDrawable(illustrationDrawable)
            flipOnRtl()
        }
    }

    fun setBannerBackground(@DrawableRes bannerBackgroundRes: Int) {
        this.bannerBackgroundRes = bannerBackgroundRes
        refresh()
    }

    fun setButtonContentDescription(text: String) {
        this.moreInfoContentDescription = text
        refresh()
    }

    fun setButtonText(text: String) {
        this.moreInfoText = text
        refresh()
    }

    /**
     * Does not call refresh(). It reads binding directly, which inflates the views if needed, so
     * the listener survives later refresh() calls.
     */
    fun setOnButtonClickListener(listener: OnClickListener) {
        binding.tvMoreInfo.setOnClickListener(listener)
    }

    fun setTextColor(value: Int) {
        this.textColor = value
        refresh()
    }

    fun setTitleText(text: String) {
        this.titleText = text
        refresh()
    }
}

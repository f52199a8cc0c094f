/*
 * Provides a frame layout that inflates the eSIM banner layout into itself. It underlines the
 * proceed text and forwards taps on that text to a listener the caller can set.
 */
package com.orange.omnis.library.esim.ui.entrypoint.layout

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.orange.omnis.library.esim.ui.contract.ESimUiContract
import com.orange.omnis.library.esim.ui.databinding.ESimAccessComponentBannerBinding
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.android.closestKodein
import org.kodein.di.KodeinAware

/**
 * Banner with an underlined link that notifies [eSimListener] when clicked.
 */
class ESimAccessBanner : FrameLayout, KodeinAware {

    /**
     * Looked up from the closest Kodein container reachable through the view's context.
     */
    override val kodein by closestKodein()

    /**
     * Read at tap time, so a listener assigned after construction still receives clicks.
     */
    var eSimListener: ESimUiContract.ESimListener? = null

    /**
     * Created on first access, which the init block triggers during construction.
     */
    private val binding: ESimAccessComponentBannerBinding by lazy {
        inflateViewBinding(
            ESimAccessComponentBannerBinding::class.java,
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    init {
        with(binding.tvProceed) {
            // The OR adds the underline flag while keeping any paint flags already set.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                // With no listener assigned, taps are ignored.
                eSimListener?.onESimButtonClick()
            }
        }
    }

    /**
     * [context] get the context of the view to display
     * [attrs] optional attributes if needed
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

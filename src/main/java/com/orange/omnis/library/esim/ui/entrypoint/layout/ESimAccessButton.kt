/*
 * Provides a frame layout that inflates the eSIM button layout into itself and forwards taps on
 * its button to a listener the caller can set. It mirrors the banner view but has no underline
 * styling.
 */
package com.orange.omnis.library.esim.ui.entrypoint.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.orange.omnis.library.esim.ui.contract.ESimUiContract
import com.orange.omnis.library.esim.ui.databinding.ESimAccessComponentButtonBinding
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.android.closestKodein
import org.kodein.di.KodeinAware

/**
 * Button that notifies [eSimListener] when clicked.
 */
class ESimAccessButton : FrameLayout, KodeinAware {

    override val kodein by closestKodein()

    var eSimListener: ESimUiContract.ESimListener? = null

    /**
     * Created on first access, which the init block triggers during construction, so the button
     * exists before any listener is set.
     */
    private val binding: ESimAccessComponentButtonBinding by lazy {
        inflateViewBinding(
            ESimAccessComponentButtonBinding::class.java,
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    init {
        with(binding.btESim) {
            // The listener is read at tap time, so assigning eSimListener later still takes
            // effect, and a null listener ignores the tap.
            setOnClickListener { eSimListener?.onESimButtonClick() }
        }
    }

    /**
     * [context] get the context of the view to display
     * [attrs] optional attributes if needed
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

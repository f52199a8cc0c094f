/*
 * Frame layout that inflates the code PUK access component into itself and sends clicks on its
 * button to whichever listener is set at that moment. It takes its Kodein container from the
 * closest enclosing context.
 */
package com.orange.omnis.codepuk.entrypoint.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.orange.omnis.codepuk.ui.contract.CodePukUiContract
import com.orange.omnis.codepuk.ui.databinding.CodePukAccessComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

class CodePukAccessLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), KodeinAware {

    override val kodein by closestKodein()

    /**
     * The listener bound to this [CodePukAccessLayout]
     */
    var codePukListener: CodePukUiContract.CodePukListener? = null

    /**
     * Lazy, but init reads it, so inflation and attachment to this layout happen during
     * construction.
     */
    private val binding by lazy {
        inflateViewBinding(
            CodePukAccessComponentBinding::class.java,
            context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    /**
     * If the listener is still null when the button is clicked, the click does nothing; it can be
     * set at any time after construction.
     */
    init {
        // code PUK button
        binding.btCodePuk.setOnClickListener { codePukListener?.onCodePukButtonClick() }
    }
}

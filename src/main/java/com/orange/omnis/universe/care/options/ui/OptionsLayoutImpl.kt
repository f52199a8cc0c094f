/*
 * A custom view that lists options in one RecyclerView and shows a separate placeholder list while
 * loading. The view's properties push their values straight into the list adapter or the data
 * binding. The binding is inflated lazily and attached to this view. Its first use in init builds
 * the layout before any property setter can run.
 */
package com.orange.omnis.universe.care.options.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.ui.contract.OptionsLayout
import com.orange.omnis.universe.care.options.ui.databinding.OptionsLayoutBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class OptionsLayoutImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : OptionsLayout(context, attrs), KodeinAware {

    override val kodein: Kodein by closestKodein()

    /**
     * The true flag attaches the inflated layout to this view. Because init touches the binding,
     * inflation happens during construction.
     */
    private val binding: OptionsLayoutBinding by lazy {
        inflateViewBinding(
                OptionsLayoutBinding::class.java,
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this,
                true
        )
    }

    private val quantityFormatter: QuantityFormatter by instance()

    /**
     * The adapter is built during construction, so the Kodein found from the context must supply a
     * QuantityFormatter by then.
     */
    private val adapter = ConsumptionOptionAdapter(context, quantityFormatter)

    override var options: List<Option>? = emptyList()
        set(value) {
            field = value
            // The field may keep null, but the adapter always receives a list. Null becomes empty.
            adapter.options = value.orEmpty()
        }

    override var onOptionClickListener: ((Option) -> Unit) = {}
        set(value) {
            field = value
            adapter.onOptionClickListener = value
        }

    override var displaySkeleton: Boolean = false
        set(value) {
            field = value
            binding.displaySkeleton = value
            // Applies the flag to the views at once rather than on the next binding pass.
            binding.executePendingBindings()
        }

    init {
        binding.rvOptions.adapter = adapter
        // The placeholder list gets its own adapter built from the skeleton item layout.
        binding.rvOptionsSkeleton.adapter = SkeletonAdapter(1, R.layout.consumption_option_active_item_skeleton)
    }
}

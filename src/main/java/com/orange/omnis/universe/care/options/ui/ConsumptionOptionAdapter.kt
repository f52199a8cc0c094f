/*
 * Shows a list of options in a RecyclerView, one data-bound row per option. Assigning options
 * replaces the list and redraws every row. Each bind pushes the formatter, the option,
 * clickability, price visibility and a last-row flag into the binding, then runs the binding at
 * once. Row taps go to onOptionClickListener, which is read when the tap happens, so the listener
 * can be set or replaced after rows are bound.
 */
package com.orange.omnis.universe.care.options.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionItemBinding
import com.orange.omnis.universe.care.options.ui.extension.getFormattedPrice

internal class ConsumptionOptionAdapter(val context: Context,
    private val quantityFormatter: QuantityFormatter) : RecyclerView.Adapter<ViewHolder>() {

  /**
   * Every assignment does a full refresh with no diffing, so even an identical list rebinds all
   * rows.
   */
  var options: List<Option> = emptyList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  var onOptionClickListener: ((Option) -> Unit)? = null

  override fun getItemCount() = options.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
      : ViewHolder {

    val inflater = LayoutInflater.from(parent.context)

    val binding = DataBindingUtil.inflate<ConsumptionOptionItemBinding>(inflater,
        R.layout.consumption_option_item, parent, false)

    return OptionItemViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    val option = options[position]

    (holder as OptionItemViewHolder).bind(option)
  }

  inner class OptionItemViewHolder(val binding: ConsumptionOptionItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(option: Option) {

      with(binding) {

        setQuantityFormatter(quantityFormatter)

        setOption(option)

        // Only NOT_ACTIVATED and ACTIVATED options get a clickable row, and any other status does
        // not.
        setIsClickable(listOf(Option.Status.NOT_ACTIVATED,
            Option.Status.ACTIVATED).contains(option.status))

        val formattedPrice = option.getFormattedPrice(context, this@ConsumptionOptionAdapter.quantityFormatter)

        // The price shows only for an option that is not yet activated and has a formatted price;
        // a null, empty or whitespace-only result hides it.
        setShowPrice(option.status == Option.Status.NOT_ACTIVATED
            && formattedPrice != null && formattedPrice.isNotBlank())
        // Flags the final row; for example, with 3 options the row at position 2 is last.
        setIsLastItem(adapterPosition == itemCount - 1)
        root.setOnClickListener { onOptionClickListener?.invoke(option) }
        // Applies the bindings now instead of on the next frame, so the row is laid out with the
        // current option.
        executePendingBindings()
      }
    }
  }
}

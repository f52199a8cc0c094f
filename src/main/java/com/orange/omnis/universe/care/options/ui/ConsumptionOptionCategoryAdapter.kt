/*
 * Lists option categories in a RecyclerView using two view types over one row layout.
 * BasicCategory rows show their title string, and CustomCategory rows show a string resource.
 * getItemViewType picks the type from the category's class, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder casts both back by that type, so the three must stay in step. Taps
 * go to the Listener given at construction. For basic rows it receives the title, and for custom
 * rows it receives the whole category.
 */
package com.orange.omnis.universe.care.options.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionCategoryItemBinding

internal class ConsumptionOptionCategoryAdapter(val context: Context,
    val listener: Listener) : RecyclerView.Adapter<ViewHolder>() {

  /**
   * Assigning a list replaces it and redraws every row.
   */
  var categories: List<GenericCategory> = emptyList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun getItemCount() = categories.size

  override fun getItemViewType(position: Int): Int {

    // Any other GenericCategory makes this throw, so the list may hold only basic and custom
    // categories.
    return when (categories[position]) {

      is BasicCategory -> BASIC_CATEGORY_TYPE

      is CustomCategory -> CUSTOM_CATEGORY_TYPE

      else -> {

        throw Exception("Unsupported category view type on position $position")
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
      : ViewHolder {

    val inflater = LayoutInflater.from(parent.context)

    val binding = DataBindingUtil.inflate<ConsumptionOptionCategoryItemBinding>(inflater,
        R.layout.consumption_option_category_item, parent, false)

    // Both holders wrap the same binding type and differ only in how they bind.
    return when (viewType) {

      BASIC_CATEGORY_TYPE -> OptionCategoryItemViewHolder(binding)

      CUSTOM_CATEGORY_TYPE -> CustomOptionCategoryItemViewHolder(binding)

      else -> throw Exception("Unsupported item view type")
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    // Relies on the holder's view type having come from getItemViewType on this same list, so the
    // casts below match the item at this position.
    when (holder.itemViewType) {

      BASIC_CATEGORY_TYPE -> {

        (holder as OptionCategoryItemViewHolder).bind(categories[position] as BasicCategory)
      }

      CUSTOM_CATEGORY_TYPE -> {

        (holder as CustomOptionCategoryItemViewHolder).bind(categories[position] as CustomCategory)
      }

      else -> throw Exception("Unsupported holder item view type")
    }
  }

  inner class OptionCategoryItemViewHolder(val binding: ConsumptionOptionCategoryItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: BasicCategory) {

      with(binding) {

        setCategory(category.categoryTitle)
        // Flags the final row; for example, with 4 categories the row at position 3 is last.
        setIsLastItem(adapterPosition == itemCount - 1)
        root.setOnClickListener { listener.onOptionCategoryClick(category.categoryTitle) }
        executePendingBindings()
      }
    }
  }

  inner class CustomOptionCategoryItemViewHolder(val binding: ConsumptionOptionCategoryItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: CustomCategory) {

      with(binding) {

        // Resolves the title resource through the adapter's context each time the row is bound.
        setCategory(context.getString(category.categoryTitleRes))
        setIsLastItem(adapterPosition == itemCount - 1)
        root.setOnClickListener { listener.onCustomOptionCategoryClick(category) }
        executePendingBindings()
      }
    }
  }

  /**
   * Receives row taps: the title string for basic categories, the full category for custom ones.
   */
  internal interface Listener {

    fun onOptionCategoryClick(category: String)

    fun onCustomOptionCategoryClick(category: CustomCategory)
  }

  companion object {

    /**
     * View type ids, returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private const val BASIC_CATEGORY_TYPE = 0

    private const val CUSTOM_CATEGORY_TYPE = 1
  }
}

package com.orange.omnis.library.esim.ui.purchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.library.esim.domain.model.NotificationConfirmValue
import com.orange.omnis.library.esim.domain.model.ValueString
import com.orange.omnis.library.esim.ui.databinding.CheckboxLayoutBinding

import io.noties.markwon.Markwon

class ConsentItemsAdapter(
    private val markwon: Markwon,
    private val items: NotificationConfirmValue,
    private val onAllCheckedListener: ConsentCheckboxStateListener
) : RecyclerView.Adapter<ConsentItemsAdapter.ValueStringViewHolder>() {

    /**
     * ConsentItemsAdapter is a [RecyclerView.Adapter] displaying the elements
     * of [NotificationConfirmValue] as checkboxes.
     * To listen on checkbox click, implement [ConsentCheckboxStateListener] and pass it as param.
     *
     */
    // List to hold checkbox states, one per item
    private val checkedStates: MutableList<Boolean>
    /**
     * One unchecked state per item; only items whose id contains "AGRM" count toward the
     * all-checked result, and items with a null id count as not matching.
     */
    init {
        // Every state starts false, so the all-checked result stays false until each one has been
        // ticked. With no matching items, all() over the empty list is true.
        checkedStates = items.value.map { false }.toMutableList()
    }

    override fun onBindViewHolder(holder: ValueStringViewHolder, position: Int) {
        val item = items.value[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueStringViewHolder {
        val binding = CheckboxLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ValueStringViewHolder(binding)
    }

    override fun getItemCount(): Int = items.value.size

    inner class ValueStringViewHolder(private val binding: CheckboxLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ValueString, position: Int) {
            // Strips the markdown task-list prefix "- [ ] " so only the consent text is left, then
            // turns the HTML into plain text before Markwon renders it as markdown.
            val itemName = item.name?.replace("- [ ] ", "") ?: ""
            markwon.setMarkdown(binding.tvTermsAndConditions, HtmlCompat.fromHtml(itemName, 0).toString())

            binding.checkbox1.apply {
                isClickable = true
                isFocusable = true
                // The row is restored from checkedStates rather than from the recycled view, so
                // the ticks survive scrolling.
                setOnCheckedChangeListener(null)
                isChecked = checkedStates[position]
                setOnCheckedChangeListener { _, isChecked ->
                    checkedStates[position] = isChecked
                    // Sends the combined state after every toggle, so the caller can enable or
                    // disable its action button from this one flag.
                    onAllCheckedListener.onCheckClicked(
                        checkedStates.filterIndexed { i, _ -> items.value[i].id?.contains("AGRM") ?: false }.all { it }
                    )
                }
            }
        }
    }

    /**
     * Implemented by the screen that hosts the consents; it gets true only when all tracked
     * checkboxes are ticked.
     */
    interface ConsentCheckboxStateListener {
        fun onCheckClicked(isAllChecked: Boolean)
    }
}

/*
 * Renders postpaid terms entries as rows that share one check icon state. The digital contract
 * entry shows as underlined text; tapping it passes its name to onDocumentClick. Every other entry
 * is converted from HTML to plain text and then rendered as markdown through Markwon. The checked
 * state is one adapter-wide flag set through check, which rebinds all rows so every icon matches.
 */
package com.orange.omnis.library.esim.ui.purchase.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.orange.omnis.library.esim.domain.model.ValueData
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.HolderPostpaidTermsBinding

import io.noties.markwon.Markwon

import androidx.core.text.HtmlCompat

class TermsConditionPostpaidAdapter(
    private val markwon: Markwon,
    private val items: List<ValueData>,
    private val onDocumentClick: (document: String) -> Unit
) : RecyclerView.Adapter<TermsConditionPostpaidAdapter.TermsConditionViewHolder>() {

    /**
     * There is one flag for all rows, not one per item. Rows show unchecked until check(true) is
     * called.
     */
    private var isCheck: Boolean = false

    override fun onBindViewHolder(holder: TermsConditionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsConditionViewHolder {
        val view = HolderPostpaidTermsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TermsConditionViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun check(isCheck: Boolean) {
        this.isCheck = isCheck
        // Every visible row must redraw its icon, so the whole list is rebound rather than single
        // items.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    inner class TermsConditionViewHolder(private val binding: HolderPostpaidTermsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: ValueData) {
            binding.apply {
                // This comparison ignores case, unlike the exact valueId match in
                // SelectFlowAdapter.
                if (value.valueId.equals("CH_50115_ACTDOCS_POSTPAID_VOICE_CONTRACT_DIGITAL", ignoreCase = true)) {
                    // Recycled views keep paint flags and listeners from earlier binds. Each
                    // branch therefore sets both: here the underline bit is added with or; below
                    // it is cleared with and-inverse and the listener is removed.
                    tvTermsAndConditions.paintFlags = tvTermsAndConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    tvTermsAndConditions.text = value.name
                    // The callback receives the display name, not the valueId.
                    tvTermsAndConditions.setOnClickListener { onDocumentClick(value.name) }
                } else {
                    tvTermsAndConditions.paintFlags = tvTermsAndConditions.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    tvTermsAndConditions.setOnClickListener(null)
                    // Removes every "- [ ] " task-list marker. Then fromHtml with flag 0 and
                    // toString drop the HTML tags and styling. For example, "- [ ] Accept
                    // <b>terms</b>" becomes "Accept terms" before Markwon renders it.
                    val finalText = value.name.replace("- [ ] ", "")
                    markwon.setMarkdown(tvTermsAndConditions, HtmlCompat.fromHtml(finalText, 0).toString())
                }
                icCheck.setImageResource(
                    when (isCheck) {
                        true -> R.drawable.ic_esim_is_checked
                        false -> R.drawable.ic_esim_unchecked
                    }
                )
            }
        }
    }
}

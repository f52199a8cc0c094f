/*
 * Shows a month header row with its name, its total and an arrow that reflects item.isOpen, and
 * reports clicks to the adapter's listener. bind stores the item and sets the click handler.
 * onClick plays the arrow animation and then passes the row's position to the listener. The row
 * stays disabled while the arrow animates, and at the end the arrow image is reset from
 * item.isOpen as it reads then.
 */
package com.orange.omnis.feature.payment_ui.adapter.holder

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.orange.omnis.feature.payment_domain.model.MonthDetails
import com.orange.omnis.feature.payment_ui.R
import com.orange.omnis.feature.payment_ui.databinding.HolderMonthBinding
import com.orange.omnis.feature.payment_ui.utils.OnItemClickListener
import com.orange.omnis.feature.payment_ui.utils.getTextColor
import com.orange.omnis.ui.extension.systemLocale

import java.text.SimpleDateFormat
import java.util.Locale

class MonthHolder(private val binding: HolderMonthBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Set in bind and read when the arrow animation ends, so bind must run before any click.
     */
    private lateinit var item: MonthDetails
    private var listener: OnItemClickListener? = null

    /**
     * Handles both the compat and the platform animated vector drawable classes. Each branch
     * clears its callback on end so callbacks do not pile up on the drawable across clicks, then
     * loads a fresh arrow image.
     */
    private fun animateArrow() {
        with(binding) {
            // Disabling the row blocks further clicks until the end callback re-enables it.
            itemView.isEnabled = false
            val drawable = ivArrow.drawable
            if (drawable is AnimatedVectorDrawableCompat) {
                drawable.registerAnimationCallback(object :
                    Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(ignored: Drawable) {
                        drawable.clearAnimationCallbacks()
                        ivArrow.setImageResource(if (item.isOpen) R.drawable.ic_ph_animated_arrow_up else R.drawable.ic_ph_animated_arrow_down)
                        itemView.isEnabled = true
                    }
                })
                drawable.start()
            } else if (drawable is AnimatedVectorDrawable) {
                drawable.registerAnimationCallback(
                    object : Animatable2.AnimationCallback() {
                        override fun onAnimationEnd(ignored: Drawable) {
                            drawable.clearAnimationCallbacks()
                            ivArrow.setImageResource(if (item.isOpen) R.drawable.ic_ph_animated_arrow_up else R.drawable.ic_ph_animated_arrow_down)
                            itemView.isEnabled = true
                            super.onAnimationEnd(drawable)
                        }
                    })
                drawable.start()
            }
        }
    }

    fun bind(item: MonthDetails) {
        with(binding) {
            // The divider is hidden only on the row at adapter position 0.
            divider.isVisible = bindingAdapterPosition != 0
            this@MonthHolder.item = item

            root.setOnClickListener(this@MonthHolder)
            val formatterOutput = SimpleDateFormat("LLLL yyyy", tvMonth.context.resources.configuration.systemLocale).format(item.month)
            // Capitalizes only the first character of the standalone month name, so a lowercase
            // locale name such as "janvier" becomes "Janvier".
            tvMonth.text = formatterOutput.substring(0, 1).uppercase(Locale.ROOT) + formatterOutput.substring(1)
            tvTotalAmount.text = tvTotalAmount.context.getString(R.string.amount_units, String.format(Locale.US, "%.2f", item.totalAmount), item.currency)
            tvTotalAmount.setTextColor(getTextColor(item.totalAmount, binding.root.context))
            ivArrow.setImageResource(if (item.isOpen) R.drawable.ic_ph_animated_arrow_up else R.drawable.ic_ph_animated_arrow_down)
        }
    }

    /**
     * With no listener set, a click does nothing, not even the animation.
     */
    override fun onClick(view: View?) {
        listener?.run {
            animateArrow()
            onItemClick(bindingAdapterPosition)
        }
    }

    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

}

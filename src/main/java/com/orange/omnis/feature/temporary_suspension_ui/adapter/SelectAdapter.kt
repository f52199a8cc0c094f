/*
 * Renders a fixed list of SelectValue entries in one of two row styles, chosen once through type:
 * single-choice radio rows or tappable action rows. Radio rows share the adapter's
 * selectedPosition. Tapping one moves the selection, redraws the old and new rows and reports the
 * new index through onItemSelected. Action rows forward taps to an OnSelectValueListener, which
 * should be set with setSelectValueListener before rows are bound, because each ActionHolder
 * copies the listener at bind time. Both styles show an icon only for a few listed value ids.
 */
package com.orange.omnis.feature.temporary_suspension_ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.temporary_suspension_domain.model.Value
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.HolderTsActionBinding
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.HolderTsSelectValueBinding

class SelectAdapter(
    private val selectList: List<SelectValue>,
    private val type: Int? = 0,
    private val onItemSelected: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so with SELECT rows the first item is drawn checked before any tap, but
     * onItemSelected is not called for it.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int = selectList.size

    private var listener: OnSelectValueListener? = null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SelectHolder) {
            holder.bind(selectList[position])
        } else if (holder is ActionHolder) {
            holder.bind(selectList[position])
            holder.setListener(this.listener)
        }
    }

    /**
     * viewType is ignored, and every row uses the style picked by type. SELECT, which is also the
     * default 0, gives SelectHolder; any other value, including null, gives ActionHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (type == SELECT) {
            val view =
                HolderTsSelectValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SelectHolder(view)
        } else {
            val view =
                HolderTsActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ActionHolder(view)
        }
        return holder
    }


    inner class SelectHolder(private val binding: HolderTsSelectValueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var selectVal: SelectValue? = null

        /**
         * Does nothing when the tapped row is already selected, so re-tapping never repeats the
         * callback. Example: with row 0 selected, tapping row 2 rebinds rows 0 and 2 and calls
         * onItemSelected(2).
         */
        private fun selectItem(position: Int) {
            if (selectedPosition != position) {
                val lastSelectedPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(lastSelectedPosition)
                notifyItemChanged(selectedPosition)
                onItemSelected?.invoke(position)
            }
        }

        fun bind(selectValue: SelectValue) {
            with(binding) {
                val value = selectValue.value
                selectVal = selectValue
                tvSelect.text = value.name
                // The check state is recomputed on every bind from the shared selectedPosition, so
                // a recycled view never keeps a stale check.
                rbSelect.isChecked = adapterPosition == selectedPosition
                clSelect.setOnClickListener {
                    selectItem(adapterPosition)
                }
                rbSelect.setOnClickListener {
                    selectItem(adapterPosition)
                }


                // Ids not listed here hide the icon view, so a recycled row never shows an earlier
                // row's icon.
                val iconRes = when (selectValue.value.id) {
                    "CH_30112_PAYMENT_METHOD_VALUE06" -> R.drawable.ic_bill_and_bonus
                    "CH_30112_PAYMENT_METHOD_VALUE03" -> R.drawable.ic_from_bill
                    "CH_30112_PAYMENT_METHOD_VALUE04" -> R.drawable.ic_from_bonus
                    else -> null
                }
                if (iconRes != null) {
                    ilIcon.visibility = View.VISIBLE
                    ilIcon.setIconDrawable(iconRes)
                } else {
                    ilIcon.visibility = View.GONE
                }
            }
        }
    }

    interface OnSelectValueListener {
        fun onSelect(selectValue: SelectValue)
    }


    class ActionHolder(private val binding: HolderTsActionBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        private var listener: OnSelectValueListener? = null
        private lateinit var selectVal: SelectValue

        fun bind(selectValue: SelectValue) {
            with(binding) {
                val value = selectValue.value
                selectVal = selectValue
                val iconRes = when (selectValue.value.id) {
                    "CH_30109_ACTIVATION_TIME_VALUE01" -> R.drawable.ic_imediate
                    "CH_30109_ACTIVATION_TIME_VALUE02" -> R.drawable.ic_from_billing_day
                    "MNPF_TS_REACTIVATION_SUBSCRIPTION_SPEC_2006" -> R.drawable.ic_reactivation
                    "MNPF_TS_PROLONG_SPEC_2004" -> R.drawable.ic_prolongation
                    else -> null
                }

                if (iconRes != null) {
                    ilIcon.visibility = View.VISIBLE
                    ilIcon.setIconDrawable(iconRes)
                } else {
                    ilIcon.visibility = View.GONE
                }
                tvActionName.text = value.name
                // The click passes the SelectValue captured at this bind to whichever listener
                // setListener gave this holder when the row was bound.
                clItem.setOnClickListener {
                    listener?.onSelect(selectValue)
                }
            }
        }

        override fun onClick(view: View?) {
            listener?.onSelect(selectVal)
        }

        fun setListener(listener: OnSelectValueListener?) {
            this.listener = listener
        }
    }

    /**
     * Only rows bound after this call receive the listener; action rows that are already bound
     * keep the one they copied.
     */
    fun setSelectValueListener(listener: OnSelectValueListener) {
        this.listener = listener
    }

    companion object {
        const val SELECT = 0
        const val ACTION = 1
    }
}

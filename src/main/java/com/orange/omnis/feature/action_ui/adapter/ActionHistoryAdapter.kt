/*
 * Shows a flat list of month headers, the actions under each opened month, and blank placeholder
 * rows, using three view types. getItemViewType picks the type from the item's class,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. A header click
 * animates its arrow and calls back into the adapter. The adapter flips the month's isOpen flag
 * and inserts or removes that month's actions in its own details list, then notifies that row
 * range directly. A non-null list must be submitted first, because details is only set in
 * submitList and the toggle edits it in place.
 */
package com.orange.omnis.feature.action_ui.adapter

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.orange.omnis.feature.action_domain.model.AExpandableItem
import com.orange.omnis.feature.action_domain.model.Action
import com.orange.omnis.feature.action_domain.model.Month
import com.orange.omnis.feature.action_ui.R
import com.orange.omnis.feature.action_ui.databinding.HolderActionEmptyBinding
import com.orange.omnis.feature.action_ui.databinding.HolderActionHeaderBinding
import com.orange.omnis.feature.action_ui.databinding.HolderActionHistoryBinding
import com.orange.omnis.feature.action_ui.utils.AppLanguage
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.systemLocale
import java.text.SimpleDateFormat
import java.util.Locale

class ActionHistoryAdapter(
  private val phoneNumberFormatter: PhoneNumberFormatter
) : ListAdapter<AExpandableItem, RecyclerView.ViewHolder>(DetailsDiffCallback()),
  OnItemClickListener {

  /**
   * This is the mutable copy handed to ListAdapter; onItemClick edits it directly instead of
   * submitting a new list, so the adapter and this field share one list.
   */
  private lateinit var details: MutableList<AExpandableItem>

  companion object {
    private const val PARENT = 0
    private const val CHILD = 1
    private const val EMPTY = 2
  }

  /**
   * Any item that is neither a Month nor an Action gets the EMPTY type and is shown by the blank
   * EmptyHolder.
   */
  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    return when (item) {
      is Month -> PARENT
      is Action -> CHILD
      else -> EMPTY
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      PARENT -> {
        (holder as MonthHolder).bind(getItem(position) as Month)
        // The adapter registers itself on every header it binds, so a header click reaches
        // onItemClick with that holder's position.
        holder.setOnItemClickListener(this)
      }

      CHILD -> {
        (holder as ActionHistoryHolder).bind(getItem(position) as Action, phoneNumberFormatter)
      }

      else -> (holder as EmptyHolder).bind()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      PARENT -> {
        val viewBinding = HolderActionHeaderBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
        MonthHolder(viewBinding)
      }

      CHILD -> {
        val viewBinding = HolderActionHistoryBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
        ActionHistoryHolder(viewBinding)
      }

      else -> {
        val viewBinding = HolderActionEmptyBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
        EmptyHolder(viewBinding)
      }
    }
  }

  // Expands or collapses a month by inserting or removing its actions right after it.
  override fun onItemClick(position: Int) {
    val month = getItem(position)

    if (month is Month) {
      month.isOpen = !month.isOpen

      val actions = month.actions

      if (month.isOpen) {
        // For example, a month at position 2 with 3 actions puts them at positions 3 to 5 and
        // notifies 3 inserted rows starting at 3.
        details.addAll(position + 1, actions)
        notifyItemRangeInserted(position + 1, actions.size)
      } else {
        // The actions are removed by equality wherever they are; the notification reports them as
        // the rows directly after the header.
        details.removeAll(actions)
        notifyItemRangeRemoved(position + 1, actions.size)
      }
    }
  }

  /**
   * A null list keeps the previous details. Copying a non-null list lets the expand toggle change
   * it without touching the caller's list.
   */
  override fun submitList(list: MutableList<AExpandableItem>?) {
    if (list != null) {
      details = list.toMutableList()
    }
    super.submitList(details)
  }

  class DetailsDiffCallback : DiffUtil.ItemCallback<AExpandableItem>() {
    override fun areItemsTheSame(oldItem: AExpandableItem, newItem: AExpandableItem): Boolean {
      // Same items.
      return oldItem == newItem
    }

    /**
     * An item counts as unchanged only if its id and open state both match, so a header whose
     * isOpen flipped is rebound with the matching arrow.
     */
    override fun areContentsTheSame(oldItem: AExpandableItem, newItem: AExpandableItem): Boolean {
      // Same content?
      return (oldItem.id == newItem.id) && (oldItem.isOpen == newItem.isOpen)
    }
  }

  class EmptyHolder(binding: HolderActionEmptyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind() {}
  }

  class MonthHolder(private val binding: HolderActionHeaderBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private var listener: OnItemClickListener? = null

    private lateinit var item: Month

    fun bind(item: Month) {
      // The divider is hidden only on the row at position 0.
      binding.actionDivider.visibility = if (adapterPosition == 0) View.GONE else View.VISIBLE
      this.item = item
      binding.ivActionArrow.setImageResource(
        if (item.isOpen) R.drawable.ic_ah_anim_arrow_up else R.drawable.ic_ah_anim_arrow_down
      )
      val root = binding.root
      val context = root.context
      root.setOnClickListener(this)
      val moth = item.moth
      val locale = context.resources.configuration.systemLocale
      // LLLL gives the standalone full month name. The next step upper-cases its first character
      // for locales that return it in lower case.
      val dateFormat = SimpleDateFormat("LLLL yyyy", locale)
      val date = dateFormat.format(moth)
      val title = date.substring(0, 1).uppercase(Locale.ROOT) + date.substring(1)
      binding.tvActionMonth.text = title
    }

    /**
     * Clicks do nothing until setOnItemClickListener has run. The arrow animation starts before
     * the adapter toggles the month.
     */
    override fun onClick(view: View?) {
      val itemListener = listener
      if (itemListener != null) {
        animateArrow()
        itemListener.onItemClick(adapterPosition)
      }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
      this.listener = listener
    }

    private fun animateArrow() {
      // The header is disabled while the arrow animates so a second click can't toggle it again.
      // It is re-enabled in onAnimationEnd.
      itemView.isEnabled = false
      val animatable = binding.ivActionArrow.drawable

      if (animatable is AnimatedVectorDrawableCompat) {
        animatable.apply {
          registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(ignored: Drawable) {
              (animatable).clearAnimationCallbacks()

              // By the time the animation ends, onItemClick has already flipped isOpen, so the
              // static arrow set here matches the new state.
              val res = if (item.isOpen) {
                R.drawable.ic_ah_anim_arrow_up
              } else {
                R.drawable.ic_ah_anim_arrow_down
              }
              binding.ivActionArrow.setImageResource(res)
              itemView.isEnabled = true
            }
          })
          start()
        }
      } else if (animatable is AnimatedVectorDrawable) {
        // This branch does the same as the compat branch for the platform AnimatedVectorDrawable
        // class.
        animatable.apply {
          animatable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(ignored: Drawable) {
              (animatable).clearAnimationCallbacks()

              val res = if (item.isOpen) {
                R.drawable.ic_ah_anim_arrow_up
              } else {
                R.drawable.ic_ah_anim_arrow_down
              }
              binding.ivActionArrow.setImageResource(res)
              itemView.isEnabled = true
              super.onAnimationEnd(animatable)
            }
          })
          start()
        }
      }

    }
  }

  class ActionHistoryHolder(private val binding: HolderActionHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(action: Action, phoneNumberFormatter: PhoneNumberFormatter) {
      with(binding) {
        val context = root.context
        // The action name is a map keyed by the current app language.
        tvActionName.text = action.name[AppLanguage.getLanguage(root.context.resources)]
        tvDate.text = SimpleDateFormat("dd/MM/yyy HH:mm", root.context.resources.configuration.systemLocale)
          .format(action.date)
        tvChannel.text = action.channelName
        val doneBy = action.doneBy.let {
          // The code prepends 373 only when the number lacks it. For example, 69123456 becomes
          // 37369123456 before it is formatted.
          if (!it.startsWith("373")) {
            "373$it"
          } else {
            it
          }
        }
        tvDoneBy.text = context.getString(R.string.Actions_history_Details_DoneBy, phoneNumberFormatter.format(doneBy))
        val amount = action.amount
        // Only the exact string "0" shows blank spaces; any other amount is shown through the
        // price string.
        if (amount == "0") {
          tvAmount.text = "   "
        } else {
          tvAmount.text = context.getString(R.string.Actions_history_Details_price, amount)
        }
      }
    }
  }
}

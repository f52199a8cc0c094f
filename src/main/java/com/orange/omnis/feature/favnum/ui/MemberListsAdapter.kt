/*
 * Shows each Group as one clickable row in a RecyclerView and passes the tapped Group to
 * onMemberListClicked. Setting groups redraws the list, and each holder shows its group through a
 * slot view model.
 */
package com.orange.omnis.feature.favnum.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMemberListsItemBinding

/**
 * Adapter to bind a recycler view to a list of [Group]
 */
class MemberListsAdapter(private val activity: Activity, var onMemberListClicked: (Group) -> Unit) :
    RecyclerView.Adapter<MemberListsAdapter.MemberListsItemHolder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, with no item diffing.
     */
    var groups: List<Group> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: MemberListsItemHolder, position: Int) = holder.bind(groups[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberListsItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: FavnumMemberListsItemBinding? =
            DataBindingUtil.inflate(layoutInflater, R.layout.favnum_member_lists_item, parent, false)
        // The row's bindings follow the activity's lifecycle, so the activity passed in must be a
        // LifecycleOwner.
        binding!!.lifecycleOwner = activity as LifecycleOwner
        return MemberListsItemHolder(binding)
    }

    override fun getItemCount(): Int = groups.size

    /**
     * Inner class holding the binding of one item
     */
    inner class MemberListsItemHolder(private val binding: FavnumMemberListsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(group: Group) {
            // Each group is shown as a VALID number slot made from its master and label, with null
            // as the third value.
            binding.viewModel = FavoriteNumbersSlotViewModel(Slot.NumberSlot(group.master, group.label,
                null, Slot.NumberSlot.State.VALID))
            // The listener is set again on every bind, so a recycled holder reports the group it
            // now shows.
            binding.memberListItem.setOnClickListener {
                onMemberListClicked(group)
            }
            // This applies the new view model at once, so a recycled row does not show its old
            // group for a frame.
            binding.executePendingBindings()
        }
    }
}

/*
 * Shows a list of game specifications and opens the wheel game when a row is tapped. The submitted
 * list is diffed by the ListAdapter using GameSpecDiffCallback. onCreateViewHolder inflates one
 * holder per row, and onBindViewHolder passes the row's item to GameSpecHolder.bind. That method
 * fills in the name and description and sets a click that starts GamesActivity for the item's
 * specification id.
 */
package com.orange.omnis.feature.universe_gamification_ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orange.omnis.feature.universe_gamification_domain.model.GameCharacteristicsType
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecUI
import com.orange.omnis.feature.universe_gamification_ui.GamesActivity
import com.orange.omnis.feature.universe_gamification_ui.databinding.HolderGameSpecBinding

class GamificationAdapter(): ListAdapter<GameSpecUI, GamificationAdapter.GameSpecHolder>(GameSpecDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameSpecHolder {
        // Passes attachToParent as false because the RecyclerView attaches the row view itself.
        HolderGameSpecBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            return GameSpecHolder(it)
        }
    }

    override fun onBindViewHolder(holder: GameSpecHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class GameSpecHolder(private val binding: HolderGameSpecBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GameSpecUI) {
            // The listener captures this item, so rebinding a recycled holder replaces it with the
            // new row's id.
            binding.clRoot.setOnClickListener {
                val context = it.context
                val intent = Intent(it.context, GamesActivity::class.java)
                intent.putExtra("specification_id", item.specificationId)
                // The type is sent as the enum's string form, under the same extra keys that
                // WheelOfFortuneDeepLinkHandler uses.
                intent.putExtra("game_characteristics_type", GameCharacteristicsType.WHEEL_CHARACTERISTICS.toString())
                context.startActivity(intent)
            }
            binding.tvName.text = item.name
            binding.tvDescription.text = item.description
        }
    }

    class GameSpecDiffCallback : DiffUtil.ItemCallback<GameSpecUI>() {
        override fun areContentsTheSame(oldItem: GameSpecUI, newItem: GameSpecUI): Boolean {
            // The safe calls make two rows that both have a null qualif match on that part of the
            // comparison.
            return oldItem.specificationId == newItem.specificationId && oldItem.name == newItem.name && oldItem.qualif?.qualifResult == newItem.qualif?.qualifResult
        }

        override fun areItemsTheSame(oldItem: GameSpecUI, newItem: GameSpecUI): Boolean {
            return oldItem.specificationId == newItem.specificationId && oldItem.name == newItem.name && oldItem.qualif?.qualifResult == newItem.qualif?.qualifResult
        }
    }
}

/*
 * Dashboard content for the wheel game. Its play button starts GamesActivity with the two extras
 * that activity reads. It also supplies the universe analytics id, icon and title to
 * DashboardContentFragment.
 */
package com.orange.omnis.feature.universe_gamification_ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.orange.omnis.feature.universe_gamification_domain.model.GameCharacteristicsType
import com.orange.omnis.feature.universe_gamification_ui.databinding.FragmentWheelOfFortuneDashBinding
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.DashboardContentFragment

class GamificationDashContentFragment : DashboardContentFragment(R.layout.fragment_wheel_of_fortune_dash) {
    private val binding: FragmentWheelOfFortuneDashBinding by FragmentViewBindingDelegate(FragmentWheelOfFortuneDashBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnPlay.setOnClickListener {
            it.context.startActivity(Intent(it.context, GamesActivity::class.java).apply {
                // GamesActivity passes this value into nav_games as a start argument.
                putExtra("specification_id", "2")
                // Must be an exact constant name, because GamesActivity parses it with valueOf.
                putExtra("game_characteristics_type", GameCharacteristicsType.WHEEL_CHARACTERISTICS.toString())
            })
        }
    }

    override val universeIdentifier: AnalyticsUniverse?
        get() = AnalyticsUniverse.WHEEL_OF_FORTUNE

    override val scrollView: NestedScrollView? = null

    override val universeIcon: Int? = R.drawable.ic_wheel_of_fortune

    /**
     * Resolved on each read from the first entry of BaseActivity.activities, and null when that
     * list is empty.
     */
    override val universeTitle: String?
        get() = BaseActivity.activities.firstOrNull()?.getString(R.string.WheelOfPrizes_Dashboard_Name)
}

/*
 * Shows the payment tab as a list of menu items chosen from the care configuration for the current
 * consumption plan, plus an animated icon. PayTabViewModel supplies the plan. Each change rebuilds
 * the adapter with that plan's items and stores the plan in menuItemsArguments so that item
 * intents can read it. Clicks that reach onUnknownMenuClick start the item's activity. For the
 * dashboard-recreate request code, the host activity is recreated when that result comes back.
 */
package com.orange.omnis.universe.care.ui.pay

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.ResultCodes
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import com.orange.omnis.ui.recyclerview.adapter.StartActivityForResultMenuItem
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.PayFragmentBinding
import org.kodein.di.generic.instance

internal class PayFragment : BaseFragment(R.layout.pay_fragment) {

    private val viewModel: PayTabViewModel by viewModel()
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val binding by FragmentViewBindingDelegate(PayFragmentBinding::class.java)
    /**
     * This is set in onViewCreated and is only used for items whose request code is
     * RECREATE_DASHBOARD_CODE.
     */
    private var recreateDashboardResultLauncher: ActivityResultLauncher<Intent>? = null

    private fun initializeActivityResultLauncher() {
        recreateDashboardResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == ResultCodes.RECREATE_DASHBOARD_CODE) {
                    activity?.recreate()
                }
            }
    }

    private fun initializeUiEvents() {
        with(viewModel) {
            consumptionPlan.observe(viewLifecycleOwner) { plan ->
                activity?.let {
                    // A fresh adapter is built on every plan emission and replaces the previous
                    // one.
                    val adapter = MenuItemAdapter(it, this@PayFragment, AnalyticsUniverse.UNKNOWN)

                    binding.rvPaymentsList.apply {
                        menuItemsArguments.putParcelable("consumptionPlan", plan)

                        // A null plan falls back to the default configuration's pay section items.
                        // Otherwise the items come from the feature configuration for the plan's
                        // type.
                        val items = plan?.let { p ->
                            omnisConfiguration.careConfiguration
                                .getFeaturesConfigurationNotNull(p.type)
                                .tabPayConfiguration.paySectionMenuItems
                        } ?: omnisConfiguration.careConfiguration.defaultConfiguration
                                .tabPayConfiguration.paySectionMenuItems

                        adapter.setMenuItems(items)
                        this.adapter = adapter
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.ivPaymentsIcon.playAnimation()
    }

    override fun onUnknownMenuClick(menuItem: MenuItem) {
        activity?.let { activity ->
            (menuItem as? StartActivityForResultMenuItem)?.let {
                // Items without an intent are ignored. Other request codes go through the
                // fragment's startActivityForResult, so their results never reach the launcher
                // that recreates the activity.
                it.getIntent(activity, menuItemsArguments)?.let { intent ->
                    if (it.getRequestCode() == ResultCodes.RECREATE_DASHBOARD_CODE
                    ) {
                        recreateDashboardResultLauncher?.launch(intent)
                    } else {
                        startActivityForResult(intent, it.getRequestCode())
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUiEvents()
        initializeActivityResultLauncher()
    }
}

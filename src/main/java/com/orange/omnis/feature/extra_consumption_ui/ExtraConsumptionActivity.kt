/*
 * Hosts the extra-consumption screens: it shows a loading fragment, asks the view model for line
 * info in the current language, then swaps the content to a fragment chosen by the plan type. Two
 * LiveData observers drive every later change: the dashboard type picks the fragment and toolbar
 * title, and a non-null error shows the error fragment. Whichever value arrives last decides the
 * visible fragment.
 */
package com.orange.omnis.feature.extra_consumption_ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.extra_consumption_ui.fragment.ECB2BCCFragment
import com.orange.omnis.feature.extra_consumption_ui.fragment.ECB2bFragment
import com.orange.omnis.feature.extra_consumption_ui.fragment.ECErrorFragment
import com.orange.omnis.feature.extra_consumption_ui.fragment.ECLoadingFragment
import com.orange.omnis.feature.extra_consumption_ui.fragment.ECPostpaidFragment
import com.orange.omnis.feature.extra_consumption_ui.fragment.ECPrepayFragment
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment

class ExtraConsumptionActivity : BaseActivity() {

    private val viewModel: ExtraConsumptionViewModel by viewModel()
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extra_consumption)
        // The loading fragment fills the container until an observer replaces it.
        openFragment(ECLoadingFragment())

        // The toolbar must be assigned before initLiveDataObserver runs, because an observer can
        // fire at once with an existing value and setTitleByPlanType reads this lateinit field.
        toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        viewModel.getECLineInfo(getLanguage(resources))
        initLiveDataObserver()
    }

    /**
     * Any type not listed, including null, falls to the error fragment. For example, null gives
     * ECErrorFragment.
     */
    private fun getFragmentByType(dashboardType: Plan.Type?): BaseFragment {
        return when (dashboardType) {
            Plan.Type.VOICE, Plan.Type.VOICEDIGITAL, Plan.Type.PREPAID, Plan.Type.DATA -> ECPrepayFragment()
            Plan.Type.FIXED, Plan.Type.B2C, Plan.Type.INTERNET_ACUM -> ECPostpaidFragment()
            Plan.Type.B2B, Plan.Type.INTERNET_ACUM_B2B -> ECB2bFragment()
            Plan.Type.B2BCC, Plan.Type.INTERNET_ACUMCC -> ECB2BCCFragment()
            else -> ECErrorFragment()
        }
    }

    private fun initLiveDataObserver() {
        viewModel.mainDashboardType.observe(this, { type: Plan.Type? ->
            openFragment(getFragmentByType(type))
            setTitleByPlanType(type)
        })

        // Null errors are ignored, so clearing the error never brings back a previous fragment.
        viewModel.error.observe(this, { error: OmnisError? -> if (error != null) openFragment(ECErrorFragment()) })
    }

    /**
     * Replace keeps one fragment in the container. No back stack entry is added, so back leaves
     * the activity rather than the fragment.
     */
    private fun openFragment(fragment: BaseFragment) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.nav_controller_extra_consum, fragment)
                .commit()
    }

    /**
     * The prepay title covers the same four types that get ECPrepayFragment. Every other value,
     * including null and error cases, gets the postpaid title.
     */
    private fun setTitleByPlanType(type: Plan.Type?) {
        toolbar.title = when (type) {
            Plan.Type.VOICE, Plan.Type.VOICEDIGITAL, Plan.Type.PREPAID, Plan.Type.DATA -> getString(R.string.ExtraConsumption_Prepay_PageName)
            else -> getString(R.string.ExtraConsumption_Postpaid_PageName)
        }
    }
}

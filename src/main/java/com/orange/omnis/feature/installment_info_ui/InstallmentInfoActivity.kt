/*
 * Hosts the installment and insurance screens in one navigation graph and merges the two data
 * sources before display. At start it builds the graph's arguments from the launching intent's
 * extras plus a page index and title, ties the toolbar to the nav controller, then calls the view
 * model's init with resources and begins observing. Each paired result from the view model is
 * split into installments and insurances, and matching device ids are flagged as insured before
 * the installment list is published. All three error streams are only logged to analytics, and
 * only when a logger is bound.
 */
package com.orange.omnis.feature.installment_info_ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.installment_info_ui.analytic.IIActionName
import com.orange.omnis.feature.installment_info_ui.analytic.IIAnalyticErrorTag
import com.orange.omnis.feature.installment_info_ui.fragment.TabFragmentArgs
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.domain.kodein.viewModel
import org.kodein.di.generic.instanceOrNull

class InstallmentInfoActivity : BaseActivity() {
    private val viewModel: InstallmentInfoViewModel by viewModel()
    /**
     * Resolved with instanceOrNull, so it may be null; the safe calls below then skip logging.
     */
    private val analyticsLogger by instanceOrNull<AnalyticsLogger>()
    private lateinit var toolbar: Toolbar


    private fun initLiveDataObserver() {

        // The pair's first part carries installments and its second part carries insurances;
        // either may be null.
        viewModel.data.observe(this) { data ->
            val device = data.first?.installments
            val insurance = data.second?.insurances
            if (device != null && insurance != null) {
                viewModel._uiInsurance.updateValue(insurance)
                // Every insured device is checked against every installment device, and matches
                // are flagged in place. For example, insured id A against installment devices A
                // and B marks only A. This runs before the installment list is published, so the
                // list goes out already flagged.
                insurance.forEach { insurance ->
                    insurance.devices.forEach { insurancedevice ->
                        device.forEach { device ->
                            device.devices.forEach { device ->
                                if (insurancedevice.id == device.id) {
                                    device.isInsured = true
                                }
                            }
                        }
                    }
                }
                viewModel._uiInstallment.updateValue(device)
            } else if (insurance == null && device != null) {
                viewModel._uiInstallment.updateValue(device)
            } else if (device == null && insurance != null) {
                viewModel._uiInsurance.updateValue(insurance)
            }
        }
        viewModel.errorInstallment.observe(this) { throwable ->
            analyticsLogger?.logError(IIAnalyticErrorTag(IIActionName.INSURANCE_INSTALLMENT_INFO_ERROR, throwable.message))
        }
        viewModel.errorInsurance.observe(this) { throwable ->
            analyticsLogger?.logError(IIAnalyticErrorTag(IIActionName.INSURANCE_INSTALLMENT_INFO_ERROR, throwable.message))
        }
        viewModel.throwable.observe(this) { throwable ->
            analyticsLogger?.logError(IIAnalyticErrorTag(IIActionName.INSURANCE_INSTALLMENT_INFO_ERROR, throwable.message))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installment_info)
        val navController = findNavController(R.id.navController)

        val title = getString(R.string.InstallmentInfo_Details_Title)
        // Page falls back to 0 when the intent has no "page" extra; the insurance deep link sets
        // it to 1.
        val tabBundleFromDeeplink = TabFragmentArgs(
            page = intent.getIntExtra("page", 0),
            title = title
        ).toBundle()
        val args = intent.extras ?: Bundle()
        // Added after the intent extras, so the page and title keys here replace any same-named
        // extras.
        args.putAll(tabBundleFromDeeplink)
        navController.setGraph(R.navigation.nav_devices_insurances, args)


        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()


        toolbar = findViewById(R.id.toolbar)
        toolbar.run {
            setupWithNavController(navController, appBarConfiguration)
            // Replaces the click handling that setupWithNavController installs, so the navigation
            // button goes through the back dispatcher rather than navigate-up.
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

        }
        //reset toolbar icon
        navController.addOnDestinationChangedListener { _, _, _ ->
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        }
        viewModel.init(resources)
        initLiveDataObserver()
    }
}

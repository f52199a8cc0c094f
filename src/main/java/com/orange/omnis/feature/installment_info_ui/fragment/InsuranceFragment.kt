/*
 * Shows the insurance list from the activity-scoped InstallmentInfoViewModel and switches the
 * screen between skeleton, list, empty and error states. onViewCreated logs a start event and sets
 * up the RecyclerView adapters and listeners. It then subscribes to the ViewModel's insurance and
 * error LiveData. Each list emission logs a success event and goes through setData, and each error
 * goes through setError. Both paths hide the skeleton and stop the pull-to-refresh spinner.
 * Pulling to refresh asks the ViewModel to reload in the current app language, and the result
 * comes back through the same observers.
 */
package com.orange.omnis.feature.installment_info_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.feature.installment_info_feature_domain.model.InsuranceItem
import com.orange.omnis.feature.installment_info_ui.InstallmentInfoViewModel
import com.orange.omnis.feature.installment_info_ui.R
import com.orange.omnis.feature.installment_info_ui.adapter.InsuranceAdapter
import com.orange.omnis.feature.installment_info_ui.adapter.decoration.DividerDecoration
import com.orange.omnis.feature.installment_info_ui.analytic.IIActionName
import com.orange.omnis.feature.installment_info_ui.analytic.IIAnalyticTag
import com.orange.omnis.feature.installment_info_ui.databinding.FragmentInsuranceInfoBinding
import com.orange.omnis.feature.installment_info_ui.utils.AppLanguage
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.InstanceOrNull

class InsuranceFragment : BaseFragment(R.layout.fragment_insurance_info) {

    /**
     * The ViewModel is created on first use, keyed to the hosting activity, so it is shared with
     * other fragments of that activity. Its factory is fetched through Kodein's direct injection,
     * and reading this while there is no activity throws.
     */
    private val viewModel: InstallmentInfoViewModel by lazy {
        activity?.let {
            ViewModelProvider(
                it, direct.dkodein.Instance(
                    TT(object : TypeReference<ViewModelProvider.Factory>() {}), null
                )
            )[InstallmentInfoViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
    }
    private val binding by FragmentViewBindingDelegate(FragmentInsuranceInfoBinding::class.java)
    /**
     * With InstanceOrNull this stays null when no AnalyticsLogger binding exists, so every
     * logEvent call goes through a safe call and is then skipped.
     */
    private val analyticsLogger: AnalyticsLogger? by InstanceOrNull(TT(object : TypeReference<AnalyticsLogger>() {}), null
    ).provideDelegate(this, InsuranceFragment::analyticsLogger)

    /**
     * Built with the fragment rather than its view, so the same adapter instance is attached again
     * whenever the view is recreated.
     */
    private val insuranceAdapter = InsuranceAdapter()

    private fun initLiveDataObserver() {
        // Tied to viewLifecycleOwner, so the observers end with the view and never touch the
        // binding of a destroyed view.
        viewModel.uiInsurance.observe(viewLifecycleOwner) {
            analyticsLogger?.logEvent(IIAnalyticTag(IIActionName.INSURANCE_INFO_SUCCESS))
            setData(it)
        }
        viewModel.errorInsurance.observe(viewLifecycleOwner) {
            setError(it)
        }
    }

    private fun initView() {
        binding.srlRefresh.setOnRefreshListener {
            // Asks for a reload in the current language; the outcome arrives through uiInsurance
            // or errorInsurance, and both handlers clear the refresh spinner.
            viewModel.getData(AppLanguage.getLanguage(resources))
        }
        // The empty state's button opens an external URL taken from string resources.
        binding.empty.btError.setOnClickListener {
            navigationController.launchUrl(
                requireActivity(), getString(R.string.InstallmentInfo_nodevice_redirect_url_insurance)
            )
        }

    }

    private fun setData(list: List<InsuranceItem>) {
        with(binding) {
            skeletonV2.skeleton.visibility = View.GONE
            lError.visibility = View.GONE
            srlRefresh.isRefreshing = false
            // An empty list swaps the RecyclerView for the empty layout, while submitList still
            // runs so the adapter drops any earlier rows.
            if (list.isEmpty()) {
                empty.llEmpty.visibility = View.VISIBLE
                rvInsurance.visibility = View.GONE
            } else {
                empty.llEmpty.visibility = View.GONE
                rvInsurance.visibility = View.VISIBLE
            }
            insuranceAdapter.submitList(list)
        }
    }

    /**
     * Visible inside the module, not only within this class; it hides the list, empty and skeleton
     * views so only the error layout remains.
     */
    internal fun setError(error: OmnisError) {
        with(binding) {
            lError.run {
                visibility = View.VISIBLE
                this.error = error
            }
            rvInsurance.visibility = View.GONE
            empty.llEmpty.visibility = View.GONE
            skeletonV2.skeleton.visibility = View.GONE
            srlRefresh.isRefreshing = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsLogger?.logEvent(
            IIAnalyticTag(
                IIActionName.INSURANCE_INFO_START
            )
        )
        // Added on each view creation, so every new RecyclerView gets one vertical divider spaced
        // by spacing_s.
        binding.rvInsurance.addItemDecoration(
            DividerDecoration(
                view.context, DividerItemDecoration.VERTICAL, resources.getDimension(R.dimen.spacing_s)
            )
        )
        binding.rvInsurance.adapter = insuranceAdapter
        // Fills the skeleton list with two placeholder rows, which setData and setError hide once
        // a result arrives.
        binding.skeletonV2.rvInstallmentInfo.adapter = SkeletonAdapter(2, R.layout.skeleton_holder_insurance)
        initView()
        initLiveDataObserver()
    }

}

/*
 * Switches the installment screen between a loading skeleton, a list of installments, an
 * empty-state notice and an error view. onViewCreated first attaches the adapters for the real
 * list and the skeleton list. It then wires the pull-to-refresh and empty-state button listeners
 * and subscribes to the view model. Each value from uiInstallment goes through initData and each
 * value from errorInstallment goes through setError. Both paths stop the refresh spinner and hide
 * the skeleton.
 */
package com.orange.omnis.feature.installment_info_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.feature.installment_info_feature_domain.model.InstallmentItem
import com.orange.omnis.feature.installment_info_ui.InstallmentInfoViewModel
import com.orange.omnis.feature.installment_info_ui.R
import com.orange.omnis.feature.installment_info_ui.adapter.InstallmentAdapter
import com.orange.omnis.feature.installment_info_ui.adapter.decoration.DividerDecoration
import com.orange.omnis.feature.installment_info_ui.analytic.IIActionName
import com.orange.omnis.feature.installment_info_ui.analytic.IIAnalyticTag
import com.orange.omnis.feature.installment_info_ui.databinding.FragmentInstallmentInfoBinding
import com.orange.omnis.feature.installment_info_ui.utils.AppLanguage
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class InstallmentInfoFragment :
    BaseFragment(R.layout.fragment_installment_info) {

    /**
     * Scoped to the host activity, so every fragment of that activity asking for this class gets
     * the same instance and data; reading it while detached throws.
     */
    private val viewModel: InstallmentInfoViewModel by lazy {
        val activity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(activity, direct.instance<ViewModelProvider.Factory>())
            .get(InstallmentInfoViewModel::class.java)
    }

    private val binding by FragmentViewBindingDelegate(FragmentInstallmentInfoBinding::class.java)

    /**
     * Nullable; when no logger is bound, every analytics call in this class is skipped.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    /**
     * Created once per fragment instance, so it survives view recreation and is reattached to the
     * new RecyclerView in onViewCreated.
     */
    private val installmentAdapter: InstallmentAdapter = InstallmentAdapter()

    private fun initData(data: List<InstallmentItem>) {
        with(binding) {
            srlRefresh.isRefreshing = false
            skeletonInstallment.skeleton.visibility = View.GONE
            lError.visibility = View.GONE
            layoutInstallment.rvInstallmentInfo.visibility = View.VISIBLE
            // With an empty list the RecyclerView is still set visible, but its data block is
            // swapped for the empty notice.
            if (data.isEmpty()) {
                empty.llEmpty.visibility = View.VISIBLE
                layoutInstallment.llData.visibility = View.GONE
            } else {
                empty.llEmpty.visibility = View.GONE
                layoutInstallment.llData.visibility = View.VISIBLE
            }
        }
        installmentAdapter.setItems(data)
    }

    private fun initLiveDataObserver() {
        with(viewModel) {
            // Tied to viewLifecycleOwner so delivery stops when the view is destroyed; LiveData
            // replays its last value to a new observer, so the success event is logged again after
            // view recreation.
            uiInstallment.observe(viewLifecycleOwner) {
                analyticsLogger?.logEvent(IIAnalyticTag(IIActionName.INSTALLMENT_INFO_SUCCESS))
                initData(it)
            }
            errorInstallment.observe(viewLifecycleOwner, ::setError)
        }
    }

    private fun initView() {
        with(binding) {
            // Each pull reloads data in the language AppLanguage derives from the current
            // resources.
            srlRefresh.setOnRefreshListener { viewModel.getData(AppLanguage.getLanguage(resources)) }

            // Opens a URL taken from a string resource through navigationController instead of
            // reloading data.
            empty.btError.setOnClickListener {
                navigationController.launchUrl(
                    requireActivity(),
                    getString(R.string.InstallmentInfo_nodevice_redirect_url)
                )
            }
        }
    }

    /**
     * Hides the list, the empty notice and the skeleton, and passes the error object to lError for
     * display.
     */
    fun setError(error: OmnisError) {
        with(binding) {
            srlRefresh.isRefreshing = false
            lError.visibility = View.VISIBLE
            lError.error = error
            layoutInstallment.rvInstallmentInfo.visibility = View.GONE
            empty.llEmpty.visibility = View.GONE
            skeletonInstallment.skeleton.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsLogger?.logEvent(IIAnalyticTag(IIActionName.INSTALLMENT_INFO_START))

        with(binding) {
            // Adapters are attached before the observers start, so the first replayed value
            // reaches an adapter already bound to its list.
            with(layoutInstallment.rvInstallmentInfo) {
                // getDimension returns the size in pixels for the current screen density.
                val spacing = resources.getDimension(R.dimen.spacing_s)
                addItemDecoration(DividerDecoration(view.context, 1, spacing))
                adapter = installmentAdapter
            }
            with(skeletonInstallment.rvInstallmentInfo) {
                // Shows two placeholder rows while loading.
                adapter = SkeletonAdapter(2, R.layout.skeleton_holder_installment)
            }
        }
        initView()
        initLiveDataObserver()
    }
}

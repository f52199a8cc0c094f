/*
 * Shows the signed-in user's action history in a refreshable list and reports its outcome to
 * analytics. On view creation it wires the adapters and LiveData observers, then asks the view
 * model for the history in the language taken from resources; a swipe refresh repeats that
 * request. Success data fills the number header and the list. Error, throwable and null results
 * all end in changeState, which switches between the list and the error view.
 */
package com.orange.omnis.feature.action_ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.orange.omnis.feature.action_domain.model.ActionHistory
import com.orange.omnis.feature.action_ui.adapter.ActionHistoryAdapter
import com.orange.omnis.feature.action_ui.analytic.AHActionName
import com.orange.omnis.feature.action_ui.analytic.AHAnalyticErrorTag
import com.orange.omnis.feature.action_ui.analytic.AHAnalyticTag
import com.orange.omnis.feature.action_ui.databinding.FragmentActionHistoryBinding
import com.orange.omnis.feature.action_ui.utils.AppLanguage
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class ActionHistoryFragment : BaseFragment(R.layout.fragment_action_history), SwipeRefreshLayout.OnRefreshListener {

    private val binding: FragmentActionHistoryBinding by FragmentViewBindingDelegate(FragmentActionHistoryBinding::class.java)
    // The view model is built with the factory bound in the DI container
    private val viewModel: ActionHistoryViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(ActionHistoryViewModel::class.java)
    }
    private val phoneNumberFormatter: PhoneNumberFormatter by instance()
    private val skeletonAdapter = SkeletonAdapter(12, R.layout.skeleton_item)
    /**
     * Resolved with instanceOrNull, so when no logger is bound every `?.` logging call below is
     * skipped rather than failing.
     */
    private val analyticsLogger : AnalyticsLogger? by instanceOrNull()
    /**
     * Assigned in initView; setData reads it, so initView must run before any observer can deliver
     * data.
     */
    private lateinit var adapter: ActionHistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsLogger?.logEvent(AHAnalyticTag(AHActionName.ACTION_HISTORY_START))

        // Order matters: the adapter must exist before the observers are registered and the first
        // request is made.
        initView()
        initLiveDataObserver()

        binding.layoutAction.srlRefresh.setOnRefreshListener(this)
        // Initial load; later loads come only from onRefresh, with the language re-read from
        // resources each time.
        viewModel.getActionHistory(AppLanguage.getLanguage(resources))
    }

    override fun onRefresh() {
        viewModel.getActionHistory(AppLanguage.getLanguage(resources))
    }

    private fun initLiveDataObserver() = with(viewModel) {

        // changeState(true) runs before setData, so a null history briefly counts as success and
        // is then switched to the error view by setData.
        actions.observe(viewLifecycleOwner) { actionHistory ->
            changeState(true)
            setData(actionHistory)
        }

        // Both the error and throwable streams go through the same path, passing the exception
        // message, which may be null, as the logged error text.
        error.observe(viewLifecycleOwner) { exception ->
            changeState(false, exception.message)
        }

        throwable.observe(viewLifecycleOwner) { exception ->
            changeState(false, exception.message)
        }
    }

    private fun initView() = with(binding) {
        adapter = ActionHistoryAdapter(phoneNumberFormatter)

        layoutActionSkeleton.rvSkeleton.adapter = skeletonAdapter
        layoutAction.rvActionHistory.adapter = adapter
    }

    /**
     * The success event is logged before the null check, so a null result logs both a success
     * event and an error event.
     */
    private fun setData(actionHistory: ActionHistory?) = with(binding.layoutAction) {
        analyticsLogger?.logEvent(AHAnalyticTag(AHActionName.ACTION_HISTORY_GET_HISTORY_SUCCESS))

        if (actionHistory != null) {
            tvMsisdn.text = phoneNumberFormatter.format(actionHistory.msisdn)
            // toMutableList hands the adapter a new list object on every load instead of the view
            // model's own list.
            adapter.submitList(actionHistory.actions.toMutableList())
        } else changeState(false)
    }

    /**
     * isSuccess true shows the history list and hides the error view; false logs an error and shows the
     * error view. Either way it ends the swipe refresh and hides the skeleton, so every result
     * path must call it.
     */
    private fun changeState(isSuccess: Boolean, error: String? = "") = with(binding) {
        if (!isSuccess) {
            analyticsLogger?.logError(AHAnalyticErrorTag(AHActionName.ACTION_HISTORY_GET_HISTORY_ERROR,error))
        }
        elError.isVisible = !isSuccess
        layoutAction.llActionHistory.isVisible = isSuccess
        layoutAction.srlRefresh.isRefreshing = false
        layoutActionSkeleton.llSkeleton.isVisible = false
    }
}

/*
 * Explains why a data transfer cannot be made right now, using the transfer options held in the
 * activity-shared view model. On view creation it logs a wrong-phone event, makes the message
 * scrollable, wires the close and change-plan buttons, and observes the view model's data.
 * Non-null options show their own message, and change-plan is shown for one reason code only. Null
 * options show a local error text, hide close and show change-plan. Close finishes the activity,
 * while change-plan sends a VIEW intent to an in-app plan screen.
 */
package com.orange.omnis.feature.data_sharing_ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.feature.data_sharing_domain.model.DataTransferOptions
import com.orange.omnis.feature.data_sharing_ui.R
import com.orange.omnis.feature.data_sharing_ui.analytic.DSActionName
import com.orange.omnis.feature.data_sharing_ui.analytic.DSAnalyticTag
import com.orange.omnis.feature.data_sharing_ui.databinding.FragmentDataSharingWrongPhoneBinding
import com.orange.omnis.feature.data_sharing_ui.viewmodel.DataSharingViewModel
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * The Data Sharing's Wrong Phone warning fragment.
 *
 * It displays a warning message that alerts the user about having an unavailability reason
 * that prevents performing a Data Sharing transfer operation at the moment.
 *
 */
class DataSharingWrongPhoneFragment : BaseFragment(R.layout.fragment_data_sharing_wrong_phone),
                                      View.OnClickListener {

    private val viewModel: DataSharingViewModel by lazy {
        ViewModelProvider(
                activity ?: throw Exception("Invalid Activity"),
                this.direct.instance()
        ).get(DataSharingViewModel::class.java)
    }
    private val binding by FragmentViewBindingDelegate(FragmentDataSharingWrongPhoneBinding::class.java)

    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsLogger?.logEvent(DSAnalyticTag(DSActionName.DATA_SHARING_WRONG_PHONE))
        initView()
        initLiveDataObserver()
    }

    private fun initLiveDataObserver() {
        viewModel.data.observe(viewLifecycleOwner) { setData(it) }
    }

    private fun initView() {
        // Lets a long message scroll inside the text view instead of being cut off.
        binding.tvErrorMessage.movementMethod = ScrollingMovementMethod()
        binding.btnClose.setOnClickListener(this)
        binding.btnChangePlan.setOnClickListener(this)
    }

    /**
     * Manages data display depending on the reason of unavailability.
     */
    private fun setData(data: DataTransferOptions?) {
        if (data != null) {
            binding.tvErrorMessage.text = data.unavailabilityReasonUserMessage
            // Recomputed on each emission, so the button hides again when the reason code changes.
            binding.btnChangePlan.isVisible = data.unavailabilityReason == "OMD-ERR-10063"
        } else {
            binding.tvErrorMessage.text = getString(R.string.DataTransfer_Description_error)
            // The non-null branch never resets btnClose, so once hidden it stays hidden for this
            // view.
            binding.btnClose.isVisible = false
            binding.btnChangePlan.isVisible = true
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_close -> {
                // Ends the whole activity rather than just popping this fragment.
                requireActivity().finish()
            }
            R.id.btn_change_plan -> {
                val pageUrl = "myapp://menu/myPlan"
                // An implicit VIEW intent; which screen opens depends on the component whose
                // intent filter matches this URI.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl))
                startActivity(intent)
            }
        }
    }
}

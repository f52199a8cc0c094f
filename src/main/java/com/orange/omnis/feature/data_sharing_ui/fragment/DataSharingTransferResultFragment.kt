/*
 * Shows the outcome of a data transfer that is held in the view model shared with the hosting
 * activity. When the view is created, the fragment logs a result-screen event, wires the done
 * button and then observes the view model's transferData. Each emission fills the sender,
 * receiver, date and amount fields, picks the status icon and logs either a success or an
 * uncompleted event. The done button hands control back to the activity's back dispatcher.
 */
package com.orange.omnis.feature.data_sharing_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.feature.data_sharing_domain.model.DataTransfer
import com.orange.omnis.feature.data_sharing_ui.R
import com.orange.omnis.feature.data_sharing_ui.analytic.DSActionName
import com.orange.omnis.feature.data_sharing_ui.analytic.DSAnalyticTag
import com.orange.omnis.feature.data_sharing_ui.databinding.FragmentDataSharingDoneBinding
import com.orange.omnis.feature.data_sharing_ui.utils.ByteConverter
import com.orange.omnis.feature.data_sharing_ui.utils.PhoneUtils
import com.orange.omnis.feature.data_sharing_ui.viewmodel.DataSharingViewModel
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.binding.ImageViewBindingAdapter
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import java.text.SimpleDateFormat
import java.util.Locale
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * The Data Sharing's final result fragment.
 *
 * It observes the final result data in order to display it on the view.
 *
 */
class DataSharingTransferResultFragment : BaseFragment(R.layout.fragment_data_sharing_done),
                                          View.OnClickListener {

    /**
     * Scoped to the hosting activity, so each fragment of that activity asking for this class gets
     * the same instance and sees the same transfer data. The factory comes from Kodein. The first
     * access throws if the fragment is not attached.
     */
    private val viewModel: DataSharingViewModel by lazy {
        ViewModelProvider(
                activity ?: throw Exception("Invalid Activity"),
                this.direct.instance()
        ).get(DataSharingViewModel::class.java)
    }

    private val binding by FragmentViewBindingDelegate(FragmentDataSharingDoneBinding::class.java)

    private val phoneNumberFormatter: PhoneNumberFormatter by instance()

    /**
     * Optional binding: when no logger is bound, every analytics call here is skipped through the
     * safe call.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsLogger?.logEvent(DSAnalyticTag(DSActionName.DATA_SHARING_RESULT))
        initView()
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and resume with a fresh view on re-creation.
        initLiveDataObserver()
    }

    private fun initLiveDataObserver() {
        viewModel.transferData.observe(viewLifecycleOwner) {
            setData(it!!)
        }
    }

    /**
     * Takes a [DataTransfer] instance and sets it to the fields.
     */
    private fun setData(transferData: DataTransfer) {
        // A 24-hour time followed by day/month/year, built anew on each emission with the device's
        // default locale.
        val date =
                SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()).format(transferData.date)

        binding.apply {
            // sets transfer result text
            tvResult.text = transferData.userMessage
            // The country code is added before formatting, so the formatter always receives the
            // prefixed number.
            tvSenderMsisdn.text = phoneNumberFormatter.format(PhoneUtils.addMDCountryCode(transferData.userMsisdn))
            // When the receiver identifier or its value is null, the chain yields null and the
            // field is cleared.
            tvReceiverMsisdn.text = transferData.identifierReceiver ?.value ?.let { value ->
                phoneNumberFormatter.format(PhoneUtils.addMDCountryCode(value))
            }
            tvDate.text = getString(R.string.DataTransfer_Succes_Date, date)
            // The amount is widened to Long and converted with ByteConverter.toGb, and the result
            // is turned into a string for the format argument.
            tvData.text = getString(R.string.DataTransfer_MakeTransfer_GB, transferData.amount?.let {
                ByteConverter.toGb(it.toLong())
            }.toString())
            // Only an exact, case-sensitive "Completed" counts as success; any other status,
            // including null, takes the error icon and the uncompleted event.
            if (transferData.status != "Completed") {
                analyticsLogger?.logEvent(DSAnalyticTag(DSActionName.DATA_SHARING_TRANSFER_UNCOMPLETED))
                ImageViewBindingAdapter.setImageRes(ivStatus, R.drawable.ic_transfer_data_error)
            } else {
                analyticsLogger?.logEvent(DSAnalyticTag(DSActionName.DATA_SHARING_TRANSFER_SUCCESS))
                ImageViewBindingAdapter.setImageRes(ivStatus, R.drawable.ic_transfer_data_success)
            }
        }
    }

    private fun initView() {
        binding.btnDone.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_done -> {
                // Goes through the back dispatcher, so registered back callbacks decide whether
                // this pops the fragment or closes the activity.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}

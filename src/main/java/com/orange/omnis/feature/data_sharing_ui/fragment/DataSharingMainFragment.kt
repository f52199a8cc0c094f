/*
 * Drives the data-sharing entry screen: it observes the activity-scoped DataSharingViewModel and
 * turns each DataTransferOptions value into a description and an action button, or into an error
 * view. Observers are registered in onResume and bound to the view lifecycle, so callbacks only
 * touch the binding while the view exists. The action button leads to one of three things: an
 * external link, a deep link, or a bottom-sheet phone picker. Choosing a number in the picker
 * navigates to the transfer-amount screen. Each branch and error path also logs an analytics tag
 * when a logger is bound.
 */
package com.orange.omnis.feature.data_sharing_ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.feature.data_sharing_domain.model.DataTransferOptions
import com.orange.omnis.feature.data_sharing_domain.model.MultilineError
import com.orange.omnis.feature.data_sharing_ui.R
import com.orange.omnis.feature.data_sharing_ui.adapter.MarginItemDecoration
import com.orange.omnis.feature.data_sharing_ui.adapter.PhoneListAdapter
import com.orange.omnis.feature.data_sharing_ui.analytic.DSActionName
import com.orange.omnis.feature.data_sharing_ui.analytic.DSAnalyticErrorTag
import com.orange.omnis.feature.data_sharing_ui.analytic.DSAnalyticTag
import com.orange.omnis.feature.data_sharing_ui.databinding.FragmentDataSharingBinding
import com.orange.omnis.feature.data_sharing_ui.utils.DTPhoneSelectListener
import com.orange.omnis.feature.data_sharing_ui.viewmodel.DataSharingViewModel
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class DataSharingMainFragment : BaseFragment(R.layout.fragment_data_sharing) {

    // Shared with the hosting activity
    private val viewModel: DataSharingViewModel by lazy {
        val factory: ViewModelProvider.Factory = direct.instance(null)
        // Throws if the delegate is first read while the fragment has no activity, so the
        // ViewModel must only be touched between attach and detach.
        ViewModelProvider(activity ?: throw Exception("Invalid Activity"), factory)
            .get(DataSharingViewModel::class.java)
    }

    /**
     * The binding is only valid while the fragment's view exists; every use here runs from
     * view-lifecycle observers or view click listeners.
     */
    private val binding: FragmentDataSharingBinding by FragmentViewBindingDelegate(
        FragmentDataSharingBinding::class.java
    )

    private val phoneNumberFormatter: PhoneNumberFormatter by instance()

    /**
     * Optional binding: when no logger is bound, every logEvent and logError call below is
     * silently skipped through the safe call.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    /**
     * Joins the two texts with one space and styles only the part after the space as a coloured,
     * underlined URL. For example, regularText "Hi" and linkName "go" give "Hi go", with spans
     * over indices 3 to 5, i.e. "go".
     */
    private fun clickableLink(
        textView: TextView,
        link: String,
        regularText: String,
        linkName: String
    ): TextView {
        val ssb = SpannableString("$regularText $linkName")
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.orange)),
            regularText.length + 1,
            ssb.length,
            0
        )
        ssb.setSpan(UnderlineSpan(), regularText.length + 1, ssb.length, 0)
        ssb.setSpan(URLSpan(link), regularText.length + 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ssb
        // Without LinkMovementMethod the URLSpan is drawn but taps on it do nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()
        return textView
    }

    /**
     * Bound to viewLifecycleOwner, so the observers are dropped when the view is destroyed and
     * never fire against a dead binding.
     */
    private fun initObservers() {
        viewModel.data.observe(viewLifecycleOwner, ::setData)
        viewModel.omnisError.observe(viewLifecycleOwner, ::setOmnisError)
        viewModel.throwable.observe(viewLifecycleOwner, ::throwable)
    }

    /**
     * Builds a fresh bottom sheet on each call; views are looked up nullably, so a missing id in
     * the layout is ignored rather than crashing.
     */
    private fun selectPhone(listPhoneNumber: List<String>?) {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.fragment_data_sharing_phone_list)

        analyticsLogger?.logEvent(
            DSAnalyticTag(
                DSActionName.DATA_SHARING_SELECT_PHONE_NUMBER
            )
        )

        val recyclerViewPhoneList: RecyclerView? =
            dialog.findViewById(R.id.rv_phone_list)
        val llEmptyList: LinearLayout? = dialog.findViewById(R.id.ll_empty_list)
        val llList: LinearLayout? = dialog.findViewById(R.id.ll_list)
        val adapter = PhoneListAdapter(phoneNumberFormatter)
        // Selecting a number navigates with the make-transfer title and that number, then
        // dismisses the sheet so it does not outlive the navigation.
        adapter.setPhoneSelectListener(object : DTPhoneSelectListener {
            override fun onDTPhoneSelected(phoneNumber: String) {
                findNavController().navigate(
                    DataSharingMainFragmentDirections.actionMainDataSharingToTransferAmountFragment(
                        getString(R.string.DataTransfer_MakeTransfer_Title), phoneNumber
                    )
                )
                dialog.dismiss()
            }
        })

        // A null or empty list shows only the empty-state layout; the adapter is then never
        // attached to the RecyclerView.
        if (listPhoneNumber.isNullOrEmpty()) {
            llList?.visibility = View.GONE
            llEmptyList?.visibility = View.VISIBLE
        } else {
            recyclerViewPhoneList?.adapter = adapter
            // Adds top spacing of spacing_s between rows; since the dialog is new each time,
            // decorations do not stack.
            recyclerViewPhoneList?.addItemDecoration(
                MarginItemDecoration(
                    space = resources.getDimensionPixelSize(R.dimen.spacing_s),
                    part = MarginItemDecoration.Part.TOP,
                    manager = MarginItemDecoration.LayoutManager.LINEAR
                )
            )
            adapter.submitList(listPhoneNumber)
        }
        dialog.show()
    }

    /**
     * A null value means no options could be loaded and leads straight to the error screen.
     * Otherwise exactly one of three branches configures tvDescription and btnTdAction before the
     * content replaces the skeleton.
     */
    fun setData(selectedDT: DataTransferOptions?) {
        if (selectedDT != null) {

            binding.transferLayout.apply {

                // For this specific unavailability reason, the description's link and the button
                // both open the same URL string in a Custom Tab.
                if (selectedDT.unavailabilityReason == "OMD-ERR-10080") {
                    analyticsLogger?.logEvent(
                        DSAnalyticTag(
                            DSActionName.DATA_SHARING_UNAVAILABLE
                        )
                    )

                    clickableLink(
                        tvDescription,
                        getString(R.string.DataTransfer_Description_link),
                        getString(R.string.DataTransfer_Description_Noneligible),
                        getString(R.string.DataTransfer_Description_link)
                    )
                    btnTdAction.text = getString(R.string.DataTransfer_Description_Button)
                    btnTdAction.setOnClickListener { v ->
                        CustomTabsIntent.Builder()
                            .build()
                            .launchUrl(
                                v.context, Uri.parse(
                                    getString(
                                        R.string.DataTransfer_Description_link
                                    )
                                )
                            )
                    }

                } else if (selectedDT.status == "inactive" && selectedDT.unavailabilityReason == null) {
                    // Inactive status with no unavailability reason shows a fixed description, and
                    // the button fires an ACTION_VIEW intent on an in-app deep-link URI.
                    analyticsLogger?.logEvent(
                        DSAnalyticTag(
                            DSActionName.DATA_SHARING_AVAILABLE
                        )
                    )

                    tvDescription.text =
                        getString(R.string.DataTransfer_Description2_without_Family)
                    btnTdAction.text = getString(R.string.DataTransfer_Description2_Button)
                    btnTdAction.setOnClickListener {
                        val intentLaunchFamilySubscribePage = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("myapp://menu/option/family_cug")
                        )
                        startActivity(intentLaunchFamilySubscribePage)
                    }
                } else {
                    // Every remaining case, including inactive with some other reason, uses the
                    // description from the model.
                    analyticsLogger?.logEvent(
                        DSAnalyticTag(
                            DSActionName.DATA_SHARING_AVAILABLE
                        )
                    )

                    tvDescription.text = selectedDT.description
                    btnTdAction.setOnClickListener {
                        // The user message is checked at click time: a non-empty message sends the
                        // user to the error screen instead of the picker.
                        if (!selectedDT.unavailabilityReasonUserMessage.isNullOrEmpty()) {
                            findNavController().navigate(
                                DataSharingMainFragmentDirections.actionMainDataSharingToErrorScreen()
                            )
                        } else {
                            // Receivers are reduced to their value strings; if any link in the
                            // chain is null, a null list reaches selectPhone and shows its empty
                            // state.
                            selectPhone(selectedDT.transferCharacteristics?.identifierReceivers?.map { it.value })
                        }
                    }
                }
            }

            // Content becomes visible and the loading skeleton is hidden only after one of the
            // branches has run.
            binding.clData.setVisibility(View.VISIBLE)
            binding.skeletonLayout.setVisibility(View.GONE)

        } else {
            findNavController().navigate(
                DataSharingMainFragmentDirections.actionMainDataSharingToErrorScreen()
            )
        }
    }

    /**
     * Logs the error message, then hides the skeleton so the error view is not covered by the
     * loading state.
     */
    fun setOmnisError(omnisError: OmnisError) {
        analyticsLogger?.logError(
            DSAnalyticErrorTag(
                DSActionName.DATA_SHARING_ERROR,
                (omnisError.message)
            )
        )
        binding.skeletonLayout.setVisibility(View.GONE)
        // MultilineError gets its own layout, whose close button performs a back press. Any other
        // error is handed to the generic error view.
        if (omnisError is MultilineError) {
            binding.clMultilineError.setVisibility(View.VISIBLE)
            binding.multilineError.btnDtMultilineClose.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } else {
            binding.lError.error = omnisError
            binding.lError.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Unlike setOmnisError, this shows the generic error view without assigning it an error
     * object.
     */
    fun throwable(throwable: Throwable) {
        analyticsLogger?.logError(
            DSAnalyticErrorTag(
                DSActionName.DATA_SHARING_ERROR,
                (throwable.message)
            )
        )
        binding.skeletonLayout.setVisibility(View.GONE)
        binding.lError.setVisibility(View.VISIBLE)
    }

    override fun onResume() {
        // Observers are attached on every resume, before super.onResume.
        initObservers()

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The start event is logged once per view creation, not on each resume.
        analyticsLogger?.logEvent(
            DSAnalyticTag(
                DSActionName.DATA_SHARING_START
            )
        )
    }
}

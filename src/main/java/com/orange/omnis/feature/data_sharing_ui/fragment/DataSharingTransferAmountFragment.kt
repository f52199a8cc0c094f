/*
 * Shows the screen where the user picks how many gigabytes to transfer to a receiver number, then
 * starts the transfer. onViewCreated reads the receiver number from the arguments, builds the
 * amount bottom sheet and subscribes to the view model, in that order, because the observers read
 * both. When transfer options arrive, the labels and the amount list are filled. Picking an amount
 * writes it into the select button. Transfer reads the amount back from that button's text, and
 * the view model's transfer result moves the user to the done screen.
 */
package com.orange.omnis.feature.data_sharing_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orange.omnis.feature.data_sharing_domain.model.DataTransferOptions
import com.orange.omnis.feature.data_sharing_domain.model.TransferCharacteristics
import com.orange.omnis.feature.data_sharing_ui.R
import com.orange.omnis.feature.data_sharing_ui.adapter.SelectAmountAdapter
import com.orange.omnis.feature.data_sharing_ui.analytic.DSActionName
import com.orange.omnis.feature.data_sharing_ui.analytic.DSAnalyticTag
import com.orange.omnis.feature.data_sharing_ui.databinding.FragmentDataSharingSelectTraficBinding
import com.orange.omnis.feature.data_sharing_ui.utils.AppLanguage
import com.orange.omnis.feature.data_sharing_ui.utils.ByteConverter
import com.orange.omnis.feature.data_sharing_ui.utils.PhoneUtils
import com.orange.omnis.feature.data_sharing_ui.viewmodel.DataSharingViewModel
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.PhoneNumberFormatter
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull

class DataSharingTransferAmountFragment : BaseFragment(R.layout.fragment_data_sharing_select_trafic),
    View.OnClickListener {
    /**
     * Scoped to the hosting activity, so other fragments of the same activity get the same
     * DataSharingViewModel; the factory comes from Kodein.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            this.direct.dkodein.Instance(
                TT(object : TypeReference<ViewModelProvider.Factory>() {}),
                null
            )
        ).get(DataSharingViewModel::class.java)
    }
    private val binding by FragmentViewBindingDelegate(FragmentDataSharingSelectTraficBinding::class.java)
    private val phoneNumberFormatter: PhoneNumberFormatter by Instance(
        TT(object : TypeReference<PhoneNumberFormatter>() {}),
        null
    )

    private val adapter = SelectAmountAdapter(::onGbListItemClicked)
    /**
     * Optional binding: when no AnalyticsLogger is bound this is null and the screen event is not
     * logged.
     */
    private val analyticsLogger by InstanceOrNull(TT(object : TypeReference<AnalyticsLogger>() {}), null)
    /**
     * Set in onViewCreated before the observers run, since setDataTransferOptions and transfer
     * read it.
     */
    private lateinit var receiverMsisdn: String
    /**
     * Built in initView; onClick and onGbListItemClicked need it to exist already.
     */
    private lateinit var bottomSheet: BottomSheetDialog

    /**
     * Lists every amount from min to max in steps of range, each converted to gigabytes as text.
     * For example, min 1, max 5, range 2 gives the values 1, 3 and 5. Range must be positive for
     * the loop to end, and null characteristics throw at the !!.
     */
    private fun createGbArray(transferCharacteristics: TransferCharacteristics?): List<String> {
        val items = mutableListOf<String>()
        val max = transferCharacteristics?.maxQuantityTransferable!!
        var i = transferCharacteristics.minQuantityTransferable
        val range = transferCharacteristics.rangeQuantityTransferable
        while (i <= max) {
            items.add(ByteConverter.toGb(i).toString())
            i += range
        }
        return items
    }

    private fun initObservers() {
        // Each emission rebuilds the labels, the default amount and the list, and also resets any
        // amount the user picked earlier.
        viewModel.data.observe(viewLifecycleOwner) { dataTransferOptions ->
            setDataTransferOptions(dataTransferOptions)
        }
        // Any emission navigates, whatever its value.
        viewModel.transferData.observe(viewLifecycleOwner) {
            findNavController().navigate(DataSharingTransferAmountFragmentDirections.actionTransferAmountFragmentToTransferDoneFragment())
        }
    }

    private fun initView() {
        bottomSheet =
            CustomMaterialBottomSheetBuilder(requireContext(), viewRes = R.layout.bottom_sheet_gb_list)
                .build()
        // findViewById on the dialog may return null, so the adapter is only attached when the
        // list exists.
        val gbList = bottomSheet.findViewById<RecyclerView>(R.id.list_amounts)
        gbList?.adapter = adapter
    }

    /**
     * The chosen text becomes the source of the amount that transfer later parses.
     */
    private fun onGbListItemClicked(item: String) {
        binding.btnSelectAmount.text = item
        bottomSheet.cancel()
    }

    /**
     * A null value leaves the views unchanged.
     */
    private fun setDataTransferOptions(dataTransferOptions: DataTransferOptions?) {
        binding.apply {
            dataTransferOptions?.also { data ->
                tvUserMsisdn.text =
                    phoneNumberFormatter.format(PhoneUtils.addMDCountryCode(data.userMsisdn))
                tvRecipientMsisdn.text =
                    phoneNumberFormatter.format(receiverMsisdn)

                btnCancel.setOnClickListener(this@DataSharingTransferAmountFragment)
                btnTransfer.setOnClickListener(this@DataSharingTransferAmountFragment)
                btnSelectAmount.setOnClickListener(this@DataSharingTransferAmountFragment)
                // The button starts on the minimum amount, so a transfer without picking uses that
                // minimum.
                data.transferCharacteristics?.also { transferCharacteristics ->
                    val minGb = transferCharacteristics.minQuantityTransferable
                    btnSelectAmount.text =
                        getString(
                            R.string.DataTransfer_MakeTransfer_GB,
                            ByteConverter.toGb(minGb).toString()
                        )
                }
                // Runs even when the characteristics are null, and createGbArray then throws.
                adapter.submitList(createGbArray(data.transferCharacteristics))
            }
        }
    }

    /**
     * Shows the loading overlay and sends the language, the receiver and the amount in bytes to
     * the view model.
     */
    private fun transfer() {
        binding.apply {
            llLoading.visibility = View.VISIBLE
            viewModel.transfer(
                AppLanguage.getLanguage(resources),
                receiverMsisdn,
                ByteConverter.toBytes(btnSelectAmount.text.toString().filter { it.isDigit() }
                    .toLong())
            )
        }
    }

    override fun onClick(view: View) {
        // One listener serves all three buttons, routed by view id.
        when (view.id) {
            R.id.btn_cancel -> findNavController().navigateUp()
            R.id.btn_transfer -> transfer()
            R.id.btn_select_amount -> bottomSheet.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsLogger?.logEvent(DSAnalyticTag(DSActionName.DATA_SHARING_SELECT_GIGABYTE))

        // Missing arguments, or arguments without a title, throw and stop the screen from being
        // set up.
        arguments?.also {
            receiverMsisdn = DataSharingTransferAmountFragmentArgs.fromBundle(it).receiverMsisdn
                ?: throw Exception("No arguments")
            initView()
            initObservers()
        } ?: throw Exception("No arguments")
    }
}

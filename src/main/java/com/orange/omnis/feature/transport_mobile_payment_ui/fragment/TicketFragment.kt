/*
 * Runs the transport ticket purchase screen: the user picks a city and a transport type, types or
 * scans a four-digit bord number, chooses a ticket count from 1 to 5, confirms, and the view model
 * posts a shopping cart. onViewCreated asks TMPViewModel for the ticket parameters and the ticket
 * list, then wires the views, the LiveData observers and a fragment-result listener. Selections,
 * price and every purchase outcome live in the view model and come back through the observers.
 * While a purchase runs, setEnable(false) locks the inputs and a processing sheet is shown; each
 * outcome observer unlocks them and showResult closes the sheet.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding.DialogFragmentSelectBinding
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding.FragmentTicketBinding
import com.orange.omnis.feature.transport_mobile_payment_domain.model.AExpandableItem
import com.orange.omnis.feature.transport_mobile_payment_domain.model.MultilineError
import com.orange.omnis.feature.transport_mobile_payment_domain.model.TypeSelect
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic
import com.orange.omnis.feature.transport_mobile_payment_ui.TMPViewModel
import com.orange.omnis.feature.transport_mobile_payment_ui.adapter.OnSelectListener
import com.orange.omnis.feature.transport_mobile_payment_ui.adapter.SelectorAdapter
import com.orange.omnis.feature.transport_mobile_payment_ui.adapter.TicketAdapter
import com.orange.omnis.feature.transport_mobile_payment_ui.analytic.TMPActionName
import com.orange.omnis.feature.transport_mobile_payment_ui.analytic.TMPAnalyticErrorTag
import com.orange.omnis.feature.transport_mobile_payment_ui.analytic.TMPAnalyticTag
import com.orange.omnis.feature.transport_mobile_payment_ui.utils.AppLanguage
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.permissions.Permissions
import com.orange.omnis.permissions.request.PermissionBuilder
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.DashboardContentFragment
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

/**
 * Acts as its own click listener, so the six controls registered in initView all go through
 * onClick, which dispatches on the view id.
 */
class TicketFragment : DashboardContentFragment(R.layout.fragment_ticket), View.OnClickListener {

    override val universeIdentifier: AnalyticsUniverse = AnalyticsUniverse.TRANSPORT_MOBILE_PAYMENT_OMD

    override val universeIcon: Int = R.drawable.ic_mp_public_transport_big
    
    private val binding: FragmentTicketBinding by FragmentViewBindingDelegate(FragmentTicketBinding::class.java)

    /**
     * Ticket list adapter, attached to rvTickets in initView and filled only by setTicketList.
     */
    private val adapter: TicketAdapter = TicketAdapter()
    /**
     * Built on the first confirmation by initProcessingDialog and reused after that; showResult
     * dismisses it.
     */
    private var processingDialog: BottomSheetDialog? = null
    override val scrollView: NestedScrollView? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), with the factory taken from
     * the Kodein container, so its state lasts as long as the fragment.
     */
    private val viewModel: TMPViewModel by lazy {
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        )[TMPViewModel::class.java]
    }

    /**
     * Created lazily for the camera permission. initView adds the rationale and settings dialogs,
     * and cameraPermissionRequest runs the request.
     */
    private val permissions: PermissionBuilder by lazy {
        Permissions.init(this@TicketFragment)
            .permissions(Manifest.permission.CAMERA)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Logged each time the view is created, so going back to this screen logs the start event
        // again.
        analyticsLogger?.logEvent(TMPAnalyticTag(TMPActionName.TRANSPORT_MOBILE_PAYMENT_START))

        // Both loads use the current app language. Their results arrive through the observers
        // registered just below, and LiveData hands its latest value to a new observer, so a fast
        // reply is not lost.
        viewModel.getSpecificTicketParameters(AppLanguage.getLanguage(resources))
        viewModel.getTickets(AppLanguage.getLanguage(resources))

        // initView attaches the adapters and listeners first, then the observers start writing
        // data into those views.
        initView()
        initViewModelObserver()
        resultListener()
    }

    /**
     * Kept as fields so the lists outlive each bottom sheet. The regions and transportTypeList
     * observers fill them, and openSelector shows them.
     */
    private val selectCityAdapter: SelectorAdapter = SelectorAdapter()
    private val selectTransportAdapter: SelectorAdapter = SelectorAdapter()

    /**
     * Null when no logger is bound, so every logging call goes through the safe-call operator.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    /**
     * Registered when the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is started. Any result other than RESULT_OK is ignored.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val code = result?.data?.getStringExtra("qr_code_result")
            // The bord number follows the first four characters of the scanned code
            if (code != null && code.length > 4) {
                // For example, an eight-character code "AB121234" gives "1234". A remainder with
                // any non-digit is dropped and the field is not changed.
                val bordNumber = code.drop(4)
                if (TextUtils.isDigitsOnly(bordNumber)) {
                    // setText fires the TextWatcher below, so the buy button turns on only when
                    // the remainder is exactly four characters.
                    binding.layoutTransportTicket.layoutData.etBordNumber.setText(bordNumber)
                }
            }
        }
    }

    private fun initView() {
        binding.layoutTransportTicket.run {
            // Each tap logs an event and shows a new InfoDialog in the child fragment manager.
            layoutData.btnInfo.setOnClickListener {
                analyticsLogger?.logEvent(TMPAnalyticTag(TMPActionName.TRANSPORT_MOBILE_PAYMENT_OPEN_INFO))
                val dialog = InfoDialog()
                dialog.show(childFragmentManager, null)
            }

            // This only sets up the dialogs. A rationale dialog is shown before asking, and a
            // settings dialog is shown when the system will no longer prompt. The request itself
            // runs in cameraPermissionRequest.
            permissions
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        permissions = deniedList,
                        title = getString(R.string.Mobile_Payments_Camera_Tile),
                        message = getString(R.string.Mobile_Payments_Camera_Text),
                        positiveButtonText = getString(R.string.Mobile_Payments_Camera_Settings),
                        negativeButtonText = getString(R.string.Mobile_Payments_Camera_Cancel)
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        permissions = deniedList,
                        message = getString(R.string.Mobile_Payments_Camera_Text),
                        positiveButtonText = getString(R.string.Mobile_Payments_Camera_Settings),
                        negativeButtonText = getString(R.string.Mobile_Payments_Camera_Cancel)
                    )
                }

            // The city and transport rows open selectors. The other buttons scan, buy and change
            // the count, all handled in onClick.
            layoutData.llCity.setOnClickListener(this@TicketFragment)
            layoutData.llTransport.setOnClickListener(this@TicketFragment)
            layoutData.btnQrCode.setOnClickListener(this@TicketFragment)
            layoutData.btnBuy.setOnClickListener(this@TicketFragment)
            layoutData.btnPlus.setOnClickListener(this@TicketFragment)
            layoutData.btnMinus.setOnClickListener(this@TicketFragment)

            layoutData.etBordNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The buy button is on only for exactly four characters. For example, "123"
                    // and "12345" disable it, and "1234" enables it.
                    layoutData.btnBuy.isEnabled = !s.isNullOrEmpty() && s.length == 4
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Pull-to-refresh reloads both sources. The spinner is stopped by setTicketList on
            // success or by the ticketsError observer on failure.
            binding.srlRefresh.setOnRefreshListener {
                viewModel.getSpecificTicketParameters(AppLanguage.getLanguage(resources))
                viewModel.getTickets(AppLanguage.getLanguage(resources))
            }

            rvTickets.adapter = adapter
        }
    }

    private fun cameraPermissionRequest() {
        // Only a full grant logs the scan event and launches the scanner, whose reply reaches
        // startForResult. A denial does nothing here beyond the dialogs set up in initView.
        permissions.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                analyticsLogger?.logEvent(TMPAnalyticTag(TMPActionName.TRANSPORT_MOBILE_PAYMENT_SCAN_BORD_ID))
                startForResult.launch(Intent(requireActivity(), TMPScannerFragment::class.java))
            }
        }
    }

    private fun initViewModelObserver() {
        with(viewModel) {
            // Each region change updates the city label and asks for the characteristics of that
            // region's valueId, so picking a city triggers one request.
            region.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.layoutTransportTicket.layoutData.tvSelectedCit.text = it.value
                    viewModel.getCharacteristicForRegion(AppLanguage.getLanguage(resources), it.valueId)
                }
            }

            transportType.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.layoutTransportTicket.layoutData.tvSelectedTransport.text = it.valueName
                }
            }

            regions.observe(viewLifecycleOwner) {
                // A default city is picked only when none is selected yet, so a refresh keeps the
                // user's choice. A known region id is preferred, otherwise the first entry is
                // used. An empty list leaves nothing selected.
                if (viewModel.region.value == null) {
                    // The known region id is used as given. The list is submitted to the selector
                    // even when a choice already exists, so the sheet shows refreshed entries.
                    val item = it!!.find { it.valueId == "CH_30082_REGION_VALUE01" }
                    if (item != null) viewModel.saveSelectedItem(TypeSelect.REGION, item)
                    else it.firstOrNull()?.let { first -> viewModel.saveSelectedItem(TypeSelect.REGION, first) }
                }
                selectCityAdapter.submitList(it)
            }

            transportTypeList.observe(viewLifecycleOwner) {
                // Same rule as for regions: only when no transport type is selected yet, a known
                // id is preferred, otherwise the first entry is used.
                if (viewModel.transportType.value == null) {
                    val item = it!!.find { it.valueId == "CH_30098_PUBLIC_TRANSPORT_TYPE_VALUE02" }
                    if (item != null) viewModel.saveSelectedItem(TypeSelect.TRANSPORT, item)
                    else it.firstOrNull()?.let { first -> viewModel.saveSelectedItem(TypeSelect.TRANSPORT, first) }
                }
                selectTransportAdapter.submitList(it)
            }

            // Any emitted value reveals the form and hides its skeleton. The value itself is not
            // read here.
            saleData.observe(viewLifecycleOwner) {
                binding.layoutTransportTicket.run {
                    layoutData.clData.visibility = View.VISIBLE
                    skeletonData.slDataSkeleton.visibility = View.GONE
                }
            }

            // A throwable hides the whole data area and shows the generic error layout.
            throwable.observe(viewLifecycleOwner) {
                binding.clData.visibility = View.GONE
                binding.lError.visibility = View.VISIBLE
            }

            error.observe(viewLifecycleOwner) {
                setOmnisError(it!!)
            }

            // A failed ticket load always stops the spinner. The error panel replaces the list
            // only when no tickets were loaded before, so a failed refresh keeps the old list on
            // screen.
            ticketsError.observe(viewLifecycleOwner) {
                binding.srlRefresh.isRefreshing = false
                if (viewModel.tickets.value == null) {
                    binding.layoutTransportTicket.run {
                        rvTickets.visibility = View.GONE
                        skeletonTickets.slTicketSkeleton.visibility = View.GONE
                        llTicketsError.visibility = View.VISIBLE
                    }
                }
            }

            tickets.observe(viewLifecycleOwner) {
                it?.let { setTicketList(it) }
            }

            productCharacteristic.observe(viewLifecycleOwner) {
                // Destructured into characteristic, duration and price. The combined list is
                // published only when all three are non-null, in that order.
                val (characteristic, duration, price) = it

                if (characteristic != null && duration != null && price != null) {
                    viewModel.productCharacteristics.updateValue(listOf(characteristic, duration, price))
                }
            }

            shoppingCart.observe(viewLifecycleOwner) {
                it?.let { _shoppingCart ->
                    val item = _shoppingCart.cartItems.firstOrNull()
                    // A first cart item whose status is not "active" (any case) ends the attempt:
                    // the controls are unlocked and the first status reason label is shown. An
                    // empty cart or an active first item leaves the screen as it is.
                    if (item != null && !item.status.equals("active", true)) {
                        setEnable(true)
                        item.statusReason?.firstOrNull()?.let {
                            showResult(false, it.label)
                        }
                    }
                }
            }

            qualificationResponse.observe(viewLifecycleOwner) {
                // The comparison with "qualified" is case-sensitive. Any other result unlocks the
                // controls, but a result dialog opens only when the first item carries an
                // unavailable-reason label.
                if (it != null && !it.qualificationResult.equals("qualified")) {
                    setEnable(true)
                    it.items.firstOrNull()?.unavailableReason?.firstOrNull()?.label?.let { errorMessage ->
                        showResult(false, errorMessage)
                    }
                }
            }

            purchasedTicketResult.observe(viewLifecycleOwner) {
                // The controls are unlocked before the result is checked, even when the value is
                // null.
                setEnable(true)
                // Any state other than "Rejected" or "Failed" (any case) counts as success. For
                // example, "REJECTED" is a failure, and "Completed" shows success and reloads the
                // tickets so the new one appears.
                it?.let { _ticketResult ->
                    if (!_ticketResult.state.equals("Rejected", true)
                        && !_ticketResult.state.equals("Failed", true)
                    ) {
                        showResult(true, _ticketResult.userMessage)
                        viewModel.getTickets(AppLanguage.getLanguage(resources))
                    } else {
                        showResult(false, _ticketResult.userMessage)
                    }
                }
            }

            // Cart-posting errors and throwables both show the same generic failure message and
            // unlock the inputs.
            buyTicketError.observe(viewLifecycleOwner) {
                if (it != null) {
                    showResult(false, getString(R.string.customwebview_generic_error))
                    setEnable(true)
                }
            }

            buyThrowable.observe(viewLifecycleOwner) {
                if (it != null) {
                    showResult(false, getString(R.string.customwebview_generic_error))
                    setEnable(true)
                }
            }
        }
    }

    /**
     * The data area is always hidden. A MultilineError logs its message and shows its own layout,
     * and every other error shows the generic error layout.
     */
    private fun setOmnisError(error: OmnisError) {
        binding.clData.visibility = View.GONE

        when(error) {
            is MultilineError -> {
                analyticsLogger?.logError(TMPAnalyticErrorTag(TMPActionName.TRANSPORT_MOBILE_PAYMENT_MULTILINE_ERROR, error.message))
                binding.clMultilineError.visibility = View.VISIBLE
            }
            else -> binding.lError.visibility = View.VISIBLE
        }
    }

    /**
     * Called for each non-null ticket list. It stops the refresh spinner and swaps the skeleton
     * and error panel for the list.
     */
    private fun setTicketList(list: List<AExpandableItem>) {
        adapter.submitList(list)
        binding.srlRefresh.isRefreshing = false
        binding.layoutTransportTicket.run {
            skeletonTickets.slTicketSkeleton.visibility = View.GONE
            rvTickets.visibility = View.VISIBLE
            llTicketsError.visibility = View.GONE
        }
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.ll_city -> openSelector(selectCityAdapter, TypeSelect.REGION)
            R.id.ll_transport -> openSelector(selectTransportAdapter, TypeSelect.TRANSPORT)
            R.id.btn_qr_code -> {
                cameraPermissionRequest()
            }
            R.id.btn_buy -> {
                confirm(view)
            }
            R.id.btn_minus -> {
                minus()
            }
            R.id.btn_plus -> {
                plus()
            }
            else -> Unit
        }
    }

    /**
     * Hides the keyboard, stores the bord id in the view model, and opens the summary only when a
     * tax-included price is known. For example, a price of 3 and a count of "4" give an amount of
     * 12. Without a price, no dialog opens.
     */
    private fun confirm(view: View) {
        val layout = binding.layoutTransportTicket.layoutData
        analyticsLogger?.logEvent(TMPAnalyticTag(TMPActionName.TRANSPORT_MOBILE_PAYMENT_CONFIRMATION))
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        val bordId = layout.etBordNumber.text.toString()
        val ticketCount = layout.tvTicketCount.text.toString()
        viewModel.setBordId(binding.layoutTransportTicket.layoutData.etBordNumber.text.toString())

        viewModel.productPrice.value?.price?.taxIncludedAmount?.value?.let {
            startConfirmation(
                transportType = layout.tvSelectedTransport.text.toString(),
                bordId = bordId,
                ticketCount =  ticketCount,
                amountValue = it.toInt() * ticketCount.toInt()
            )
        } ?: viewModel.productPrice
    }

    /**
     * The count is kept only as the TextView's text and parsed back with toInt, so plus stops at 5
     * and minus stops at 1. The text must stay numeric.
     */
    private fun plus() {
        with(binding.layoutTransportTicket.layoutData) {
            val ticketCount = tvTicketCount.text.toString().toInt()
            if (ticketCount < 5) tvTicketCount.text = (ticketCount + 1).toString()
        }
    }

    private fun minus() {
        with(binding.layoutTransportTicket.layoutData) {
            val ticketCount = tvTicketCount.text.toString().toInt()
            if (ticketCount > 1) tvTicketCount.text = (ticketCount - 1).toString()
        }
    }

    /**
     * A new sheet is built on each tap around the shared adapter. The listener is replaced each
     * time, so a pick closes the sheet that is currently open.
     */
    private fun openSelector(adapter: SelectorAdapter, select: TypeSelect) {
        val dialog = BottomSheetDialog(requireContext())
        val view = DialogFragmentSelectBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(view.root)

        view.rvSelect.adapter = adapter

        view.tvTitle.text =
            if (select == TypeSelect.REGION) getString(R.string.Mobile_Payments_MainPage_City)
            else getString(R.string.Mobile_Payments_MainPage_Transport)

        adapter.setSelectListener(object : OnSelectListener {
            override fun onItemSelected(item: ProductCharacteristic) {
                // The type is taken from the item's id, not from the select parameter: the region
                // characteristic id means REGION and any other id means TRANSPORT. The parameter
                // only picks the title.
                viewModel.saveSelectedItem(if (item.id == "CH_30082_REGION") TypeSelect.REGION else TypeSelect.TRANSPORT, item)
                dialog.dismiss()
            }
        })

        dialog.show()
    }

    /**
     * Nothing opens when the fragment has no context. All four labels are filled from values
     * already worked out in confirm.
     */
    private fun startConfirmation(transportType: String, bordId: String, ticketCount: String, amountValue: Int) {
        context?.let {
            val confirmDialog = BottomSheetDialog(it)
            val view = LayoutInflater.from(it)
                .inflate(R.layout.dialog_fragment_confirmation, null)
            view.findViewById<TextView>(R.id.tv_transport_type).text = transportType
            view.findViewById<TextView>(R.id.tv_amount).text = getString(R.string.Mobile_Payments_MainPage_Price, amountValue.toString())
            view.findViewById<TextView>(R.id.tv_tickets).text = ticketCount
            view.findViewById<TextView>(R.id.tv_bord_id).text = bordId
            view.findViewById<Button>(R.id.btn_confirmation).setOnClickListener {
                // The count is read again from the TextView when the user confirms. The order is:
                // post the cart, lock the inputs, close the summary, then show the processing
                // sheet.
                viewModel.postShoppingCart(AppLanguage.getLanguage(resources), binding.layoutTransportTicket.layoutData.tvTicketCount.text.toString().toInt())
                setEnable(false)
                confirmDialog.dismiss()
                // The processing sheet is reused when it exists; otherwise initProcessingDialog
                // builds and stores it before it is shown.
                processingDialog?.run {
                    show()
                } ?: initProcessingDialog().show()
            }
            view.findViewById<Button>(R.id.btn_back).setOnClickListener {
                confirmDialog.dismiss()
            }
            confirmDialog.setContentView(view)
            confirmDialog.show()
        }
    }

    private fun resultListener() {
        // Any fragment result under the "ticket_result" key clears the ticket result in the view
        // model. The key and bundle are not read.
        setFragmentResultListener("ticket_result") { key, bundle ->
            viewModel.deleteTicketResult()
        }
    }

    private fun showResult(isSuccess: Boolean, message: String?) {
        // Clears the view model's results and closes the processing sheet before the result dialog
        // opens, with isSuccess and userMessage passed as arguments.
        viewModel.setNullResult()
        processingDialog?.dismiss()
        val dialog = TMPResultDialogFragment()
        dialog.arguments = Bundle().apply {
            putBoolean("isSuccess", isSuccess)
            putString("userMessage", message)
        }
        dialog.show(childFragmentManager, null)
    }

    /**
     * The sheet cannot be cancelled, so the user cannot dismiss it while a purchase runs. It is
     * stored in processingDialog for reuse and for showResult to close.
     */
    private fun initProcessingDialog(): BottomSheetDialog {
        val view = layoutInflater
            .inflate(R.layout.bottomsheet_process, null)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        dialog.setCancelable(false)

        processingDialog = dialog

        return dialog
    }

    /**
     * Resolved from the first activity in BaseActivity.activities instead of this fragment's
     * context. The title is null when that list is empty.
     */
    override val universeTitle: String?
        get() = BaseActivity.activities.firstOrNull()
        ?.getString(R.string.Mobile_Payments_Universe_Title)

    /**
     * Locks or unlocks all eight inputs together, so a purchase cannot be changed or started again
     * while it is pending.
     */
    private fun setEnable(isEnable: Boolean) {
        binding.layoutTransportTicket.layoutData.run {
            tvTicketCount.isEnabled = isEnable
            llCity.isEnabled = isEnable
            llTransport.isEnabled = isEnable
            btnQrCode.isEnabled = isEnable
            btnBuy.isEnabled = isEnable
            btnPlus.isEnabled = isEnable
            btnMinus.isEnabled = isEnable
            etBordNumber.isEnabled = isEnable
        }
    }
}

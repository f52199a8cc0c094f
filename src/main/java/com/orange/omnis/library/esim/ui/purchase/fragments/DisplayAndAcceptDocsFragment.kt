/*
 * Shows the document-acceptance step of an eSIM purchase, driven by an activity-scoped
 * PurchaseJourneyViewModel. When its task flow emits a TaskDisplayAndAcceptDoc, the fragment
 * writes the attachment id into the task's characteristics and lists the task's flows in a
 * markdown-rendering adapter. A master checkbox ticks every item and gates the Continue button.
 * Tapping a document name asks the view model for the contract bytes once, then opens a
 * full-height bottom sheet that renders the PDF when the bytes arrive. Continue patches the task
 * with its characteristics, and Cancel goes through a confirmation dialog before cancelling the
 * flow.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orange.omnis.library.esim.domain.model.TaskDisplayAndAcceptDoc
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.DialogEsimDocumentPdfViewBinding
import com.orange.omnis.library.esim.ui.databinding.FragmentDisplayAndAcceptDocsBinding
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.library.esim.ui.purchase.adapter.TermsConditionPostpaidAdapter
import com.orange.omnis.library.esim.ui.purchase.dialogCloseEsimFeature
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import io.noties.markwon.Markwon
import java.io.File
import org.kodein.di.direct
import org.kodein.di.generic.instance

class DisplayAndAcceptDocsFragment :
    BaseFragment(R.layout.fragment_display_and_accept_docs) {

    private val binding by FragmentViewBindingDelegate(FragmentDisplayAndAcceptDocsBinding::class.java)

    private val viewModel by lazy {
        // The view model is scoped to the host activity, so the instance outlives this fragment;
        // reading it while the fragment is detached throws.
        activity?.let {
            ViewModelProvider(it, direct.instance<ViewModelProvider.Factory>())[PurchaseJourneyViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
    }

    private fun initData(doc: TaskDisplayAndAcceptDoc) {
        binding.run {
            // Store the attachment id as the digital contract value of the postpaid documents characteristic
            val ch = doc.flowCharacteristicList.first { it.id == "CH_50115_ACTDOCS" }
            // first throws NoSuchElementException when either the characteristic or its value id
            // is absent, so initData fails on a task lacking them.
            val value = ch.valueDataList.first { it.valueId == "CH_50115_ACTDOCS_POSTPAID_VOICE_CONTRACT_DIGITAL" }
            value.value = doc.attachmentId

            val renderer = Markwon.builder(requireContext()).build()

            val adapter = TermsConditionPostpaidAdapter(renderer, doc.flows) { name ->
                if (viewModel.contractDocument.value == null) viewModel.getDocumentContract(doc.attachmentId)
                showPdfDialog(rvConsent.context, name)
            }

            rvConsent.adapter = adapter

            allCheck.tvTermsAndConditions.text = getString(R.string.eSIM_Contract_TermsAgree)
            allCheck.checkbox1.isClickable = true
            allCheck.checkbox1.isFocusable = true
            // Checking or unchecking this box propagates to every adapter item and enables
            // Continue only while it is checked.
            allCheck.checkbox1.setOnCheckedChangeListener { _, isChecked ->
                adapter.check(isChecked)
                btnContinue.isEnabled = isChecked
            }

            btnCancel.setOnClickListener {
                // cancelProcessFlow runs inside the callback handed to the confirmation dialog
                // rather than directly on click.
                it.context.dialogCloseEsimFeature("PdfStepCancel") {
                    viewModel.cancelProcessFlow()
                }
            }

            btnContinue.setOnClickListener {
                // The list sent here includes the value changed above, so the patch carries the
                // attachment id as the digital contract.
                viewModel.patchTaskFlow(doc.id, doc.flowCharacteristicList)
            }
        }
    }

    /**
     * Petodn pour afficher la modal bottom sheets
     */
    private fun showPdfDialog(context: Context, name: String): BottomSheetDialog {

        val bindingDialog: DialogEsimDocumentPdfViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_esim_document_pdf_view,
            null,
            false
        )
        val builder = CustomMaterialBottomSheetBuilder(context, bindingDialog.root).build()

        // With dragging off, vertical swipes cannot move or close the sheet.
        builder.behavior.isDraggable = false

        bindingDialog.run {
            // Posting defers this until after show() below has attached the dialog, when the
            // design_bottom_sheet container can be found and expanded.
            root.post {// to make a bottomSheet full height when open in state expanded
                val bottomSheet = builder.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    BottomSheetBehavior.from(bottomSheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        bottomSheet.requestLayout()
                    }
                }
                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                // This drawable replaces the transparent colour set on the line above.
                bottomSheet?.background = ContextCompat.getDrawable(context , R.drawable.bg_esim_pdf_dialog)
            }

            val pdfObs = viewModel.contractDocument
            pdfObs.observe(viewLifecycleOwner) {
                // Each emission writes the bytes to a new file in the cache directory, because
                // pdfView loads from a file; the loading indicator stays until the first emission.
                val temp = File.createTempFile("temp_pdf", ".pdf", context.cacheDir)
                temp.writeBytes(it)
                loading.visibility = View.GONE
                pdfView.visibility = View.VISIBLE
                tvTitle.setText(name)
                pdfView.requestLayout()
                ivClose.setOnClickListener {
                    builder.dismiss()
                }
                pdfView.fromFile(temp).enableSwipe(true).swipeHorizontal(false)
                    .enableDoubletap(true).load()
            }
        }

        builder.setContentView(bindingDialog.root)

        // Show the dialog without adding a dismiss listener
        builder.show()

        return builder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-running initData on each emission rebuilds the adapter and replaces all listeners;
        // a task of another type from the shared task flow is ignored.
        viewModel.taskFlow.observe(viewLifecycleOwner) { task ->
            if (task is TaskDisplayAndAcceptDoc) initData(task)
        }
    }
}

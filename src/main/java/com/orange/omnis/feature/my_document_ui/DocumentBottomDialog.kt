/*
 * Reads the document id and name from its arguments and shows a loader, then waits on the shared
 * view model. The matching bytes are saved to a cache file and loaded into the viewer, while an
 * error swaps the loader for the error layout.
 */
package com.orange.omnis.feature.my_document_ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orange.omnis.feature.my_document_ui.databinding.DialogMyDocumentPdfViewerBinding
import java.io.File

/**
 * Shows one document as PDF. The bytes come from the activity's MyDocumentViewModel (created by
 * DocumentFragment, which opens this dialog) and are written to the cache folder for the viewer.
 */
class DocumentBottomDialog : BottomSheetDialogFragment() {

    private val viewModel: MyDocumentViewModel by activityViewModels()
    private lateinit var binding: DialogMyDocumentPdfViewerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMyDocumentPdfViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing id reads as an empty string rather than null.
        val documentId = requireArguments().getString(DOCUMENT_ID).orEmpty()
        binding.tvTitle.text = requireArguments().getString(NAME)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.loading.visibility = View.VISIBLE
        // The map holds documents by id; an update without this id is ignored and the loader
        // stays.
        viewModel.pdfDocumentList.observe(viewLifecycleOwner) { documents ->
            documents[documentId]?.let { show(documentId, it) }
        }
        // Any error the view model reports hides the loader, whichever document it concerns.
        viewModel.documentError.observe(viewLifecycleOwner) {
            binding.loading.visibility = View.GONE
            binding.flError.visibility = View.VISIBLE
        }
        // Fetches only when the bytes are not yet in the map; if they are, the observer above
        // delivers them once the view starts.
        if (viewModel.pdfDocumentList.value?.containsKey(documentId) != true) viewModel.getDocument(documentId)
    }

    private fun show(documentId: String, content: ByteArray) {
        // The file is named after the id and rewritten on every delivery, replacing any earlier
        // copy.
        val file = File(requireContext().cacheDir, "document_$documentId.pdf").apply { writeBytes(content) }
        binding.loading.visibility = View.GONE
        binding.flError.visibility = View.GONE
        binding.pdfView.fromFile(file).enableSwipe(true).enableDoubletap(true).load()
    }

    companion object {
        const val DOCUMENT_ID = "document_id"
        const val NAME = "name"
        const val DATE = "date"
    }
}

/*
 * Shows the user's documents in a list split into recent and past sections, with a loading
 * skeleton, a message panel and an error panel. onViewCreated sets up click, refresh and list
 * wiring, then registers observers. The SSO flag from authViewModel either starts loading through
 * the shared viewModel or shows an ineligibility message. Each documentList emission goes to
 * setData, which groups the items by age and hands them to the adapter. Tapping an item opens a
 * bottom dialog with its id, name and formatted date.
 */
package com.orange.omnis.feature.my_document_ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.orange.omnis.feature.my_document_domain.MyDocumentService
import com.orange.omnis.feature.my_document_domain.model.DocumentUiItem
import com.orange.omnis.feature.my_document_ui.adapter.DocumentDividerDecoration
import com.orange.omnis.feature.my_document_ui.adapter.DocumentListAdapter
import com.orange.omnis.feature.my_document_ui.adapter.SkeletonAdapter
import com.orange.omnis.feature.my_document_ui.databinding.FragmentDocumentListBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DocumentFragment : BaseFragment(R.layout.fragment_document_list), KodeinAware {

    /**
     * Read lazily, once the fragment is attached; the cast fails if the application context does
     * not implement KodeinAware.
     */
    override val kodein: Kodein by lazy { (requireContext().applicationContext as KodeinAware).kodein }
    /**
     * Used only to format the date passed to the bottom dialog, in the device locale.
     */
    private val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    private val documentService: MyDocumentService by instance()
    /**
     * Scoped to this fragment and built by the injected factory, unlike the activity-scoped
     * viewModel below.
     */
    private val authViewModel: AuthCheckViewModel by lazy {
        ViewModelProvider(this, kodein.direct.instance<ViewModelProvider.Factory>()).get(
            AuthCheckViewModel::class.java
        )
    }
    /**
     * Shared with the hosting activity. The factory runs only when no instance exists yet, and it
     * ignores modelClass, hence the unchecked cast.
     */
    private val viewModel: MyDocumentViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MyDocumentViewModel(documentService) as T
        }
    }
    private val binding by FragmentViewBindingDelegate(FragmentDocumentListBinding::class.java)
    /**
     * Created once per fragment instance and attached to each new view in initView.
     */
    private val adapter = DocumentListAdapter()

    /**
     * Organise les documents en grupes date récentes/anciennes avec en-têtes
     */
    private fun groupDocumentsByAge(documents: List<DocumentUiItem.DocumentItem>): List<DocumentUiItem> {
        // Captured once so that the 30-day cutoff and the one-hour "new" test use the same
        // instant.
        val now = Date()
        val thirtyDaysAgo = Calendar.getInstance().apply {
            time = now
            add(Calendar.DAY_OF_YEAR, -30)
        }.time

        // Trie par date décroissante
        val sortedDocuments = documents.sortedByDescending { it.date }

        // Sépare les documents récents et anciens
        val (recentDocs, pastDocs) = sortedDocuments.partition {
            // after() is strict, so a document dated exactly at the cutoff falls into the past
            // section.
            it.date.after(thirtyDaysAgo)
        }

        // Headers are added only for non-empty sections, so an empty input gives an empty list.
        val result = mutableListOf<DocumentUiItem>()

        // Ajoute la section récente si elle contient des documents
        if (recentDocs.isNotEmpty()) {
            result.add(DocumentUiItem.Header(getString(R.string.eSIM_Mydoc_Recent)))
            result.addAll(recentDocs.map {
                // Rebuilt to set the fifth argument: 60*60*1000 = 3,600,000 ms, so a document from
                // 30 minutes ago is flagged and one from 90 minutes ago is not.
                DocumentUiItem.DocumentItem(
                    it.name,
                    it.date,
                    it.documentId,
                    // Marqué comme nouveau si daté de moins d'une heure
                    it.date.time > now.time - (60 * 60 * 1000)
                )
            })
        }

        // Ajoute la section ancienne si elle contient des documents
        if (pastDocs.isNotEmpty()) {
            result.add(DocumentUiItem.Header(getString(R.string.eSIM_Mydoc_Past)))
            result.addAll(pastDocs.map {
                // Past items omit that argument and rely on the constructor's default.
                DocumentUiItem.DocumentItem(
                    it.name,
                    it.date,
                    it.documentId
                )
            })
        }

        return result.toList()
    }

    private fun initObserver() {
        viewModel.apply {
            // The non-SSO branch hides only the skeleton; rvDocuments keeps whatever visibility it
            // had.
            authViewModel.authTypeIsSSO.observe(viewLifecycleOwner) {
                if (it) {
                    // Inside viewModel.apply, so this loads through the shared view model.
                    getData()
                } else {
                    binding.apply {
                        llMessage.visibility = View.VISIBLE
                        rvSkeleton.visibility = View.GONE
                        tvMessage.text = getString(R.string.eSIM_Mydoc_Uneligible_Popup)
                    }
                }
            }
            documentList.observe(viewLifecycleOwner) {
                setData(it)
            }
            // Visibility is only toggled here; llError stays visible until a later non-empty
            // setData hides it.
            error.observe(viewLifecycleOwner) {
                binding.apply {
                    rvSkeleton.visibility = View.GONE
                    rvDocuments.visibility = View.GONE
                    llError.visibility = View.VISIBLE
                    srlRefresh.isRefreshing = false
                }
            }
        }
    }

    private fun initView() {
        binding.apply {
            btnOk.setOnClickListener { activity?.finish() }
            // Pull-to-refresh reloads without re-checking the SSO flag; the spinner is cleared by
            // setData or the error observer.
            srlRefresh.setOnRefreshListener { viewModel.getData() }
            rvSkeleton.adapter = SkeletonAdapter(rvSkeleton.context)
            // The predicate limits dividers to document rows, so headers get none.
            val dividerDecoration = DocumentDividerDecoration<DocumentUiItem>(
                requireContext(),
                R.drawable.ic_document_divider
            ) { item -> item is DocumentUiItem.DocumentItem }
            rvDocuments.addItemDecoration(dividerDecoration)
            rvDocuments.adapter = adapter
            adapter.setListener { documentItem: DocumentUiItem.DocumentItem, _: View ->
                findNavController().navigate(
                    DocumentFragmentDirections.actionDocumentFragmentToDocumentBottomDialog(
                        documentItem.documentId,
                        documentItem.name,
                        format.format(documentItem.date)
                    )
                )
            }
        }
    }

    private fun setData(list: List<DocumentUiItem.DocumentItem>?) {
        binding.apply {
            srlRefresh.isRefreshing = false
            rvSkeleton.visibility = View.GONE
            // A null or empty list shows the no-document message and returns early, leaving
            // rvDocuments and llError as they were.
            if (list.isNullOrEmpty()) {
                llMessage.visibility = View.VISIBLE
                tvMessage.text = getString(R.string.eSIM_Mydoc_Uneligible_Nodoc)
                return
            }
            llMessage.visibility = View.GONE
            llError.visibility = View.GONE
            rvDocuments.visibility = View.VISIBLE
            // Grouping is redone on every emission, so section membership and "new" flags follow
            // the current time.
            adapter.submitList(groupDocumentsByAge(list))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // registered again for each new one.
        initObserver()
    }

}

/*
 * Shows the MSISDN-entry step of a purchase journey. It observes the shared view model's task
 * flow, binds only TaskSelectSignMsisdn tasks to the title, description and phone field, and
 * enables Continue once the normalized number has at least eight characters. Submitting through
 * the button or the keyboard's send action normalizes the typed text again, writes it into the
 * task's characteristic and patches the task back through the view model.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.esim.domain.model.TaskSelectSignMsisdn
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.FragmentSelectSignMsisdnBinding
import com.orange.omnis.library.esim.ui.purchase.PhoneNumberInputFilter
import com.orange.omnis.library.esim.ui.purchase.PhoneNumberLengthFilter
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class SelectSignMsisdnFragment : BaseFragment(R.layout.fragment_select_sign_msisdn) {

    private val binding by FragmentViewBindingDelegate(FragmentSelectSignMsisdnBinding::class.java)

    // Shared with the host activity; the factory is provided by the DI container
    private val viewModel: PurchaseJourneyViewModel by lazy {
        val activity = activity ?: throw Exception("Invalid Activity")
        // Scoping to the activity gives the same view model instance to every fragment of that
        // host; reading this before the fragment is attached throws.
        ViewModelProvider(activity, direct.instance<ViewModelProvider.Factory>())
            .get(PurchaseJourneyViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Emissions of other task types are ignored, so the last bound task stays on screen.
        viewModel.taskFlow.observe(viewLifecycleOwner) {
            (it as? TaskSelectSignMsisdn)?.let { task ->
                binding.bindData(task)
            }
        }
    }

    private fun FragmentSelectSignMsisdnBinding.bindData(task: TaskSelectSignMsisdn) {
        val data = task.data

        tvTitle.text = data.title
        tvDescription.text = data.description

        // Only IME_ACTION_SEND is consumed; returning false for other actions leaves default
        // handling in place.
        etMsisdn.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    this@SelectSignMsisdnFragment.handleSubmit(task)
                    true
                }
                else -> false
            }
        }
        etMsisdn.filters = arrayOf<InputFilter>(PhoneNumberInputFilter(), PhoneNumberLengthFilter())
        etMsisdn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val phoneNumber = editable?.toString().getMsisdn()
                // For example, "+37368123456" normalizes to "68123456", which has eight characters
                // and so enables the button.
                btnContinue.isEnabled = phoneNumber.length >= 8
            }
        })

        btnContinue.setOnClickListener {
            this@SelectSignMsisdnFragment.handleSubmit(task)
        }
    }

    /**
     * Prefixes are tested in order, so "+373…" loses four characters before the "373" rule is
     * reached, and "0…" loses only the zero; null or blank input yields "".
     */
    private fun String?.getMsisdn(): String {
        return when {
            this.isNullOrBlank() -> ""
            this.startsWith("+373") -> this.drop(4)
            this.startsWith("373") -> this.drop(3)
            this.startsWith("0") -> this.drop(1)
            else -> this
        }
    }

    private fun handleSubmit(task: TaskSelectSignMsisdn) {
        val msisdn = binding.etMsisdn.text.toString().getMsisdn()
        // Uses the same eight-character threshold as the button; shorter input is dropped without
        // feedback.
        if (msisdn.isNotBlank() && msisdn.length >= 8) {
            // With no characteristic nothing is patched; with an empty valueDataList the
            // characteristic is still sent, unchanged.
            task.data.characteristic?.apply {
                valueDataList.firstOrNull()?.value = msisdn
                viewModel.patchTaskFlow(task.id, listOf(this))
            }
        }
    }
}

/*
 * Offers a screen with two menu entries for authenticating as a chosen number. One entry opens a
 * bottom sheet where a number is typed. The other opens a sheet listing the view model's presets
 * as radio buttons. Both sheets bind to the same HackAuthenticationViewModel, so the typed or
 * selected number sits in view model state before authenticate() is called. Each sheet is inflated
 * anew every time its entry is tapped, and the view model's error is reset when the fragment
 * detaches.
 */
package com.orange.omnis.library.authentication.ui.hack

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.ui.hack.databinding.HackAuthenticationFragmentBinding
import com.orange.omnis.library.authentication.ui.hack.databinding.HackEnterNumberBottomSheetBinding
import com.orange.omnis.library.authentication.ui.hack.databinding.SelectHackNumberBottomsheetBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.MaterialAlertDialogPresenter
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class HackAuthenticationFragment : BaseFragment(R.layout.hack_authentication_fragment), MaterialAlertDialogPresenter {

    private val binding by FragmentViewBindingDelegate(HackAuthenticationFragmentBinding::class.java)

    /**
     * Resolved on first access through a factory taken directly from Kodein and scoped to this
     * fragment, so the screen and both sheets share one instance.
     */
    private val hackAuthenticationViewModel by lazy {
        ViewModelProvider(this, kodein.direct.instance())
            .get(HackAuthenticationViewModel::class.java)
    }

    /**
     * Called from onViewCreated after the binding has its view model; it sets each menu entry's
     * label and click handler.
     */
    private fun initializeUiEvents() {

        // Bind elements
        binding.lMenuEnterNumber.apply {
            setMenuName(getString(R.string.authentication_hack_enter_number))
            setOnClickListener { showEnterNumberBottomSheet() }
        }

        binding.lMenuSelectNumber.apply {
            setMenuName(getString(R.string.authentication_hack_select_number))
            setOnClickListener { showPresetsBottomSheet() }
        }
    }

    // ---- ENTER NUMBER ----

    private fun authenticate(number: String) {
        // authenticate() takes no argument, so the number must be written to msisdn before the
        // call.
        hackAuthenticationViewModel.msisdn.updateValue(number)
        hackAuthenticationViewModel.authenticate()
        // Skipped when the fragment has no activity or its activity is destroyed; a null result
        // from getMaterialDialog is ignored.
        activity?.takeIf { !it.isDestroyed }?.let {
            getMaterialDialog(ENTER_NUMBER_BOTTOM_SHEET_ID)?.dismiss()
        }
    }

    /**
     * Builds a fresh sheet on every tap, inflated without a parent so it is not attached to the
     * fragment's view.
     */
    private fun showEnterNumberBottomSheet() {
        val bottomSheetBinding: HackEnterNumberBottomSheetBinding =
            DataBindingUtil.inflate<HackEnterNumberBottomSheetBinding>(
                layoutInflater,
                R.layout.hack_enter_number_bottom_sheet,
                null,
                false
            ).apply {
                // The lifecycle owner lets the sheet's data bindings observe the view model's live
                // data.
                lifecycleOwner = this@HackAuthenticationFragment
                viewModel = hackAuthenticationViewModel
            }

        // Nothing is built or shown while the fragment has no context.
        context?.let {
            val bottomSheetDialog = CustomMaterialBottomSheetBuilder(it, bottomSheetBinding.root)
                .build()

            // The button and the keyboard send action both read the field's text at the moment
            // they fire.
            bottomSheetBinding.btValidate.setOnClickListener {
                authenticate(bottomSheetBinding.etNumber.text.toString())
            }

            // Returning true consumes the send action; any other action falls through to default
            // handling.
            bottomSheetBinding.etNumber.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    authenticate(bottomSheetBinding.etNumber.text.toString())
                    true
                } else false
            }

            bottomSheetDialog.show()
            // Set after show() so the sheet opens fully expanded rather than at its collapsed
            // height.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // ---- MSISDN PRESETS ----

    @SuppressLint("CheckResult")
    private fun showPresetsBottomSheet() {
        val bottomSheetBinding: SelectHackNumberBottomsheetBinding =
            DataBindingUtil.inflate<SelectHackNumberBottomsheetBinding>(
                layoutInflater,
                R.layout.select_hack_number_bottomsheet,
                null,
                false
            ).apply {
                lifecycleOwner = this@HackAuthenticationFragment
                viewModel = hackAuthenticationViewModel
            }

        context?.let {
            val bottomSheetDialog = CustomMaterialBottomSheetBuilder(it, bottomSheetBinding.root)
                .build()

            // Fill in the msisdn presets
            bottomSheetBinding.rgHackNumbers.apply {
                // Removes any children the layout brings before adding exactly one button per
                // preset.
                removeAllViews()
                hackAuthenticationViewModel.presets.forEachIndexed { index, text ->
                    RadioButton(ContextThemeWrapper(bottomSheetDialog.context, R.style.OmnisRadioButton)).apply {
                        // The button id is the preset's index, so the third preset gets id 2,
                        // which the radio group reports as its checked id.
                        id = index
                        this.text = text
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        TextViewCompat.setTextAppearance(this, R.style.OmnisBody5)

                        addView(this)
                    }
                }
            }

            // The view model copies the selection into msisdn before authenticating; this sheet is
            // dismissed through its own reference, not through getMaterialDialog.
            bottomSheetBinding.btValidate.setOnClickListener {
                hackAuthenticationViewModel.setSelectedMsisdn()
                hackAuthenticationViewModel.authenticate()
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.show()
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Clears the view model's error state before the fragment detaches.
     */
    override fun onDetach() {
        hackAuthenticationViewModel.resetError()
        super.onDetach()
    }

    /**
     * The view model is bound with viewLifecycleOwner so observers stop with the view; the menus
     * are wired afterwards because they use the binding's views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewModel = this@HackAuthenticationFragment.hackAuthenticationViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        initializeUiEvents()
    }

    companion object {
        /**
         * Key passed to getMaterialDialog when closing the enter-number sheet.
         */
        private const val ENTER_NUMBER_BOTTOM_SHEET_ID = "ENTER_NUMBER_BOTTOM_SHEET_ID"
    }
}

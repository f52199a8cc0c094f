/*
 * Shows a single error screen for the temporary suspension flow. It watches several error streams
 * on the activity-scoped view model and pushes each emitted error into the layout's error view.
 * Observers are registered in onViewCreated against the view lifecycle, and the lazy view model
 * needs the fragment to be attached to an activity when it is first read. Most streams pass their
 * error straight through. A multiline error shows a fixed localized text instead, and any
 * throwable becomes an unknown error. The error button closes the hosting activity.
 */
package com.orange.omnis.feature.temporary_suspension_ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.feature.temporary_suspension_domain.MultilineError
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R
import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding.FragmentErrorBinding
import com.orange.omnis.feature.temporary_suspension_ui.TemporarySuspensionViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.error.DefaultErrorDescriptor
import com.orange.omnis.ui.component.error.ErrorDescriptor
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct

class ErrorFragment : BaseFragment(R.layout.fragment_error) {

    private val binding: FragmentErrorBinding by FragmentViewBindingDelegate(FragmentErrorBinding::class.java)

    // Shared with the hosting activity; the factory is resolved through dependency injection
    private val viewModel: TemporarySuspensionViewModel by lazy {
        ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(TemporarySuspensionViewModel::class.java)
    }

    var errorDescriptor: ErrorDescriptor = DefaultErrorDescriptor()

    private fun initViewModelObserver() {
        // Each stream writes to the same error view, so whichever error was emitted last is the
        // one on screen.
        viewModel.processFlowError.observe(viewLifecycleOwner, { error ->
            setError(error)
        })
        viewModel.processFlowSpecError.observe(viewLifecycleOwner, { error ->
            if (error is MultilineError) {
                val message = getString(R.string.DataTransfer_Dashboard_Multi_line_new)
                setErrorMessage(message)
            } else {
                setError(error)
            }
        })
        viewModel.taskFlowError.observe(viewLifecycleOwner, { error ->
            setError(error)
        })
        viewModel.startProcessFlowError.observe(viewLifecycleOwner, { error ->
            setError(error)
        })
        viewModel.productInventoryError.observe(viewLifecycleOwner, { error ->
            setError(error)
        })
        // The emitted throwable is ignored and a new Unknown error is shown, so every failure on
        // this stream looks the same to the user.
        viewModel.throwable.observe(viewLifecycleOwner, {
            setError(OmnisError.Unknown())
        })
    }

    private fun setError(error: OmnisError?) {
        // update view using base error view
        binding.error.error = error
    }

    private fun setErrorMessage(message: String) {
        // update view using base error view
        binding.error.errorMessage = message
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Hides this fragment's menu before the base class inflates the layout given to its
        // constructor.
        setMenuVisibility(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after the view exists, because viewLifecycleOwner throws if it is read
        // before then.
        initViewModelObserver()
        binding.error.setErrorButton(R.string.Temporary_Suspension_Button_Close)
        // If the fragment is already detached, activity is null and the click does nothing.
        binding.error.setOnErrorButtonClick {
            activity?.finish()
        }
    }

}

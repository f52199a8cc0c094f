/*
 * Shows the transfer confirmation screen and handles its two buttons. Cancel returns to the
 * loyalty program screen, and transfer moves on to the transfer result screen. onViewCreated calls
 * initView, which registers this fragment as the click listener of both buttons. onClick then
 * picks the navigation by the clicked view's id. The binding is touched only from initView, so it
 * is read only once the view exists.
 */
package com.orange.omnis.feature.loyalty_program.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.orange.omnis.feature.loyalty_program.ui.LoyaltyProgramViewModel
import com.orange.omnis.feature.loyalty_program.ui.R
import com.orange.omnis.feature.loyalty_program.ui.databinding.FragmentTransferConfirmBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.direct
import org.kodein.di.generic.instance
import timber.log.Timber

class LoyaltyProgramTransferConfirmFragment : BaseFragment(R.layout.fragment_transfer_confirm), OnClickListener {
    private val binding: FragmentTransferConfirmBinding by FragmentViewBindingDelegate(FragmentTransferConfirmBinding::class.java)
    private val viewModel: LoyaltyProgramViewModel by lazy {
        val fragmentActivity = activity ?: throw Exception("Invalid Activity")
        ViewModelProvider(fragmentActivity, direct.instance<ViewModelProvider.Factory>())
            .get(LoyaltyProgramViewModel::class.java)
    }

    private fun clickableText(
        view: TextView,
        URLPath: String,
        isGoogleViewerType: Boolean,
        initialText: String,
        linktext: String
    ) {

        Timber.d(URLPath)

        // Optionally open the document through the Google Docs viewer
        var string = ""
        if (isGoogleViewerType) {
            string = "http://docs.google.com/gview?embedded=true&url="
        }
        string += URLPath

        val text = "$initialText $linktext"
        val spannableText: Spannable = SpannableString(text)

        spannableText.setSpan(ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(requireContext(),R.color.orange)), initialText.length + 1, text.length, 0); //set color
        spannableText.setSpan(UnderlineSpan(), initialText.length + 1, text.length, 0)

        spannableText.setSpan(URLSpan(string), initialText.length + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text  = spannableText
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initView() {
        // Both buttons share this fragment as their listener, so onClick must tell them apart by
        // id.
        binding.btnCancel.setOnClickListener(this)
        binding.btnTransfer.setOnClickListener(this)
    }

    private fun initViewModelObserver() {
    }

    override fun onClick(view: View) {
        // Clicks from any view whose id is not listed here are ignored.
        when (view.id) {
            // With inclusive set to false, every destination above loyaltyProgramFragment is
            // popped and that screen stays on top. If it is not on the back stack, nothing is
            // popped.
            R.id.btn_cancel -> findNavController().popBackStack(R.id.loyaltyProgramFragment, false)
            // The action takes no arguments, so the result screen receives nothing from this
            // screen's title, number or minutes.
            R.id.btn_transfer -> findNavController().navigate(LoyaltyProgramTransferConfirmFragmentDirections.actionLoyaltyProgramTransferConfirmFragmentToLoyaltyProgramTransferResultFragment())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached after super.onViewCreated, once the bound views exist.
        initView()
        initViewModelObserver()
    }
}

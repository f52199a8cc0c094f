/*
 * Shows the eSIM payment page in a WebView and ends the payment step once the page navigates to
 * the callback URL. On view creation it reads the current task from the activity-scoped
 * PurchaseJourneyViewModel, builds the payment URL from configuration, the user's language and the
 * task's ids, and loads it. The WebView client then watches each navigation: a request containing
 * the callback URL is not loaded, and the redirect task is closed in the view model by its id
 * instead.
 */
package com.orange.omnis.library.esim.ui.purchase.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.esim.domain.extension.getLanguageCode
import com.orange.omnis.library.esim.domain.model.RedirectToPaymentTask
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.FragmentPaymentBinding
import com.orange.omnis.library.esim.ui.purchase.ESimPurchaseJourneyActivity
import com.orange.omnis.library.esim.ui.purchase.PurchaseJourneyViewModel
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import timber.log.Timber
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.util.Locale

class PaymentFragment : BaseFragment(R.layout.fragment_payment) {

    /**
     * Resolved lazily against the host activity so it matches the instance other journey fragments
     * use; first access while detached throws.
     */
    private val viewModel: PurchaseJourneyViewModel by lazy {
        activity?.let {
            ViewModelProvider(it, direct.instance<ViewModelProvider.Factory>()).get(PurchaseJourneyViewModel::class.java)
        } ?: run {
            throw Exception("Invalid Activity")
        }
    }
    private val binding by FragmentViewBindingDelegate(FragmentPaymentBinding::class.java)
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val userService: UserService by instance()

    /**
     * Sent to the payment page as the callbackUrl parameter and matched by substring in
     * shouldOverrideUrlLoading, so both uses depend on this single value.
     */
    private val callbackUrl = "https://payment-callback.example/"

    /**
     * Reads the task value once rather than observing it, and returns an empty string when the
     * current task is null or of any other type.
     */
    private fun retrieveUrlFromTaskFlow(taskFlow: LiveData<TaskFlow>): String {
        return when (val taskFlowValue = taskFlow.value) {
            is RedirectToPaymentTask -> {
                Timber.tag("esim-link").d("the task has externalId = ${taskFlowValue.externalId} and orderId = ${taskFlowValue.orderId}")
                // A configured custom order id, when present, takes precedence over the task's own
                // orderId.
                val orderId = omnisConfiguration.eSimConfiguration?.eSimPaymentCustomOrderId ?: taskFlowValue.orderId

                // Falls back to the device default locale when the user has no preferred language
                // set.
                val locale = userService.preferredLanguage.value ?: Locale.getDefault()

                val payment =
                    "${omnisConfiguration.eSimConfiguration?.eSimPaymentUrl}?l=${locale.language.getLanguageCode()}&externalId=${taskFlowValue.externalId}&orderId=${orderId}&callbackUrl=$callbackUrl"
                Timber.tag("esim-link").d(payment)
                payment
            }
            else -> ""
        }
    }

    /**
     * Suppresses the lint warning raised by enabling JavaScript below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ESimPurchaseJourneyActivity).setToolbarState(R.drawable.ic_close, true)
        val redirectUrl = retrieveUrlFromTaskFlow(viewModel.taskFlow)

        binding.wvPayment.apply {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(webView: WebView, url: String) {
                }

                override fun shouldOverrideUrlLoading(
                    webView: WebView,
                    request: WebResourceRequest
                ): Boolean {

                    Timber.tag("esim-link").e("the request is ${request.url}")

                    // Reaching the callback URL ends the payment step instead of loading it
                    if (request.url.toString().contains(callbackUrl)) {
                        // If the task or its id is null nothing is closed, yet the callback
                        // navigation is still blocked.
                        viewModel.taskFlow.value?.id?.let {
                            viewModel.closeTaskRedirectToPayment(
                                it
                            )
                        }
                        return true
                    }

                    // Any other URL is left to the WebView to load normally.
                    return false
                }
            }
            loadUrl(redirectUrl)
        }
    }
}

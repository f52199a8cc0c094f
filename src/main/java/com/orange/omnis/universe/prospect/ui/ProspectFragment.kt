/*
 * Dashboard content screen shown to signed-out users, offering a sign-in button and, when
 * available, an eSIM access button. Both features come from optional DI contracts, so a missing
 * contract turns the matching action into a no-op. onViewCreated binds the view model and the
 * shared dashboard view model into the layout, and then inserts the eSIM button. The fragment also
 * serves as the listener that receives that button's clicks.
 */
package com.orange.omnis.universe.prospect.ui

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.library.esim.ui.contract.ESimUiContract
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.DashboardContentFragment
import com.orange.omnis.universe.prospect.ui.databinding.ProspectFragmentBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

@InternalApi
internal class ProspectFragment : DashboardContentFragment(R.layout.prospect_fragment), ESimUiContract.ESimListener {

    override val universeIdentifier = AnalyticsUniverse.PROSPECT

    /**
     * Both contracts resolve to null when nothing is bound for them, and every use goes through a
     * safe call.
     */
    private val authenticationUiContract: AuthenticationUiContract? by instanceOrNull()
    private val eSimUiContract: ESimUiContract? by instanceOrNull()

    /**
     * Created on first access with a factory resolved from DI, so it must not be touched before
     * the fragment has a DI context.
     */
    private val viewModel: ProspectViewModel by lazy { ViewModelProvider(this, direct.instance()).get(ProspectViewModel::class.java) }
    private val binding by FragmentViewBindingDelegate(ProspectFragmentBinding::class.java)

    override var scrollView: NestedScrollView? = null

    override val universeIcon: Int? get() = R.drawable.ic_device_smartphone
    /**
     * Read from the most recently added BaseActivity; it is null when that list is empty.
     */
    override val universeTitle: String? get() = BaseActivity.activities.lastOrNull()?.getString(R.string.prospect_welcome)

    override fun initializeUiEvents() {
        // Login opens only when the host activity is a BaseActivity, and it opens in sign-in mode
        // rather than registration mode.
        binding.btnSignIn.setOnClickListener {
            (activity as? BaseActivity)?.let { baseActivity ->
                authenticationUiContract?.showLogin(baseActivity, isUsedForRegister = false)
            }
        }
    }

    override fun onESimButtonClick() {
        context?.let {
            eSimUiContract?.showESim(it as BaseActivity, false)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.apply {
            // Setting the view lifecycle owner lets bound observable data in the layout update
            // while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            prospectViewModel = viewModel
            dashboardUniversesViewModel = this@ProspectFragment.dashboardUniversesViewModel
        }

        // This runs after binding so the container exists before a button is added to it.
        refreshESimSection()
    }

    private fun refreshESimSection() {
        // The empty-container check stops a second button from being added if this runs again on
        // the same view.
        if (binding.lESimAccessContainer.childCount == 0) {
            context?.let {
                // Passing this makes onESimButtonClick the handler; nothing is added if the
                // contract or the returned view is null.
                eSimUiContract?.getESimAccessButtonView(it, this)?.let { buttonView ->
                    binding.lESimAccessContainer.addView(buttonView)
                }
            }
        }
    }
}

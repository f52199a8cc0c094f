/*
 * Builds the "more" screen, with two menu lists (the account section and the others section) taken
 * from `omnisConfiguration.tabMoreConfiguration`, plus sign-in, fake sign-in and logout buttons.
 * `onViewCreated` binds `MoreViewModel` into the layout, creates the adapters and click handlers,
 * registers the result launcher and then starts observing the preferred plan. Clicks on menu items
 * arrive through `onAceMenuClick` and `onUnknownMenuClick`. Items started with request code 1001
 * go through the launcher, and a matching result code 1001 recreates the host activity.
 */
package com.orange.omnis.main.ui.navigation.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.kodein.viewModel
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.MoreFragmentBinding
import com.orange.omnis.main.ui.settings.LogoutMenuItem
import com.orange.omnis.main.ui.utilities.AceMenuClickManager
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import com.orange.omnis.ui.recyclerview.adapter.StartActivityForResultMenuItem
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class MoreFragment : BaseFragment(R.layout.more_fragment) {

    private val omnisConfiguration: OmnisConfiguration by instance()
    /**
     * Nullable because it is resolved with `instanceOrNull`; when nothing is bound, the sign-in
     * buttons silently do nothing.
     */
    private val authenticationUiContract: AuthenticationUiContract? by instanceOrNull()
    private val moreViewModel: MoreViewModel by viewModel()
    /**
     * Created in `initializeUiEvents` and reused by `initializeObservers`, which relies on that
     * call having run first.
     */
    private var sideMenuItemAccountAdapter: MenuItemAdapter? = null
    private var sideMenuItemOtherAccount: MenuItemAdapter? = null
    private val binding: MoreFragmentBinding by FragmentViewBindingDelegate(
        MoreFragmentBinding::class.java
    )
    private var recreateDashboardResultLauncher: ActivityResultLauncher<Intent>? = null

    private fun initializeActivityResultLauncher() {
        // Result code 1001 is the same number that `onUnknownMenuClick` checks as a request code
        // to pick this launcher.
        recreateDashboardResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 1001) {
                    activity?.recreate()
                }
            }
    }

    private fun initializeObservers() {
        // The emitted plan value is not read; each emission only reloads the same configured item
        // lists and reassigns the adapters, which makes both lists rebind.
        moreViewModel.consumptionPlan.observe(viewLifecycleOwner) {
            binding.rvSideMenuAccount.adapter = sideMenuItemAccountAdapter?.apply {
                setMenuItems(omnisConfiguration.tabMoreConfiguration.accountSectionMenuItems)
            }
            binding.rvSideMenuOther.adapter = sideMenuItemOtherAccount?.apply {
                setMenuItems(omnisConfiguration.tabMoreConfiguration.othersSectionMenuItems)
            }
        }
    }

    private fun initializeUiEvents() {
        activity?.let { activity ->

            val analyticsUniverse = AnalyticsUniverse.SIDE_MENU
            // Both adapters share the `SIDE_MENU` analytics universe and receive this fragment.
            sideMenuItemAccountAdapter = MenuItemAdapter(activity, this, analyticsUniverse).apply {
                setMenuItems(omnisConfiguration.tabMoreConfiguration.accountSectionMenuItems)
                binding.rvSideMenuAccount.adapter = this
            }
            sideMenuItemOtherAccount = MenuItemAdapter(activity, this, analyticsUniverse).apply {
                setMenuItems(omnisConfiguration.tabMoreConfiguration.othersSectionMenuItems)
                binding.rvSideMenuOther.adapter = this
            }
            // Opens login in FAKE mode as a registration flow; the cast throws if the host
            // activity is not a `BaseActivity`.
            binding.lMenuFakeAuthentication.setOnClickListener {
                authenticationUiContract?.showLogin(
                    activity as BaseActivity,
                    mode = AuthenticationMode.FAKE,
                    isUsedForRegister = true
                )
            }
            binding.btnSignIn.setOnClickListener {
                authenticationUiContract?.showLogin(activity as BaseActivity, isUsedForRegister = false)
            }
            binding.btnLogOut.setOnClickListener {
                LogoutMenuItem.logout(activity)
            }
        }
    }

    /**
     * A new `AceMenuClickManager` is built per click from the fragment's `kodein` and handles the
     * item with the shared `menuItemsArguments`.
     */
    override fun onAceMenuClick(menuItem: AceMenuItem) {
        activity?.let { activity ->
            AceMenuClickManager(kodein).onAceMenuClick(activity, menuItem, menuItemsArguments)
        }
    }

    /**
     * Only `StartActivityForResultMenuItem` is handled here; other item types, or a null intent,
     * lead to nothing happening.
     */
    override fun onUnknownMenuClick(menuItem: MenuItem) {
        activity?.let { activity ->
            (menuItem as? StartActivityForResultMenuItem)?.let { startActivityForResultMenuItem ->
                startActivityForResultMenuItem.getIntent(activity, menuItemsArguments)?.let {
                    if (startActivityForResultMenuItem.getRequestCode() == 1001) {
                        recreateDashboardResultLauncher?.launch(it)
                    } else {
                        // Any other request code uses the framework `startActivityForResult`, so
                        // its result reaches `onActivityResult` rather than the launcher.
                        startActivityForResult(it, startActivityForResultMenuItem.getRequestCode())
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.sideMenuViewModel = moreViewModel
        // Must run before `initializeObservers`: LiveData can deliver a value as soon as it is
        // observed, and the observer needs the adapters to exist.
        initializeUiEvents()
        initializeActivityResultLauncher()
        initializeObservers()
    }

}

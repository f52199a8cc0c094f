/*
 * Hosts the main screen: a bottom-navigation pager built from configuration, a toolbar with
 * configured items and an optional search button, and handling of deep links, widget launches and
 * authentication errors. onCreate wires everything in a fixed order. Tab changes flow through
 * BottomNavigationMonitor, whose observed position drives both the pager and the bottom menu.
 * Activity results from search and deep-link handlers are passed to the fragments of every pager
 * position. Incoming intents are handled on first creation and in onNewIntent, but not after
 * recreation from saved state.
 */
package com.orange.omnis.main.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.deeplinks.DeepLinkHandler
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.filter
import com.orange.omnis.domain.startuptasks.ExecutorStartupTask
import com.orange.omnis.domain.tasks.TaskProcessor
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.telco.widget.WidgetRedirection
import com.orange.omnis.library.chatsupport.ChatSupport
import com.orange.omnis.library.search.ui.contract.SearchUiContract
import com.orange.omnis.main.ui.databinding.MainActivityBinding
import com.orange.omnis.main.ui.navigation.BottomNavigationMonitor
import com.orange.omnis.main.ui.navigation.BottomNavigationPagerAdapter
import com.orange.omnis.main.ui.navigation.NavigationItems
import com.orange.omnis.main.ui.navigation.dashboard.toolbaritem.ToolbarItemView
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.generic.allInstances
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

@Suppress("TooManyFunctions")
internal class MainActivity @InternalApi constructor() : BaseActivity() {

    /**
     * Created on first access using the injected factory. ViewModelProvider scopes it to this
     * activity, so the same instance survives configuration changes.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(MainViewModel::class.java)
    }
    /**
     * These optional dependencies resolve to null when nothing is bound. Every use below is
     * null-guarded, so chat, analytics and search are simply switched off.
     */
    private val chatSupport: ChatSupport? by instanceOrNull()
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val loggedOutDialogManager: LoggedOutDialogManager by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val searchUiContract: SearchUiContract? by instanceOrNull()
    private val bottomNavigationMonitor: BottomNavigationMonitor by instance()
    /**
     * Every bound handler gets an activity-result callback in initializeActivityResultLauncher.
     */
    private val deepLinkHandlers: List<@JvmSuppressWildcards DeepLinkHandler> by allInstances()
    /**
     * Inflated without a parent, then attached as the whole content view in onCreate.
     */
    private val binding: MainActivityBinding by lazy {
        inflateViewBinding(MainActivityBinding::class.java, layoutInflater, null, false)
    }
    /**
     * Stays null when there is no search contract, so the search click does nothing.
     */
    private var searchActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Assigned in setupNavigation. While it is null, forwardActivityResult drops results.
     */
    private var navigationPagerAdapter: BottomNavigationPagerAdapter? = null

    companion object {
        /**
         * The error is stored as an extra even when null. onNewIntent reads it back under the same
         * key.
         */
        fun buildIntent(context: Context, authError: OmnisError? = null): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_AUTH_ERROR_KEY, authError)
            }
        }

        const val SETTINGS_REQUEST_CODE = 1500
        private const val EXTRA_AUTH_ERROR_KEY = "authError"
        private const val SAVED_INSTANCE_STATE_CONTENT_KEY =
            "SAVED_INSTANCE_STATE_CONTENT_KEY"
        /**
         * When this extra is a true boolean, handleWidgetRedirection logs a widget analytics
         * event.
         */
        const val LAUNCH_APP_FROM_WIDGET_EXTRAS = "FROM_WIDGET"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The order matters. Result launchers must be registered during onCreate, before the
        // activity is started. The pager adapter and menu items must exist before the tab-position
        // observer uses them.
        initializeChatSupport()
        initializeCustomToolbarItems()
        initializeActivityResultLauncher()
        setupNavigation()
        initializeObservers()
        initializeUiEvents()
        // After recreation the same intent is still attached. Skipping it here avoids opening the
        // deep link and logging the widget event a second time.
        if (savedInstanceState == null) {
            handleDeepLink(intent)
            handleWidgetRedirection(intent)
        }
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        mainViewModel.reloadSheets()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleDeepLink(intent)
        handleWidgetRedirection(intent)

        // On API 33 and above the typed getSerializable is used. Older versions use the untyped
        // form with a safe cast, so a value of another type gives null.
        val authError = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXTRA_AUTH_ERROR_KEY, OmnisError::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_AUTH_ERROR_KEY) as? OmnisError
            }
        }
        // Any non-null error shows the same generic message, whatever the error's content.
        if (authError != null) {
            displayAuthenticationError(R.string.auth_generic_login_error)
        }

        // Only the presence of these keys matters, not their values. After recreate,
        // savedInstanceState is non-null, so the deep link is not handled again.
        if (intent?.hasExtra("RECREATE_DASHBOARD_KEY") == true) {
            recreate()
        }

        if (intent?.hasExtra("RETRIEVE_USER_PLANS_KEY") == true) {
            mainViewModel.reloadSheets()
        }
    }

    private fun handleDeepLink(intent: Intent?) {
        if (intent == null) {
            return
        }

        // True only when the app is in foreground and the startup processor is neither processing nor initialized.
        val isForeground = applicationLifecycleObserver.isAppInForeground.value == true
        val processState = startupTaskProcessor.processorState.value
        val waitForCurrentTasksEnd = processState !is TaskProcessor.State.Processing &&
            processState !is TaskProcessor.State.Initialized &&
            isForeground

        // The callback builds a DeepLinkActivity intent and starts it only when buildIntent
        // returns non-null. For example, if the processor is Processing, the flag passed is false.
        getExecutorStartupTask().execute(hasCompletedSession = waitForCurrentTasksEnd, unregisterOnComplete = true) {
            DeepLinkActivity.buildIntent(this, intent)
                ?.also { startActivity(it) }
        }
    }

    /**
     * first throws NoSuchElementException when no ExecutorStartupTask is registered.
     */
    private fun getExecutorStartupTask(): ExecutorStartupTask =
        startupTaskProcessor.tasks.first { it is ExecutorStartupTask } as ExecutorStartupTask

    private fun initializeChatSupport() {
        chatSupport?.init(this)
    }

    private fun initializeCustomToolbarItems() {
        // sortedBy is stable, so items with equal order keep their configuration order. They are
        // added to the container in that sequence.
        omnisConfiguration.toolbarItems.sortedBy { it.order }.forEach {
            val dashboardToolItemView = ToolbarItemView(this, item = it)
            binding.lcToolbarMenuItemsContainer.addView(dashboardToolItemView)
        }
    }

    private fun initializeActivityResultLauncher() {
        searchUiContract?.let {
            // The search callback receives several results, and each one is forwarded separately.
            searchActivityResultLauncher = with(it) { registerForSearchActivityResults { activityResults ->
                activityResults.forEach { activityResult -> forwardActivityResult(activityResult) }
            } }
        }

        deepLinkHandlers.forEach { handler ->
            handler.registerForActivityResult(this) { activityResult ->
                forwardActivityResult(activityResult)
            }
        }
    }

    private fun setupNavigation() {
        val navigationItems = omnisConfiguration.bottomNavigationItems
        binding.apply {
            navigationPagerAdapter = BottomNavigationPagerAdapter(
                this@MainActivity,
                navigationItems
            )
            viewPager.adapter = navigationPagerAdapter
            // Swiping is disabled, so pages change only through the monitor. Setting the limit to
            // the item count keeps every page alive.
            viewPager.isUserInputEnabled = false
            viewPager.offscreenPageLimit = navigationItems.size

            bnvNavigation.menu.apply {
                // Each menu item takes its id from the navigation item and its position from the
                // index. The listener maps the id back to the index.
                navigationItems.forEachIndexed { index, navigationItem ->
                    add(Menu.NONE, navigationItem.id, index, navigationItem.titleRes)
                        .setIcon(navigationItem.iconRes)
                }
            }
            bnvNavigation.setOnItemSelectedListener { menuItem ->
                val navigationItemIndex = navigationItems.indexOfFirst { menuItem.itemId == it.id }
                // The guard breaks a loop. For example, the monitor emits 2, the observer sets
                // selectedItemId, and this listener fires again. The index is then 2, which
                // already equals the current position, so navigateToTab is not called again.
                if (navigationItemIndex >= 0 && bottomNavigationMonitor.currentBottomTabPosition.value != navigationItemIndex) {
                    bottomNavigationMonitor.navigateToTab(navigationItemIndex)
                }
                // The header shows the menu title only for items flagged to display it. Otherwise
                // it is cleared.
                tvHeaderTitle.text = if (navigationItems[navigationItemIndex].shouldDisplayTitleInToolbar) menuItem.title else ""
                true
            }
        }
    }

    private fun initializeObservers() {
        // When no tab position is known, it defaults to 0. A user change while the "more" tab is
        // showing sends the user back home.
        mainViewModel.loggedUser.observe(this) { user ->
            val tabPosition = bottomNavigationMonitor.currentBottomTabPosition.value ?: 0
            val profilePosition = bottomNavigationMonitor.getTabPosition(NavigationItems.more)
            val hasUserChanged = mainViewModel.hasUserChanged(user)
            if (profilePosition != null && tabPosition == profilePosition && hasUserChanged) {
                bottomNavigationMonitor.navigateToHome()
            }
            // The display name is "firstname lastname", trimmed. If both are empty, the trimmed
            // result is blank, so mainMsisdn is used, or an empty string if that is null.
            user?.let { chatSupport?.setUserInfo(it.id, "${it.firstname} ${it.lastname}".trim().ifBlank { it.mainMsisdn.orEmpty() }) }
        }
        // Only true values pass the filter. The whole chain is skipped when the flow is null.
        mainViewModel.shouldShowLockscreenSetup?.filter { it }?.observe(this) {
            mainViewModel.lockscreenFeature?.showOnboarding(this)
        }
        // The monitor's position is the single source of truth. It moves the pager without
        // animation and selects the menu item. It also indexes the configured items, so it must
        // stay within their range.
        bottomNavigationMonitor.currentBottomTabPosition.observe(this) { newIndex ->
            binding.viewPager.setCurrentItem(newIndex!!, false)
            binding.bnvNavigation.selectedItemId =
                omnisConfiguration.bottomNavigationItems[newIndex].id
        }
    }

    private fun initializeUiEvents() {
        mainViewModel.failedAuthenticationResId.observe(this) { resId ->
            if (resId != null) {
                // The value is reset before the dialog is shown, so a re-attached observer does
                // not show the same error again.
                mainViewModel.resetFailedAuthenticationResId()
                displayAuthenticationError(resId)
            }
        }
        binding.ivSearch.visibility = if (searchUiContract != null) View.VISIBLE else View.GONE
        binding.ivSearch.setOnClickListener {
            searchActivityResultLauncher?.let { launcher ->
                searchUiContract?.showSearch(this, launcher)
            }
        }
    }

    private fun displayAuthenticationError(messageResId: Int) {
        loggedOutDialogManager.showLoggedOutDialog(this, messageResId)
    }

    private fun forwardActivityResult(activityResult: ActivityResult) {
        // The for loop makes the let block return Unit, and the elvis operator also returns Unit
        // when no adapter exists yet.
        return navigationPagerAdapter?.let { pagerAdapter ->
            for (i in 0 until pagerAdapter.itemCount) {
                (pagerAdapter.createFragment(i) as? BaseFragment)?.forwardActivityResult(activityResult)
            }
        } ?: Unit
    }

    private fun handleWidgetRedirection(intent: Intent?) {
        // getBoolean returns false when the key is missing, so ordinary launches log nothing.
        intent?.extras?.let {
            if (it.getBoolean(LAUNCH_APP_FROM_WIDGET_EXTRAS)) {
                analyticsLogger?.logEvent(WidgetRedirection())
            }
        }
    }
}

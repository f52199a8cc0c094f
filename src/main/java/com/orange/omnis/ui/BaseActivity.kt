/*
 * Shared base for the app's screens. It wires dependency injection, Restring-wrapped resources,
 * network monitoring, a persisted locale, app foreground/background startup tasks and menu-item
 * click handling. onCreate does the setup in a fixed order: it records the activity in the
 * companion list, registers result-task callbacks, sets up the connectivity callback and lifecycle
 * flows, then styles the window. onDestroy undoes the list entry and the callback. Connectivity
 * events are debounced on the main looper and folded into hasNetwork, while the companion list
 * ensures only the newest live activity reacts to app foreground and background events.
 */
package com.orange.omnis.ui

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.BaseContextWrappingDelegate
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import com.orange.omnis.domain.ApplicationLifecycleObserver
import com.orange.omnis.domain.NetworkManager
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.startuptasks.StartupTask
import com.orange.omnis.domain.startuptasks.StartupTaskProcessor
import com.orange.omnis.domain.tasks.TaskProcessor
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.library.analytics.AnalyticsUniverse
import com.orange.omnis.library.versioning.ui.contract.VersioningUiContract
import com.orange.omnis.notifications.NotificationsService
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder
import com.orange.omnis.ui.component.bottomsheet.MenuMaterialBottomSheetBuilder
import com.orange.omnis.ui.extension.isDarkModeEnabled
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.ui.recyclerview.adapter.AceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem
import com.orange.omnis.ui.recyclerview.adapter.LaunchAppOrMarketPlaceMenuItem
import com.orange.omnis.ui.recyclerview.adapter.LaunchUrlMenuItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItemAdapter
import com.orange.omnis.ui.recyclerview.adapter.ShowBottomSheetMenuItem
import com.orange.omnis.ui.recyclerview.adapter.ShowMenuBottomSheetMenuItem
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import com.orange.omnis.ui.tasks.ActivityResultTask
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import dev.b3nedikt.restring.Restring
import java.util.Locale
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.kodein.di.Kodein
import org.kodein.di.generic.allInstances
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.KodeinAware

/**
 * Much of the wiring runs inside the overridden lifecycle methods, so subclass overrides of
 * onCreate, onStart, onResume or onDestroy that skip super also skip it.
 */
abstract class BaseActivity : AppCompatActivity(), MenuItemAdapter.Listener, KodeinAware, MaterialAlertDialogPresenter {

    override val kodein: Kodein by closestKodein()

    val applicationLifecycleObserver: ApplicationLifecycleObserver by instance()
    private val versioningUiContract: VersioningUiContract? by instanceOrNull()
    val navigationController: NavigationController by instance()

    /**
     * Starts empty and is never written here; whatever subclasses or callers put in it is passed
     * unchanged to every menu item callback below.
     */
    val menuItemsArguments = Bundle()
    /**
     * Last network state seen by checkNetwork. It is reset from networkManager in onCreate, so
     * callbacks fire only when a later check differs from it.
     */
    var hasNetwork = true
    /**
     * Locale this instance was built with. It is restored or read from preferences in onCreate,
     * compared with preferences in onStart and saved in onSaveInstanceState.
     */
    private var locale: Locale? = null

    private val userPreferences: UserPreferences by instance()
    private val notificationService: NotificationsService by instance()
    val networkManager: NetworkManager by instance()
    private val networkConnectivityDialogManager: NetworkConnectivityDialogManager by instance()

    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Main-looper handler, so delayed network checks and the dialog calls they trigger run on the
     * UI thread even though ConnectivityManager callbacks arrive on another thread.
     */
    private val checkNetworkHandler = Handler(Looper.getMainLooper())

    /**
     * Lazy, so one delegate is built on the first getDelegate call. super.getDelegate() is
     * required here because getDelegate itself is overridden, and every wrapped context passes
     * through Restring.wrapContext.
     */
    private val baseContextWrappingDelegate by lazy {
        ViewPumpAppCompatDelegate(BaseContextWrappingDelegate(super.getDelegate()), this) { Restring.wrapContext(it) }
    }

    override fun getDelegate(): ViewPumpAppCompatDelegate {
        return baseContextWrappingDelegate
    }

    val startupTaskProcessor: StartupTaskProcessor by instance()

    /**
     * Every bound TaskProcessor; used only to register activity-result callbacks during onCreate.
     */
    private val taskProcessors: List<TaskProcessor<*, *>> by allInstances()

    companion object {
        const val EXTRA_FROM_MENU_ITEM_KEY = "fromMenuItem"
        private const val SAVED_INSTANCE_STATE_LOCALE_KEY = "SAVED_INSTANCE_STATE_LOCALE_KEY"
        // Debounce window in milliseconds for connectivity callbacks.
        private const val NETWORK_CALLBACK_DELAY = 2000L

        // Live activities in creation order: added in onCreate, removed in onDestroy, so last() is
        // the newest one not yet destroyed.
        private val _activities = ArrayList<BaseActivity>()
        val activities: List<BaseActivity>
            get() = _activities

        // Process-wide flag: false until the first foreground event is handled, so that event is
        // LAUNCH and later ones are FOREGROUND.
        private var isAppLaunched = false
    }

    open fun addOnBackPressedCallback() = Unit

    fun dismissBottomSheet() {
        // Once destroyed the dialogs' window is gone, so nothing is dismissed.
        if (isDestroyed) return

        allMaterialDialogs.forEach { it.dismiss() }
    }

    override fun finish() {
        super.finish()
    }

    open fun onToolbarNavigationIconClick() {
        finish()
    }

    /**
     * False when the intent, its extras or the key is absent; orFalse turns the null chain into
     * false.
     */
    val fromMenuItem: Boolean get() = intent?.extras?.getBoolean(EXTRA_FROM_MENU_ITEM_KEY, false).orFalse()

    override fun onAceMenuClick(menuItem: AceMenuItem) = Unit

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Added before the lifecycle flows start, so activities.last() can already be this
        // activity when they first emit.
        _activities.add(this)
        // Activity-result callbacks must be registered before the activity reaches STARTED, hence
        // in onCreate.
        registerForActivityResultTaskCallbacks()
        initializeConnectivityManagement()
        initializeApplicationLifecycleObserver()
        setStatusBarStyle(!isDarkModeEnabled, false)
        setNavigationBarColor()
        addOnBackPressedCallback()
        // API 33+ uses the typed getSerializable; older versions use the deprecated call with a
        // safe cast. With no saved bundle or key, the user's preferred language is used, which may
        // itself be null.
        locale = if (Build.VERSION.SDK_INT >= 33) {
            bundle?.getSerializable(SAVED_INSTANCE_STATE_LOCALE_KEY, Locale::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle?.getSerializable(SAVED_INSTANCE_STATE_LOCALE_KEY) as? Locale
        } ?: userPreferences.preferredLanguage
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the system from holding the callback, which references this
        // activity.
        unregisterConnectivityNetworkMonitor()
        _activities.remove(this)
    }

    override fun onExecuteMenuClick(menuItem: ExecuteMenuItem) {
        menuItem.onClick(this, menuItemsArguments)
    }

    override fun onLaunchAppOrMarketPlaceMenuClick(menuItem: LaunchAppOrMarketPlaceMenuItem) {
        val appPackageName = menuItem.getAppPackageName(this, menuItemsArguments)
        navigationController.launchAppOrMarketPlace(appPackageName)
    }

    override fun onLaunchUrlMenuClick(menuItem: LaunchUrlMenuItem) {
        val url = menuItem.getUrl(this, menuItemsArguments)
        navigationController.launchUrl(this, url)
    }

    open fun onNetworkAvailable() {
        hideNetworkConnectivityDialog()
        // Only fragments that are BaseFragment instances are notified; other fragments are
        // skipped.
        supportFragmentManager.fragments.filterIsInstance<BaseFragment>().forEach { it.onNetworkAvailable() }
    }

    open fun onNetworkLost() {
        showNetworkConnectivityDialog()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        notificationService.onNewIntent(this, intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both home ids go through the back dispatcher, so any registered back callbacks get
            // the same handling as the system back action.
            R.id.home,
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked immediately, without the debounce. The dialog is then set from hasNetwork even
        // if nothing changed, so it matches this activity every time it resumes.
        checkNetwork()
        if (hasNetwork) {
            hideNetworkConnectivityDialog()
        } else {
            showNetworkConnectivityDialog()
        }

        // Sets Restring's global locale to the one this resumed activity was built with.
        locale?.let { Restring.locale = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null locale is stored as null, and onCreate then falls back to preferences.
        outState.putSerializable(SAVED_INSTANCE_STATE_LOCALE_KEY, locale)
    }

    override fun onShowBottomSheetMenuClick(menuItem: ShowBottomSheetMenuItem) {
        // The sheet is shown before the menu item customizes it.
        val bottomSheet = CustomMaterialBottomSheetBuilder(this).build()
        bottomSheet.show()
        menuItem.customizeBottomSheet(this, bottomSheet, menuItemsArguments)
        (bottomSheet.behavior.setState(3))
    }

    override fun onShowMenuBottomSheetMenuClick(menuItem: ShowMenuBottomSheetMenuItem, analyticsUniverse: AnalyticsUniverse) {
        val title = resources.getString(menuItem.bottomSheetTitleRes)
        val items = menuItem.getMenuItems(this, menuItemsArguments)
        val bottomSheet = MenuMaterialBottomSheetBuilder(this, title, items, this, analyticsUniverse).build()
        bottomSheet.show()
        (bottomSheet.behavior.setState(3))
    }

    override fun onStart() {
        super.onStart()
        // The preferred language code decides layout direction. "ar" in any case gives RTL;
        // anything else, or a null preference (the nullable equals returns false), gives LTR.
        window.decorView.layoutDirection = if (userPreferences.preferredLanguage?.language.equals("ar", ignoreCase = true)) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        // If the preference changed while this activity was stopped, the new locale is stored
        // before recreate. onSaveInstanceState then carries it over, so the recreated instance
        // sees equal values and does not recreate again.
        if (locale != userPreferences.preferredLanguage) {
            locale = userPreferences.preferredLanguage
            recreate()
        }
    }

    override fun onStartActivityMenuClick(menuItem: StartActivityMenuItem) {
        val intent = menuItem.getIntent(this, menuItemsArguments)
        // Both branches end in startActivity here, because launchActivityFromEnd is given no
        // launcher.
        if (menuItem.withAnimation) {
            launchActivityFromEnd(intent)
        } else {
            startActivity(intent)
        }
    }

    override fun onUnknownMenuClick(menuItem: com.orange.omnis.ui.recyclerview.adapter.MenuItem) = Unit

    open fun onStartupTasksComplete(event: StartupTask.Event) = Unit

    fun setNavigationBarColor() {
        window.navigationBarColor = ContextCompat.getColor(this, R.color.window_background)
    }

    fun setStatusBarStyle(lightStatusBar: Boolean, fullscreen: Boolean = false) {
        // Assigning replaces all earlier systemUiVisibility flags. For example, lightStatusBar
        // true with fullscreen false leaves only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR set.
        var flags = if (fullscreen) View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else 0

        if (lightStatusBar) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        window.decorView.systemUiVisibility = flags
    }

    /**
     * A given launcher is used so a result can come back; a null intent does nothing.
     */
    fun launchActivityFromEnd(intent: Intent?, launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null) {
        intent?.let {
            if (launcher != null) {
                launcher.launch(it)
            } else {
                startActivity(it)
            }
        }
    }

    /**
     * Relies on a view with id toolbar in the current layout. The title is set before
     * setSupportActionBar, and a navigationIcon also tints it with control_normal and routes its
     * clicks to onToolbarNavigationIconClick instead of the home menu item.
     */
    fun initializeActionBar(title: String? = null, showHomeAsUpEnabled: Boolean = true, navigationIcon: Int? = null) {
        title?.let { getToolbar()?.setTitle(it) }

        setSupportActionBar(getToolbar())
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(showHomeAsUpEnabled)
            setDisplayShowTitleEnabled(true)
            navigationIcon?.let {
                setHomeAsUpIndicator(it)
                getToolbar()?.navigationIcon?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this@BaseActivity, R.color.control_normal), PorterDuff.Mode.SRC_IN)
                getToolbar()?.setNavigationOnClickListener { onToolbarNavigationIconClick() }
            }
        }
    }

    private fun getToolbar(): Toolbar? {
        return findViewById(R.id.toolbar)
    }

    private fun checkNetwork() {
        // Acts only on a transition. If hasNetwork is true and isOnline returns true, nothing
        // happens; if isOnline returns false, hasNetwork becomes false and onNetworkLost runs.
        // isOnline may be called twice.
        if (networkManager.isOnline() && !hasNetwork) {
            hasNetwork = true
            onNetworkAvailable()
        } else if (!networkManager.isOnline() && hasNetwork) {
            hasNetwork = false
            onNetworkLost()
        }
    }

    /**
     * Debounces connectivity callbacks before re-checking the network state.
     */
    private fun checkNetworkDelayed() {
        // Dropping any pending check means a burst of onAvailable/onLost events yields one check
        // 2000 ms after the last event.
        checkNetworkHandler.removeCallbacksAndMessages(null)
        checkNetworkHandler.postDelayed({ checkNetwork() }, NETWORK_CALLBACK_DELAY)
    }

    private fun hideNetworkConnectivityDialog() {
        // No dialog work once the activity is finishing.
        if (!isFinishing) {
            networkConnectivityDialogManager.hideNetworkConnectivityDialog()
        }
    }

    private fun initializeApplicationLifecycleObserver() {
        applicationLifecycleObserver.isAppGoingInForeground
            .filter { it }
            .onEach {
                // Every live BaseActivity collects this flow, and only the newest acts, so each
                // transition is handled once. isAppLaunched flips when processAllTasks is called,
                // not when its completion callback runs.
                if (this == activities.last()) {
                    startupTaskProcessor.onApplicationInForeground()
                    versioningUiContract?.checkVersioning(this)

                    val event = if (!isAppLaunched) {
                        StartupTask.Event.LAUNCH
                    } else {
                        StartupTask.Event.FOREGROUND
                    }

                    startupTaskProcessor.processAllTasks(this, event) { onStartupTasksComplete(event) }

                    isAppLaunched = true

                    applicationLifecycleObserver.handleAppGoingInForeground()
                }
            }
            .launchIn(lifecycleScope)

        applicationLifecycleObserver.isAppGoingBackground
            .filter { it }
            .onEach {
                // Same newest-activity rule: pending startup tasks are cancelled when the app goes
                // to the background.
                if (this == activities.last()) {
                    startupTaskProcessor.onApplicationInBackground()
                    startupTaskProcessor.cancelAllTasks()
                    applicationLifecycleObserver.handleAppGoingInBackground()
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initializeConnectivityManagement() {
        // Must be assigned before onDestroy, which unregisters through this lateinit field.
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        hasNetwork = networkManager.isOnline()
        registerConnectivityNetworkMonitor()
    }

    private fun registerConnectivityNetworkMonitor() {
        // A plain request with default capabilities. The Network argument in the callbacks is
        // ignored, and networkManager decides the state on each check.
        val builder = NetworkRequest.Builder()
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
    }

    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                checkNetworkDelayed()
            }

            override fun onLost(network: Network) {
                checkNetworkDelayed()
            }
        }

    private fun registerForActivityResultTaskCallbacks() {
        taskProcessors.forEach { taskProcessor ->
            taskProcessor.tasks.filterIsInstance<ActivityResultTask<*, *>>().forEach { it.registerActivityForResultCallback(this) }
        }
    }

    private fun showNetworkConnectivityDialog() {
        if (!isFinishing) {
            networkConnectivityDialogManager.showNetworkConnectivityDialog(this)
        }
    }

    private fun unregisterConnectivityNetworkMonitor() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

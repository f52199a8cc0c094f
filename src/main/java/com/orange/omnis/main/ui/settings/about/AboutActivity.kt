package com.orange.omnis.main.ui.settings.about

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.main.ui.CoreNavigationController
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.VersionClickListener
import com.orange.omnis.main.ui.databinding.AboutActivityBinding
import com.orange.omnis.main.ui.settings.trustbadge.OmnisTrustBadge
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.component.CustomSnackbar
import com.orange.omnis.ui.extension.inflateViewBinding
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.generic.allInstances
import org.kodein.di.direct
import org.kodein.di.generic.instance

@InternalApi
class AboutActivity : BaseActivity() {

    /**
     * Built by a factory taken from the DI container; because ViewModelProvider scopes it to this
     * activity, the same instance is returned across configuration changes.
     */
    private val aboutViewModel: AboutViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(AboutViewModel::class.java)
    }

    private val coreNavigationController by instance<CoreNavigationController>()

    /**
     * Every bound VersionClickListener; if the list is empty, tapping the version does nothing.
     */
    private val versionClickListeners: List<VersionClickListener> by allInstances()

    private val userService by instance<UserService>()

    private val omnisConfiguration by instance<OmnisConfiguration>()

    /**
     * Inflated lazily with no parent; initializeContentView makes its root the content view.
     */
    private val binding: AboutActivityBinding by lazy {
        inflateViewBinding(AboutActivityBinding::class.java, layoutInflater, null, false)
    }

    private val fakeAuthenticationSnackbar by lazy { CustomSnackbar() }

    private val flamingoConfigDebugHandler = Handler(Looper.getMainLooper())

    /**
     * Starts at 10 and drops by one on each ACTION_DOWN on the illustration; nothing resets it
     * while the activity lives.
     */
    private var remainingFakeAuthenticationTouchCount = FAKE_AUTHENTICATION_TOUCH_COUNT

    companion object {

        private const val FAKE_AUTHENTICATION_TOUCH_COUNT = 10

        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            return Intent(context, AboutActivity::class.java).apply {
                // The flag travels in the intent as the "fromMenuItem" boolean extra.
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(getString(R.string.about_title))
        initializeUiEvents()
    }

    override fun onStart() {
        super.onStart()
        val applicationName = getString(applicationContext.applicationInfo.labelRes)
        // Runs on every start, so the view model's applicationName is set again each time the
        // screen becomes visible.
        aboutViewModel.init(applicationName)
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        // Lets LiveData expressions in the layout observe with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = aboutViewModel
    }

    /**
     * Decrements the number of remaining touches to activate fake authentication, and shows a
     * snackbar to give visual feedback to the user.
     * To enable fake authentication, the user must touch the illustration [FAKE_AUTHENTICATION_TOUCH_COUNT]
     * times. Once fewer than four touches remain, the snackbar indicates the remaining count to unlock it.
     */
    private fun decrementFakeAuthenticationTouchCount() {
        // Worked example: starting from 10, touches one to six leave 9 down to 4 and show nothing.
        // The seventh leaves 3 and shows the plural message. The tenth reaches 0, shows the
        // enabled message and turns fake authentication on. Later touches go negative and fall
        // outside 0..3, so they do nothing.
        remainingFakeAuthenticationTouchCount--
        if (remainingFakeAuthenticationTouchCount in 0..3) {
            val snackbarText = if (remainingFakeAuthenticationTouchCount > 0) {
                resources.getQuantityString(
                        R.plurals.about_remaining_fake_authentication_touch_count,
                        remainingFakeAuthenticationTouchCount,
                        remainingFakeAuthenticationTouchCount
                )
            } else {
                getString(R.string.about_fake_authentication_enabled)
            }
            // A snackbar that is already visible gets new text instead of a second snackbar being
            // shown over it.
            if (!fakeAuthenticationSnackbar.isShown()) {
                fakeAuthenticationSnackbar.show(this, binding.root, snackbarText, 0)
            } else {
                fakeAuthenticationSnackbar.setText(snackbarText)
                fakeAuthenticationSnackbar.setDuration(0)
            }

            // The count passes 0 only once, so fake authentication is enabled once.
            if (remainingFakeAuthenticationTouchCount == 0) {
                userService.setFakeAuthenticationEnabled(true)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initializeUiEvents() {
        binding.lMenuLegalInfo.setMenuName(getString(R.string.about_menu_legal_info))
        binding.lMenuLegalInfo.setOnClickListener { coreNavigationController.showLegalInfo(this) }

        binding.lMenuThirdPartySoftware.setMenuName(getString(R.string.about_menu_third_party_software))
        binding.lMenuThirdPartySoftware.setOnClickListener {
            coreNavigationController.showThirdPartyLibraries(this, true)
        }

        // A press held for 5000 ms copies the configuration, and an earlier release removes the
        // pending copy. Returning false leaves the event to the view's normal handling.
        binding.tvAppCopyright.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                flamingoConfigDebugHandler.postDelayed({
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("flamingoConfiguration", omnisConfiguration.flamingoConfiguration.toString())
                    clipboard.setPrimaryClip(clip)
                    // From API 33 the system shows its own clipboard confirmation, so the toast is
                    // shown only on older versions.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        Toast.makeText(this, "Flamingo Configuration copied.", Toast.LENGTH_LONG).show()
                    }
                }, 5000)
            } else if (event?.action == MotionEvent.ACTION_UP) {
                // Removes every pending post on this handler; in this activity the only post is
                // the clipboard copy.
                flamingoConfigDebugHandler.removeCallbacksAndMessages(null)
            }
            false
        }

        binding.tvAppVersion.setOnClickListener {
            // Listeners run in turn, and any Throwable is swallowed, so one failing listener
            // neither stops the others nor crashes the screen.
            versionClickListeners.forEach {
                try {
                    it.onClickAction(this)
                } catch (e: Throwable) {
                    // Do nothing.
                }
            }
        }

        // A null aboutScreenConfiguration or a false flag hides the trust badge row.
        if (omnisConfiguration.aboutScreenConfiguration?.useOrangeTrustBadge == true) {
            binding.lMenuTrustbadge.setMenuName(getString(R.string.about_menu_trustbadge))
            binding.lMenuTrustbadge.setOnClickListener {
                val trustbadgeIntent = OmnisTrustBadge(this).getIntent()
                launchActivityFromEnd(trustbadgeIntent)
            }
        } else {
            binding.lMenuTrustbadge.visibility = View.GONE
        }

        if (omnisConfiguration.authenticationConfiguration?.fakeAuthenticationConfiguration != null) {
            // This is checked once, in onCreate. The countdown listener is attached only when fake
            // authentication is configured, is not yet enabled and nobody is logged in. A null
            // enabled value also leaves the listener off.
            if (userService.isFakeAuthenticationEnabled.value == false && userService.loggedUser.value == null) {
                binding.ivIllustration.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        decrementFakeAuthenticationTouchCount()
                    }
                    // Returning true consumes every touch on the illustration.
                    true
                }
            }
        }
    }

}

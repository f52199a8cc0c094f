/*
 * Receives deep link intents, passes each link to DeepLinkViewModel, and closes itself whenever
 * the link cannot be built or no handler accepts it. Callers get a launch intent from a
 * buildIntent factory, which returns null unless DeepLink.isValidUri accepts the intent's data.
 * The view model survives configuration changes, so its deepLink tells onStart whether a link is
 * already in hand, while back presses and a finishing destroy cancel that link.
 */
package com.orange.omnis.deeplinks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.deeplinks.databinding.DeepLinkActivityBinding
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.viewBinding
import com.orange.omnis.domain.kodein.viewModel
import timber.log.Timber
import org.kodein.di.direct
import org.kodein.di.generic.instance

class DeepLinkActivity : BaseActivity() {
    companion object {
        fun buildIntent(context: Context, deepLinkUrl: String): Intent? {
            val intent = Intent(context, DeepLinkActivity::class.java).setDeepLinkUrl(deepLinkUrl)
            return intent.filterIsValid()
        }

        /**
         * Copies the incoming intent, extras included, and points it at this activity. A URL
         * stored under the configured extra key replaces the copied data; if that key is absent,
         * the original data is kept and validated.
         */
        fun buildIntent(context: Context, inputIntent: Intent): Intent? {
            val config = context.kodein.direct.instance<OmnisConfiguration>()
            val deepLinkUrlKey = config.deepLinkConfiguration.firebaseCloudMessagingDeepLinkUrlKey
            val deepLinkUrl = inputIntent.extras?.getString(deepLinkUrlKey)
            val intent = Intent(inputIntent).apply {
                component = ComponentName(context, DeepLinkActivity::class.java)
            }
            if (deepLinkUrl != null) intent.setDeepLinkUrl(deepLinkUrl)
            return intent.filterIsValid()
        }

        /**
         * Yields this intent only when DeepLink.isValidUri accepts its data, so an invalid link
         * never produces a launchable intent.
         */
        private fun Intent.filterIsValid(): Intent? =
            if (data?.let { DeepLink.isValidUri(it) }.orFalse()) this else null

        private fun Intent.setDeepLinkUrl(deepLinkUrl: String) = apply {
            data = Uri.parse(deepLinkUrl)
        }
    }

    private val viewModel: DeepLinkViewModel by viewModel()

    private val binding by viewBinding<DeepLinkActivityBinding>()

    override fun addOnBackPressedCallback() {
        super.addOnBackPressedCallback()
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.deepLink?.cancel()
                    finish()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recreation for a configuration change is not finishing, so the link stays with the view
        // model; only a real exit cancels it.
        if (isFinishing) viewModel.deepLink?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Only a start without a link in hand handles the intent: returning to this activity from
        // the link's screen, or after a configuration change, does not handle the link again.
        if (viewModel.deepLink == null) handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handled even while a link is held: the view model cancels the earlier link before
        // offering this one.
        handleDeepLink(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        Timber.d("handleDeepLink, intent = $intent")
        if (intent == null) {
            finish()
            return
        }

        try {
            val deepLink = DeepLink(intent, this)
            Timber.d("deepLink.path = ${deepLink.path}")
            if (!viewModel.handleDeepLink(deepLink)) finish()
        } catch (e: IllegalArgumentException) {
            finish()
        }
    }
}

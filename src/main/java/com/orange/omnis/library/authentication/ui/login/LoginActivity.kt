/*
 * Activity hosting the login. It asks LoginViewModel for the authentication ways of the mode in
 * the intent, adds each way's fragment on first creation, and may start the only way at once. It
 * then watches AuthenticationViewModel's login state. When a login started here succeeds, it sets
 * a result that marks hack mode and runs the login tasks for the authenticated event.
 * stopAnimationAndFinish closes the screen once the loading animation ends.
 */
package com.orange.omnis.library.authentication.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.library.authentication.domain.LoginState
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.library.authentication.domain.logintasks.LoginTaskProcessor
import com.orange.omnis.library.authentication.ui.R
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel
import com.orange.omnis.library.authentication.ui.databinding.LoginActivityBinding
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * Login screen: shows the fragment of each way the mode offers and closes, through the login tasks,
 * once a login started here succeeds.
 */
class LoginActivity : BaseActivity() {

    /**
     * The factory comes from Kodein, and both view models are built lazily with it and scoped to
     * this activity.
     */
    private val viewModelFactory by lazy { direct.instance<ViewModelProvider.Factory>() }
    private val loginViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java) }
    private val authenticationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)
    }
    private val loginTaskProcessor: LoginTaskProcessor by instance()
    private lateinit var binding: LoginActivityBinding

    /**
     * A missing or unreadable mode extra falls back to AuthenticationMode.DEFAULT; the extra is
     * read again on each access.
     */
    private val authenticationMode
        get() = intent.getSerializableExtra(EXTRA_AUTHENTICATION_MODE) as? AuthenticationMode ?: AuthenticationMode.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity)
        binding.lifecycleOwner = this
        binding.loginViewModel = loginViewModel
        binding.authenticationViewModel = authenticationViewModel
        binding.lError.errorDescriptor = loginViewModel.errorDescriptor

        val ways = loginViewModel.getAuthenticationWays(authenticationMode)
        // Fragments are added only on first creation. After recreation the fragment manager
        // restores them, and the ways list is still built but no fragments are added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                ways.forEach { add(R.id.l_login_scrollview_content, it.fragment) }
            }.commit()
            // Fast forward starts a login only when the mode offers exactly one way; with several
            // ways or none, nothing starts.
            if (intent.getBooleanExtra(EXTRA_FAST_FORWARD_IN_LOGIN, false)) ways.singleOrNull()?.startLogin(this, null)
        }

        // Only a login that was in progress here counts: an already logged user does not close the screen.
        authenticationViewModel.loginState.observe(this) { state ->
            if (state is LoginState.Authenticated && authenticationViewModel.isAuthenticationInProgressOrDone.value == true) {
                // The result is set before the tasks run, so it is already in place if a task
                // closes the screen.
                if (authenticationMode == AuthenticationMode.HACK) setResult(AuthenticationUiContract.RESULT_AUTHENTICATED_WITH_HACK_MODE)
                else setResult(Activity.RESULT_OK)
                loginTaskProcessor.processAllTasks(this, LoginTask.Event.AUTHENTICATED) {}
            }
        }
    }

    /** Ends the loading animation, if it is shown, then closes the screen and calls [onComplete]. */
    fun stopAnimationAndFinish(onComplete: () -> Unit) = runOnUiThread {
        // With no loading view visible there is no animation to wait for, so the screen closes at
        // once.
        if (binding.lLoading.visibility != View.VISIBLE) {
            finish()
            onComplete()
        } else {
            binding.lLoading.stopAnimation(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                override fun onAnimationRepeat(animation: Animation?) = Unit
                // Closing waits for the animation to end so it is not cut short, and onComplete
                // runs after finish.
                override fun onAnimationEnd(animation: Animation?) {
                    finish()
                    onComplete()
                }
            })
        }
    }

    companion object {
        private const val EXTRA_AUTHENTICATION_MODE = "AUTHENTICATION_MODE"
        private const val EXTRA_FAST_FORWARD_IN_LOGIN = "FAST_FORWARD_IN_LOGIN"

        fun buildIntent(context: Context, authenticationMode: AuthenticationMode, fastForwardInLogin: Boolean): Intent =
            Intent(context, LoginActivity::class.java)
                .putExtra(EXTRA_AUTHENTICATION_MODE, authenticationMode)
                .putExtra(EXTRA_FAST_FORWARD_IN_LOGIN, fastForwardInLogin)
    }
}

/*
 * Builds a web view screen. onCreate inflates the data-bound layout and sets up the toolbar from
 * the open properties. It then gives the custom web view its delegate and cookies, and loads url
 * with the extra headers. Subclasses override url and the optional properties, which are read
 * during onCreate, so their values must be ready by then. Back walks the web history before
 * finishing, and stopAnimationAndFinish closes the screen once the loading animation has ended.
 */
package com.orange.omnis.ui

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.orange.omnis.ui.component.webview.delegate.CustomWebViewDelegate
import com.orange.omnis.ui.databinding.BaseWebviewActivityBinding

/**
 * Screen made of a toolbar and a [com.orange.omnis.ui.component.webview.CustomWebView] that loads
 * [url]; subclasses say what to load and how the toolbar looks.
 */
abstract class BaseWebViewActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseWebviewActivityBinding

    abstract val url: String?

    open val toolbarTitle: String? = null

    /**
     * Read once in onCreate; later changes do not reach the layout.
     */
    open var withHorizontalPadding = false

    open val additionalHttpHeaders: Map<String, String>? = null

    open val additionalCookies: List<Pair<String, String>>? = null

    open val webViewDelegate: CustomWebViewDelegate? = null

    /** Drawable of the toolbar's navigation icon, null for the default up arrow. */
    open fun getToolbarNavigationIcon(): Int? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.base_webview_activity)
        // Ties the layout's observable data to this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.withHorizontalPadding = withHorizontalPadding
        initializeActionBar(toolbarTitle, navigationIcon = getToolbarNavigationIcon())
        binding.customwebview.apply {
            // The delegate and cookies are set before loadUrl, so they are in place when the first
            // page loads.
            webViewDelegate = this@BaseWebViewActivity.webViewDelegate
            additionalCookies = this@BaseWebViewActivity.additionalCookies
            // A null url leaves the web view empty.
            url?.let { loadUrl(it, additionalHttpHeaders) }
        }
    }

    // Back goes through the web history first, then closes the screen.
    override fun addOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // goBack's result decides: true means the web view handled the press, and false
                // closes the screen.
                if (!binding.customwebview.goBack()) finish()
            }
        })
    }

    /**
     * Ends the loading animation, if it is shown, then closes the screen and calls [onComplete], on the main thread (the
     * login's last task calls it from a worker).
     */
    fun stopAnimationAndFinish(onComplete: () -> Unit) = runOnUiThread {
        // Without a visible loader there is no animation end to wait for, so the screen finishes
        // at once.
        if (binding.lLoading.visibility != View.VISIBLE) {
            finish()
            onComplete()
            return@runOnUiThread
        }
        binding.lLoading.stopAnimation(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationRepeat(animation: Animation?) = Unit
            // finish and onComplete run only after the animation ends, in the same order as the
            // immediate path.
            override fun onAnimationEnd(animation: Animation?) {
                finish()
                onComplete()
            }
        })
    }
}

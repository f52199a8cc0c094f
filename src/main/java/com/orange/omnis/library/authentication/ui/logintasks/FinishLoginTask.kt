/*
 * Login task that, once the user is authenticated, closes the open web view and login screens and
 * reports completion after they have closed.
 */
package com.orange.omnis.library.authentication.ui.logintasks

import android.content.Context
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.library.authentication.ui.login.LoginActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseWebViewActivity

class FinishLoginTask(
    context: Context, order: Int
) : LoginTask(context, order) {

    override fun isEnabled(event: Event): Boolean {
        // Only the AUTHENTICATED event enables this task; every other event skips it.
        return event == Event.AUTHENTICATED
    }

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        // Only the first matching activity of each kind in BaseActivity.activities is closed; any
        // other open instance of the same kind is not touched here.
        val webviewActivity = BaseActivity.activities.firstOrNull { it is BaseWebViewActivity }
                as? BaseWebViewActivity
        val loginActivity = BaseActivity.activities.firstOrNull { it is LoginActivity }
                as? LoginActivity
        // onComplete runs once: when the login screen has closed, else when the web view has,
        // else at once when neither is open.
        webviewActivity?.stopAnimationAndFinish { if (loginActivity == null) onComplete() }
        loginActivity?.stopAnimationAndFinish(onComplete)
        if (webviewActivity == null && loginActivity == null) onComplete()
    }

    override fun cancel() {
    }
}

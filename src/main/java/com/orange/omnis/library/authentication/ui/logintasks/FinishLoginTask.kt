package com.orange.omnis.library.authentication.ui.logintasks

import android.content.Context
import com.orange.omnis.library.authentication.domain.logintasks.LoginTask
import com.orange.omnis.library.authentication.ui.login.LoginActivity
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseWebViewActivity

/**
 * Last login step, which closes the web view and login screens once authentication has succeeded.
 */
class FinishLoginTask(
    context: Context, order: Int
) : LoginTask(context, order) {

    /**
     * Enabled only for AUTHENTICATED, so other login events never close these screens.
     */
    override fun isEnabled(event: Event): Boolean {
        return event == Event.AUTHENTICATED
    }

    override fun process(context: Context, event: Event, onComplete: () -> Unit) {
        val webviewActivity = BaseActivity.activities.firstOrNull { it is BaseWebViewActivity }
                as? BaseWebViewActivity
        val loginActivity = BaseActivity.activities.firstOrNull { it is LoginActivity }
                as? LoginActivity
        // onComplete is passed to both activities, so it can run twice when both are open and
        // never when neither is open.
        webviewActivity?.stopAnimationAndFinish(onComplete)
        loginActivity?.stopAnimationAndFinish(onComplete)
    }

    override fun cancel() {
    }
}

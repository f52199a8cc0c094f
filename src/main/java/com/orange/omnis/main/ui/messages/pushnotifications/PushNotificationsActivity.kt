/*
 * Hosts the push notifications screen. Its companion builds the Intent that opens it. On creation
 * it sets the inflated layout, titles the action bar and places a PushNotificationsFragment in the
 * layout's fragment container.
 */
package com.orange.omnis.main.ui.messages.pushnotifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.PushNotificationsActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding

@InternalApi
class PushNotificationsActivity : BaseActivity() {

    private val binding by lazy {
        inflateViewBinding(PushNotificationsActivityBinding::class.java, layoutInflater, null, false)
    }

    companion object {
        /**
         * The flag is stored as a Boolean extra under the key "fromMenuItem".
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            return Intent(context, PushNotificationsActivity::class.java).also {
                it.putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here triggers its lazy inflation, so the view exists before the fragment
        // container is looked up.
        setContentView(binding.root)
        initializeActionBar(getString(R.string.push_notifications_title))
        initializeFragment()
    }

    private fun initializeFragment() {
        // Using replace rather than add means a container that already holds a fragment ends up
        // with exactly one PushNotificationsFragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.l_fragment_container, PushNotificationsFragment())
            .commit()
    }
}

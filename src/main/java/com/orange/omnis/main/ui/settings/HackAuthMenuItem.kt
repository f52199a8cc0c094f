/*
 * Settings menu entry keyed "HACK_AUTH" that, when clicked, opens the login screen in HACK
 * authentication mode. The login is tagged with SettingsActivity.HACK_MODE_REQUEST_CODE.
 */
package com.orange.omnis.main.ui.settings

import android.content.Context
import android.os.Bundle

import com.orange.omnis.config.AuthenticationMode
import com.orange.omnis.library.authentication.ui.contract.AuthenticationUiContract
import com.orange.omnis.main.ui.R
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.recyclerview.adapter.ExecuteMenuItem

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class HackAuthMenuItem : ExecuteMenuItem(R.string.settings_dev_hackmode_menu, R.drawable.ic_session_enter, "HACK_AUTH"), KodeinAware {

    override lateinit var kodein: Kodein

    override fun onClick(context: Context, arguments: Bundle) {
        // kodein is set only here, so reading it before the first click throws. The context must
        // be a BaseActivity whose application context is KodeinAware, or a cast fails.
        kodein = (context.applicationContext as KodeinAware).kodein

        kodein.direct
            .instance<AuthenticationUiContract>()
            .showLogin(context as BaseActivity, SettingsActivity.HACK_MODE_REQUEST_CODE, AuthenticationMode.HACK, true)
    }
}

/*
 * Fills a TextView with the app version by formatting the bound versionStringRes string with the
 * package's version name and version code.
 */
package com.orange.omnis.main.ui.utilities.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.getPackageInfo
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.utilities.extension.versionCode

/**
 * [BindingAdapter] for version display
 */
@InternalApi
object VersionBindingAdapter {

    /**
     * BindingAdapter for version display
     */
    @BindingAdapter("version")
    @JvmStatic
    fun displayVersion(textView: TextView, versionStringRes: String) {
        val context = textView.context
        // versionName fills the first placeholder and versionCode() the second; when
        // getPackageInfo returns null, the unknown-version string is shown instead.
        val version = context.getPackageInfo()?.let {
            versionStringRes.format(
                it.versionName,
                it.versionCode()
            )
        } ?: context.getString(R.string.about_app_version_unknown)

        textView.text = version
    }
}

/*
 * Reads a package's version code as a Long, picking the field by API level.
 */
package com.orange.omnis.main.ui.utilities.extension

import android.content.pm.PackageInfo
import android.os.Build

fun PackageInfo.versionCode() = when {
    Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> @Suppress("DEPRECATION") versionCode.toLong()
    else -> longVersionCode
}

/*
 * Context extensions for the app's Kodein container and for package manager queries. Each package
 * call uses the flags-object API on Android 13 (TIRAMISU) and up, and the deprecated int form
 * below that.
 */
package com.orange.omnis.domain.extension

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/** The application's Kodein container (the application is KodeinAware). */
val Context.kodein: Kodein
    get() = (applicationContext as KodeinAware).kodein

/** This app's package info, or null when the package manager does not know it. */
fun Context.getPackageInfo(): PackageInfo? = runCatching {
    // runCatching turns a NameNotFoundException, or any other failure, into null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, 0)
    }
}.getOrNull()

/** Activities that can handle [intent], with the package manager's query [flags]. */
fun Context.queryIntentActivities(intent: Intent, flags: Long): List<ResolveInfo> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags))
    } else {
        // Below Android 13 the Long flags are narrowed to Int, so bits above the lowest 32 are
        // dropped.
        @Suppress("DEPRECATION")
        packageManager.queryIntentActivities(intent, flags.toInt())
    }

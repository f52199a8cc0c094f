/*
 * Context extensions for screen metrics, system bar heights, night mode, system services, receiver
 * registration, foreground state and lifecycle lookup. Screen values chain together.
 * realScreenSizeInPx reads the full window or display size. screenHeightInPx subtracts the
 * navigation bar height. screenWidthInDp divides by density, and screenSize classifies that width.
 * The receiver helpers pass an exported flag only on API 33 and above, where the three-argument
 * registerReceiver overload exists.
 */
package com.orange.omnis.ui.extension

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.WindowMetrics

import androidx.annotation.DimenRes
import androidx.lifecycle.LifecycleOwner

import com.orange.omnis.ui.ScreenSize
import com.orange.omnis.ui.SystemFontSize

val Context.screenWidthInPx: Int get() = realScreenSizeInPx.first

/**
 * The navigation bar height is subtracted even when the bar is hidden; e.g. 2400 px real height
 * minus a 126 px bar gives 2274.
 */
val Context.screenHeightInPx: Int get() = realScreenSizeInPx.second - navigationBarHeight

/**
 * For example, 1080 px at density 2.75 gives about 392.7 dp.
 */
val Context.screenWidthInDp: Float get() = getDpFromPx(screenWidthInPx)

/**
 * The dp width is truncated to Int before classification, so 392.7 is passed as 392.
 */
val Context.screenSize: ScreenSize get() = ScreenSize.fromPortraitWidth(screenWidthInDp.toInt())

val Context.realScreenSizeInPx: Pair<Int, Int> get(){
    val realDisplayMetrics = DisplayMetrics()
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On API 30 and above the current window bounds are used; if no window manager is
        // available both dimensions fall back to 0.
        val metrics: WindowMetrics? = windowManager?.currentWindowMetrics
        val width: Int = metrics?.bounds?.width() ?: 0
        val height: Int = metrics?.bounds?.height() ?: 0
        Pair(width, height)
    }else{
        // Below API 30 the real display size, including system decorations, is read; without a
        // window manager the metrics keep their default zero fields.
        windowManager?.defaultDisplay?.getRealMetrics(realDisplayMetrics)
        Pair(realDisplayMetrics.widthPixels, realDisplayMetrics.heightPixels)
    }
}

/**
 * For example, 16 dp at density 3 gives 48 px.
 */
fun Context.getPxFromDp(dp: Float): Float = dp * resources.displayMetrics.density

fun Context.getDpFromPx(pixelSize: Int): Float = pixelSize.toFloat() / resources.displayMetrics.density

val Context.statusBarHeight: Int get(){
    // The framework dimen is looked up by name; getIdentifier returns 0 when it is absent, which
    // yields a height of 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

val Context.navigationBarHeight: Int get(){
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

val Context.isDarkModeEnabled: Boolean get() {
    // Only the night bits of uiMode are compared, and only UI_MODE_NIGHT_YES gives true.
    return when (this.resources.configuration.uiMode and UI_MODE_NIGHT_MASK) {
        UI_MODE_NIGHT_YES -> true
        UI_MODE_NIGHT_NO -> false
        UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
}

val Context.downloadManager: DownloadManager? get(){
    return getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
}

fun Context.getFloatFromResources(@DimenRes dimenRes: Int): Float {
    val outValue = TypedValue()
    // With resolveRefs set to true references are followed; the resource must hold a float value
    // for outValue.float to be meaningful.
    resources.getValue(dimenRes, outValue, true)
    return outValue.float
}

val Context.windowManager: WindowManager? get() = getSystemService(Context.WINDOW_SERVICE) as? WindowManager

/**
 * The configuration's font scale is widened to Double before SystemFontSize classifies it.
 */
val Context.systemFontSize: SystemFontSize get() = SystemFontSize.fromScale(resources.configuration.fontScale.toDouble())

@SuppressLint("UnspecifiedRegisterReceiverFlag")
fun Context.registerExportedReceiver(broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(broadcastReceiver, intentFilter)
    }
}

@SuppressLint("UnspecifiedRegisterReceiverFlag")
fun Context.registerNotExportedReceiver(broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(broadcastReceiver, intentFilter)
    }
}

val Context.isAppOnForeground: Boolean get(){
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A null process list counts as not in the foreground.
    val appProcesses = activityManager.runningAppProcesses ?: return false
    appProcesses.forEach {
        // True only when a process named exactly like this package has foreground importance.
        if (it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == this.packageName)
            return true
    }
    return false
}

/**
 * A destroyed or finishing activity is invalid; any non-activity context counts as valid.
 */
val Context.isValidGlideContext: Boolean get() =
    if (this is Activity) {
        !this.isDestroyed && !this.isFinishing
    } else true

val Context.lifecycleOwner: LifecycleOwner? get(){
    var curContext: Context = this
    // At most 20 baseContext steps are taken; the result is null at a context that is not a
    // ContextWrapper, or when no LifecycleOwner is found within the limit.
    var maxDepth = 20
    while (maxDepth-- > 0 && curContext !is LifecycleOwner) {
        curContext = (curContext as? ContextWrapper)?.baseContext ?: return null
    }
    return if (curContext is LifecycleOwner) {
        curContext
    } else {
        null
    }
}

val Context.isRtlEnabled: Boolean get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

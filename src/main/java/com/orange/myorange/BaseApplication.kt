/*
 * Provides the shared application base: startup builds and discards one WebView when the device
 * reports WebView support, and baseModules holds the Kodein modules that subclasses such as
 * OMDApplication put at the front of their own lists.
 */
package com.orange.myorange

import android.content.pm.PackageManager
import android.webkit.WebView
import com.orange.omnis.core.OmnisApplication
import com.orange.omnis.library.authentication.authenticationModule
import com.orange.omnis.universe.ace.aceModule
import com.orange.omnis.universe.care.careModule
import com.orange.omnis.universe.care.options.optionsModule
import com.orange.omnis.universe.prospect.prospectModule

abstract class BaseApplication : OmnisApplication() {

    companion object {}

    override fun onCreate() {
        super.onCreate()

        // Only devices that report the WebView system feature build the throwaway view.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)) {
            // Initialise the WebView provider once at startup
            WebView(this).destroy()
        }
    }

    /**
     * Set in the base constructor, so it is ready when a subclass property initializer such as
     * OMDApplication.kodeinModules reads it.
     */
    val baseModules = listOf(

        prospectModule,
        careModule,
        optionsModule,
        authenticationModule,
        aceModule
    )
}

/*
 * Registers the core UI services in a Kodein module, each as a singleton built once per container
 * on first request, with constructor arguments resolved from other bindings the container must
 * hold.
 */
package com.orange.omnis.ui

import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.ui.component.webview.delegate.ClipboardOperationsJavaScriptInterface
import com.orange.omnis.ui.navigation.NavigationController
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val coreUiModule = Kodein.Module(name = "coreUiModule") {

    bind<NavigationController>() with singleton {
        // The third argument is optional: instanceOrNull passes null when the container has no
        // binding for it, while the first two must be bound.
        NavigationController(instance(), instance(), instanceOrNull())
    }

    bind<NetworkConnectivityDialogManager>() with singleton {
        NetworkConnectivityDialogManager()
    }

    bind<DigitFormatter>() with singleton {
        DigitFormatter(instance())
    }

    bind<QuantityFormatter>() with singleton {
        QuantityFormatter(instance(), instance())
    }

    bind<PhoneNumberFormatter>() with singleton {
        val omnisConfiguration: OmnisConfiguration by kodein.instance()
        // The configuration flag is read only when the formatter is first built, so that one value
        // stays in effect for the container's lifetime.
        PhoneNumberFormatter(omnisConfiguration.formatMsisdnDisplay)
    }

    bind<CoreUiLibrariesHandler>() with singleton {
        CoreUiLibrariesHandler()
    }

    bind<ClipboardOperationsJavaScriptInterface>() with singleton {
        ClipboardOperationsJavaScriptInterface(instance())
    }
}

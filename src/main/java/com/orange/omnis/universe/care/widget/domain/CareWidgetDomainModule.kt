/*
 * Binds the care widget's domain objects as Kodein singletons. The preferences wrap an injected
 * SharedPreferences, and the service gets seven dependencies, two of them optional.
 */
package com.orange.omnis.universe.care.widget.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

val careWidgetDomainModule = Kodein.Module("careWidgetDomainModule") {
    bind<CareWidgetPreferences>() with singleton { CareWidgetPreferences(instance()) }
    bind<CareWidgetService>() with singleton {
        // Kodein infers each argument's type from CareWidgetServiceImpl's constructor. The two
        // instanceOrNull calls pass null when no binding exists.
        CareWidgetServiceImpl(
            instance(),
            instanceOrNull(),
            instance(),
            instanceOrNull(),
            instance(),
            instance(),
            instance(),
        )
    }
}

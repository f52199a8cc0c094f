/*
 * Supplies AppCompatDelegateWrapper with a lambda that maps each context the delegate attaches to
 * a context whose first locale is Locale.getDefault().
 */
package androidx.appcompat.app

import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps an activity's AppCompat delegate so the context it attaches carries the app's current locale (set by the
 * application from the preferred language), which AppCompat's own configuration context would otherwise drop.
 */
class BaseContextWrappingDelegate(superDelegate: AppCompatDelegate) : AppCompatDelegateWrapper(superDelegate, { context ->
    val configuration = context.resources.configuration
    /**
     * When the locale already matches, the same context is returned; otherwise the configuration
     * is copied before setLocale, so the resources' own configuration object is left unchanged.
     */
    if (configuration.locales[0] == Locale.getDefault()) context
    else context.createConfigurationContext(Configuration(configuration).apply { setLocale(Locale.getDefault()) })
})

/*
 * Sets up the app process. A lazily built Kodein container merges the Android, core and
 * subclass-supplied modules, and the fields below resolve their services from it on first use.
 * onCreate then runs a fixed sequence: file logging, crash reporting, notification callbacks,
 * default language, domain units, lifecycle observer, analytics, notification token and finally
 * every bound third-party service. The preferred language comes from the user service, with the
 * device locale as fallback.
 */
package com.orange.omnis.core

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.ApplicationLifecycleObserver
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.ThirdPartyService
import com.orange.omnis.domain.kodein.ViewModelFactory
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.file.logger.api.FileLoggerManager
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.notifications.NotificationsService
import com.orange.omnis.ui.OmnisContextWrapper
import java.util.Locale
import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.direct
import org.kodein.di.generic.allInstances
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton
import timber.log.Timber

abstract class OmnisApplication : Application(), KodeinAware {

    /**
     * Re-read on every access, so it falls back to the device locale whenever the user service
     * holds no value.
     */
    private val preferredLanguage get() = userService.preferredLanguage.value ?: Locale.getDefault()

    abstract val kodeinModules: List<Kodein.Module>

    open val customConfiguration: OmnisConfiguration? = null

    /**
     * Built lazily, so the abstract kodeinModules and the open customConfiguration are read only
     * after the subclass has initialised them, not during superclass construction.
     */
    override val kodein = Kodein.lazy(false) {
        import(androidXModule(this@OmnisApplication))
        import(coreModule)

        // Overrides are allowed here so a subclass module can replace bindings already supplied by
        // the core module.
        importAll(kodeinModules, allowOverride = true)
        bind<DKodein>() with singleton { kodein.direct }
        bind<ViewModelProvider.Factory>() with singleton { ViewModelFactory(instance()) }
        // With no custom configuration, an anonymous subclass with the base defaults is bound.
        bind<OmnisConfiguration>() with singleton { customConfiguration ?: object : OmnisConfiguration() {} }
    }

    /**
     * Optional binding: when no logger is bound, this stays null and analytics initialisation in
     * onCreate is skipped.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val userService: UserService by instance()
    private val omnisConfiguration: OmnisConfiguration by instance()
    private val mainLifecycleObserver: ApplicationLifecycleObserver by instance()
    private val notificationsService: NotificationsService by instance()
    /**
     * Collects every ThirdPartyService binding; each is initialised last in onCreate.
     */
    private val thirdPartyServices: List<ThirdPartyService> by allInstances()

    private fun registerNotificationLifecycleCallbacks() {
        notificationsService.registerLifecycleCallbacks(this)
    }

    private fun initializeLogger() {
        // Planted first so that later start-up steps, including a Crashlytics failure, can log
        // through Timber.
        Timber.plant(FileLoggerManager.getTimberTree(this))
    }

    private fun initializeCrashlytics() {
        // A failure is only logged, and start-up continues.
        try {
            Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        } catch (e: Exception) {
            Timber.e(e, "Could not initialize Crashlytics")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        wrapContextWithPreferredLanguage()
    }

    /**
     * Wraps the application context with the preferred language
     */
    private fun wrapContextWithPreferredLanguage(): Context? {
        return OmnisContextWrapper.wrap(applicationContext, preferredLanguage)
    }

    override fun onCreate() {
        super.onCreate()

        initializeLogger()
        initializeCrashlytics()

        registerNotificationLifecycleCallbacks()

        initializeDefaultLanguage()

        DomainUnit.customUnits = omnisConfiguration.customUnits
        ProcessLifecycleOwner.get().lifecycle.addObserver(mainLifecycleObserver)
        // Reads preferredLanguage after initializeDefaultLanguage has run.
        analyticsLogger?.init(applicationContext, preferredLanguage)
        notificationsService.loadNotificationToken(applicationContext)
        // Initialization of third party libs through abstracted interface
        thirdPartyServices.forEach { it.init(this) }
    }

    private fun initializeDefaultLanguage() {
        with(omnisConfiguration) {
            if (languages.isNotEmpty()) {
                val languageLocales = languages.map { it.locale }
                // Example: with English (default) and French configured and a German preference,
                // the preference is set to English; with none marked default, the first entry is
                // used. An empty list changes nothing.
                if (!languageLocales.contains(preferredLanguage)) {
                    val language = languages.firstOrNull { it.default } ?: languages.first()
                    userService.updatePreferredLanguage(language.locale)
                }
            }
        }
    }
}

/*
 * Sets up the concrete application with MoldovaCountryConfiguration and builds its Kodein module
 * list from the base modules, one of two authentication module sets chosen by the backend, and a
 * fixed list of feature and flamingo data modules. A WordingService and a BatchNotificationHandler
 * are then fetched lazily from that graph and may be null. After the base startup has run,
 * onCreate starts Batch with the configured API key and initialises the wording library.
 * getResources sends every resource lookup through the wording service whenever one is bound.
 */
package com.orange.myorange

import android.content.res.Resources
import app.config.AppCountry
import app.config.MoldovaCountryConfiguration
import com.orange.myorange.configuration.Country
import com.orange.omnis.codepuk.codePukModule
import com.orange.omnis.codepuk.flamingo.data.flamingoCodePukDataModule
import com.orange.omnis.feature.account_details_feature.accountDetailsModule
import com.orange.omnis.feature.data_sharing_feature.dataSharingModule
import com.orange.omnis.feature.e_shop_feature.eShopModule
import com.orange.omnis.feature.extra_consumption_feature.extraConsumptionModule
import com.orange.omnis.feature.favnum.favoriteNumbersFlamingoDataModule
import com.orange.omnis.feature.favnum.favoriteNumbersModule
import com.orange.omnis.feature.history_feature.historyModule
import com.orange.omnis.feature.installment_info_feature.installmentInfoModule
import com.orange.omnis.feature.loyalty_program.loyaltyProgramModule
import com.orange.omnis.feature.my_document_feature.myDocumentModule
import com.orange.omnis.feature.sso_account_settings_feature.ssoAccountSettingsModule
import com.orange.omnis.feature.temporary_suspension_feature.temporarySuspensionModule
import com.orange.omnis.feature.transport_mobile_payment.transportMobilePaymentModule
import com.orange.omnis.feature.tv_channel_list_feature.tvChannelListModule
import com.orange.omnis.feature.universe_gamification.gamificationModule
import com.orange.omnis.feature.utilities_feature.utilitiesModule
import com.orange.omnis.library.ads.adsModule
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.analytics.aggregated.AggregatedAnalyticsLogger
import com.orange.omnis.library.analytics.batch.BatchAnalyticsLogger
import com.orange.omnis.library.analytics.firebase.FirebaseAnalyticsLogger
import com.orange.omnis.library.antispam.antispamModule
import com.orange.omnis.library.authentication.data.flamingo.flamingoAuthenticationDataModule
import com.orange.omnis.library.authentication.ui.hack.hackAuthenticationModule
import com.orange.omnis.library.authentication.ui.implicit.implicitAuthenticationModule
import com.orange.omnis.library.authentication.ui.webview.webViewAuthenticationModule
import com.orange.omnis.library.changemyplan.changeMyPlanModule
import com.orange.omnis.library.changemyplan.data.flamingo.flamingoChangeMyPlanDataModule
import com.orange.omnis.library.esim.eSimModule
import com.orange.omnis.library.invoices.invoicesModule
import com.orange.omnis.library.notifications.batch.BatchNotificationHandler
import com.orange.omnis.library.notifications.batch.batchNotificationsModule
import com.orange.omnis.library.onboarding.onboardingModule
import com.orange.omnis.library.rating.ratingModule
import com.orange.omnis.library.search.searchModule
import com.orange.omnis.library.termsandconditions.termsAndConditionsModule
import com.orange.omnis.library.versioning.versioningModule
import com.orange.omnis.library.versioning.data.flamingo.flamingoVersioningDataModule
import com.orange.omnis.powo.powoFeatureModule
import com.orange.omnis.powo.domain.WordingService
import com.orange.omnis.storelocator.storeLocatorModule
import com.orange.omnis.topup.topupModule
import com.orange.omnis.topup.data.flamingo.flamingoTopupDataModule
import com.orange.omnis.universe.care.data.flamingo.flamingoCareDataModule
import com.orange.omnis.universe.care.data.flamingo.invoices.flamingoInvoicesDataModule
import com.orange.omnis.universe.care.emergencyservices.emergencyServicesModule
import com.orange.omnis.universe.care.emergencyservices.data.flamingo.flamingoEmergencyServicesDataModule
import com.orange.omnis.universe.care.options.data.flamingo.flamingoOptionsDataModule
import com.orange.omnis.universe.care.widget.careWidgetModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.singleton

class OMDApplication : BaseApplication() {

    /**
     * Kodein fetches this on first access and leaves it null when nothing binds WordingService, so
     * both getResources and onCreate check for null before using it.
     */
    private val powoManager: WordingService? by instanceOrNull()
    /**
     * Null when no module binds BatchNotificationHandler; onCreate then skips Batch setup without
     * failing.
     */
    private val batch: BatchNotificationHandler? by instanceOrNull()
    /**
     * With allowSilentOverride, this module's AnalyticsLogger binding can replace one made by an
     * earlier module in the combined list without an explicit override flag. It must be declared
     * above kodeinModules, because featureModules() reads it while that initializer runs, and a
     * field declared further down would still be null at that point.
     */
    private val aggregatedAnalyticsModule = Kodein.Module("aggregatedAnalytics", allowSilentOverride = true) {
        // Singleton, so the first request builds one AggregatedAnalyticsLogger over a Batch logger
        // and a Firebase logger, and every later request receives that same instance.
        bind<AnalyticsLogger>() with singleton {
            AggregatedAnalyticsLogger(
                BatchAnalyticsLogger(true),
                FirebaseAnalyticsLogger(true)
            )
        }
    }
    /**
     * Used only for the INTEGRATION backend, and the only set that includes
     * hackAuthenticationModule. Like defaultModules, it must stay above kodeinModules to be set
     * when countryModules() runs.
     */
    private val integrationModules = listOf(
        implicitAuthenticationModule,
        hackAuthenticationModule,
        webViewAuthenticationModule
    )
    private val defaultModules = listOf(
        implicitAuthenticationModule,
        webViewAuthenticationModule
    )

    /**
     * onCreate reads batchApiKey from this object.
     */
    override val customConfiguration = MoldovaCountryConfiguration()

    /**
     * Worked once, during construction. Example: on the INTEGRATION backend the list is the five
     * base modules, then the three integration authentication modules, then the feature and
     * flamingo modules, in that order.
     */
    override val kodeinModules =
        baseModules + countryModules() + featureModules()

    /**
     * Any backend other than INTEGRATION gets the two-module default set, which has no hack
     * authentication module.
     */
    fun countryModules(): List<Kodein.Module> =
        if (AppCountry.backend == Country.Backend.INTEGRATION) integrationModules else defaultModules

    /**
     * Mixes the feature modules with the analytics override and the flamingo data modules. The
     * list is rebuilt on every call, but kodeinModules calls it only once.
     */
    fun featureModules(): List<Kodein.Module> = listOf(

        ratingModule,
        codePukModule,
        favoriteNumbersModule,
        topupModule,
        changeMyPlanModule,
        termsAndConditionsModule,
        careWidgetModule,
        invoicesModule,
        emergencyServicesModule,
        versioningModule,
        searchModule,
        storeLocatorModule,
        powoFeatureModule,
        aggregatedAnalyticsModule,
        batchNotificationsModule,
        eSimModule,
        antispamModule,
        onboardingModule,
        adsModule,
        installmentInfoModule,
        ssoAccountSettingsModule,
        dataSharingModule,
        accountDetailsModule,
        loyaltyProgramModule,
        gamificationModule,
        transportMobilePaymentModule,
        temporarySuspensionModule,
        tvChannelListModule,
        historyModule,
        extraConsumptionModule,
        eShopModule,
        utilitiesModule,
        myDocumentModule,

        // flamingo
        flamingoCareDataModule,
        flamingoInvoicesDataModule,
        flamingoOptionsDataModule,
        flamingoEmergencyServicesDataModule,
        flamingoVersioningDataModule,
        flamingoAuthenticationDataModule,
        flamingoChangeMyPlanDataModule,
        favoriteNumbersFlamingoDataModule,
        flamingoTopupDataModule,
        flamingoCodePukDataModule
    )

    /**
     * If no WordingService is bound, this returns the platform resources unchanged. Otherwise
     * every caller gets the wrapped resources from the wording service.
     */
    override fun getResources(): Resources = powoManager?.wrapResources(super.getResources()) ?: super.getResources()

    override fun onCreate() {
        // The base startup, including the WebView warm-up, runs before Batch and the wording
        // library are set up.
        super.onCreate()

        // Batch starts only when the configuration has a non-null key and a handler is bound. If
        // either is missing, this step is skipped.
        customConfiguration.batchApiKey?.let { key ->
            batch?.initBatch(key)
        }
        // Skipped when no WordingService is bound.
        powoManager?.initLibrary()
    }
}

/*
 * Builds the Moldovan app's whole configuration in one init block by assigning properties
 * inherited from the base configuration class. The three language objects declared above it act as
 * keys in the language-keyed maps. Every network address derives from one normalized base URL that
 * is read from a system property when the object is constructed, so the property must be set
 * before construction to have any effect. The antispam settings read two more system properties
 * and take their app suffix from the inherited country, lowercased.
 */
package app.config

import com.orange.myorange.R
import com.orange.myorange.configuration.MyOrangeConfiguration
import com.orange.omnis.codepuk.entrypoint.component.CodePukMenuItem
import com.orange.omnis.config.AboutFilesConfiguration
import com.orange.omnis.config.AboutScreenConfiguration
import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.config.AdsConfiguration
import com.orange.omnis.config.AntispamConfiguration
import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.CareFeaturesConfiguration
import com.orange.omnis.config.CareWidgetConfiguration
import com.orange.omnis.config.CountryMsisdnPattern
import com.orange.omnis.config.ESimConfiguration
import com.orange.omnis.config.EmergencyServicesConfiguration
import com.orange.omnis.config.FavoriteNumbersConfiguration
import com.orange.omnis.config.FlamingoConfiguration
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.config.InvoicesConfiguration
import com.orange.omnis.config.MultipleWaysAuthenticationJourneyType
import com.orange.omnis.config.MyPlanConfiguration
import com.orange.omnis.config.OnboardingConfiguration
import com.orange.omnis.config.PukCode
import com.orange.omnis.config.PukCodeConfiguration
import com.orange.omnis.config.RatingConfiguration
import com.orange.omnis.config.SearchConfiguration
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.config.SsoAccountSettingsConfiguration
import com.orange.omnis.config.StoreLocatorConfiguration
import com.orange.omnis.config.TabMoreConfiguration
import com.orange.omnis.config.TabPayConfiguration
import com.orange.omnis.config.TermsAndConditionsConfiguration
import com.orange.omnis.config.TopupAutofillConfiguration
import com.orange.omnis.config.TopupConfiguration
import com.orange.omnis.config.WebViewAuthenticationConfig
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.account_details_ui.AccountDetailsMenuItem
import com.orange.omnis.feature.active_options_ui.ActiveOptionsPostpaidMenuItem
import com.orange.omnis.feature.active_options_ui.ActiveOptionsPrepayMenuItem
import com.orange.omnis.feature.data_sharing_ui.DataSharingMenuItem
import com.orange.omnis.feature.e_shop_ui.eShop
import com.orange.omnis.feature.extra_consumption_ui.menu.ExtraConsumptionMenuItem
import com.orange.omnis.feature.favnum.ui.entrypoint.FavoriteNumbersMenuItem
import com.orange.omnis.feature.history_feature.history_ui.HistoryMenuItem
import com.orange.omnis.feature.installment_info_ui.InstallmentInfoMenuItem
import com.orange.omnis.feature.loyalty_program.ui.LoyaltyProgramMenuItem
import com.orange.omnis.feature.my_document_ui.MyDocumentMenuItem
import com.orange.omnis.feature.payment_ui.PaymentHistoryMenuItem
import com.orange.omnis.feature.sso_account_settings_ui.SsoAccountSettingsMenuItem
import com.orange.omnis.feature.temporary_suspension_ui.TemporarySuspensionMenuItem
import com.orange.omnis.feature.tv_channel_list.ui.TvChannelMenuItem
import com.orange.omnis.feature.utilities_ui.utilities
import com.orange.omnis.library.changemyplan.ui.ChangeMyPlanMenuItem
import com.orange.omnis.library.esim.ui.entrypoint.menu.ESimMenuItem
import com.orange.omnis.library.invoices.ui.contract.InvoicesMenuItem
import com.orange.omnis.library.notifications.batch.menu.BatchInfoMenuItem
import com.orange.omnis.library.onboarding.ui.entrypoint.menu.OnBoardingMenuItem
import com.orange.omnis.library.rating.ui.RatingMenuItem
import com.orange.omnis.main.ui.navigation.NavigationItems
import com.orange.omnis.main.ui.navigation.more.SettingsMenuItem
import com.orange.omnis.main.ui.navigation.more.ShareTheAppMenuItem
import com.orange.omnis.main.ui.navigation.more.SupportMenuItem
import com.orange.omnis.main.ui.settings.AboutMenuItem
import com.orange.omnis.main.ui.settings.HackAuthMenuItem
import com.orange.omnis.main.ui.settings.LogoutMenuItem
import com.orange.omnis.powo.ui.WordingMenuItem
import com.orange.omnis.storelocator.entrypoint.menu.StoreLocatorMenuItem
import com.orange.omnis.topup.credittransfer.entrypoint.CreditTransferMenuItem
import com.orange.omnis.topup.creditcard.entrypoint.CreditCardMenuItem
import com.orange.omnis.topup.scratchcard.entrypoint.ScratchCardMenuItem
import com.orange.omnis.universe.care.emergencyservices.ui.contract.EmergencyServicesMenuItem
import com.orange.omnis.universe.care.options.ui.contract.GoodDealsMenuItem
import com.orange.omnis.universe.care.options.ui.contract.PersonalOffersMenuItem
import com.orange.omnis.universe.care.ui.pay.CareBottomNavigation
import java.util.Locale

/** The languages of the Moldovan application: Romanian first and by default, then Russian and English. */
object Romanian : SettingsLanguage(R.id.rb_romanian, R.string.language_romanian, Locale("ro"), default = true)
/**
 * Only Romanian passes default = true; Russian and English leave it unset. Each object pairs a
 * view id, a label string and the Locale it stands for.
 */
object Russian : SettingsLanguage(R.id.rb_russian, R.string.language_russian, Locale("ru"))
object English : SettingsLanguage(R.id.rb_english, R.string.language_english, Locale("en"))

/**
 * The configuration of the Moldovan application. Every backend address derives from the "backend.url" system
 * property (the tests and the launcher point it at the backend stand-in), by default http://localhost:8080/.
 */
class MoldovaCountryConfiguration : MyOrangeConfiguration() {

    /**
     * Declared above init because Kotlin runs property initializers and init blocks in source
     * order, so init can use the value. A missing trailing slash is added so that paths such as
     * login and topup/card can be appended directly; for example, a value ending in /api becomes
     * /api/, and the login address then ends in /api/login. A value that already ends in a slash
     * is kept as it is.
     */
    private val backendUrl = System.getProperty("backend.url", "http://localhost:8080/").let { if (it.endsWith("/")) it else "$it/" }

    init {
        // The same MD pattern also restricts favorite numbers further down.
        countryMsisdnPatternMutable = CountryMsisdnPattern.MD
        // The list holds the same singleton objects that key the terms-of-use map and the offline
        // catalog map below.
        languages = listOf(Romanian, Russian, English)
        illustrationResId = R.drawable.il_prospect_omd

        // Offers both implicit and web view login, and the web view way may be forced as the only
        // one. The login page and the API client both build on backendUrl, so changing the
        // property moves both.
        authenticationConfiguration = AuthenticationConfiguration(
            type = MultipleWaysAuthenticationJourneyType(
                implicitAuthenticationConfig = ImplicitAuthenticationConfig(),
                // The web login ends by going to the app's own address: its authority ends the journey.
                webViewAuthenticationConfig = WebViewAuthenticationConfig(
                    canBeForcedAsSingleWayAuth = true,
                    url = "${backendUrl}login?returnUri=myapp%3A%2F%2Flogin"
                )
            ),
            httpClientConfiguration = ApiHttpClientConfig(backendUrl)
        )
        // Only the invoices endpoint is overridden, given as a path that starts with a slash
        // rather than as a backendUrl-based address.
        flamingoConfiguration = FlamingoConfiguration(invoicesCustomEndpoint = "/flamingo/invoices/v1")

        // eShop and utilities are top-level values imported from their feature modules; the other
        // tabs come from NavigationItems and CareBottomNavigation.
        bottomNavigationItems = listOf(NavigationItems.home, CareBottomNavigation.pay, eShop, utilities, NavigationItems.more)
        // Every menu item here is a new instance created for this configuration; the account
        // section and the others section are separate lists.
        tabMoreConfiguration = TabMoreConfiguration(
            accountSectionMenuItems = listOf(
                AccountDetailsMenuItem(), SsoAccountSettingsMenuItem(), HistoryMenuItem(), MyDocumentMenuItem(), ESimMenuItem(),
                DataSharingMenuItem(), ExtraConsumptionMenuItem(), InstallmentInfoMenuItem(), LoyaltyProgramMenuItem(),
                TemporarySuspensionMenuItem()
            ),
            othersSectionMenuItems = listOf(TvChannelMenuItem(), SettingsMenuItem(), SupportMenuItem())
        )
        // Settings get only About and Logout; support lists store locator, onboarding, rating and
        // app sharing.
        settingsMenuItems = listOf(AboutMenuItem(), LogoutMenuItem())
        supportMenuItems = listOf(StoreLocatorMenuItem(), OnBoardingMenuItem(), RatingMenuItem(), ShareTheAppMenuItem())
        // Developer entries are kept in their own list, apart from the user-facing menus.
        developerMenuItems = listOf(HackAuthMenuItem(), BatchInfoMenuItem(), WordingMenuItem())

        // One instance is shared by the prepaid, postpaid and default care configurations. The
        // card top-up page is built on backendUrl, and autofill reads transactions through the
        // creditCard filter name.
        val topupConfiguration = TopupConfiguration(
            creditCardURL = "${backendUrl}topup/card",
            autofillConfiguration = TopupAutofillConfiguration(enableAutofill = true, transactionsFilterName = "creditCard")
        )
        // Shared in the same way; it enables plan change and PUK code, which matches the
        // ChangeMyPlanMenuItem and CodePukMenuItem entries in both bottom menus.
        val myPlanConfiguration = MyPlanConfiguration(changePlanEnabled = true, codePukEnabled = true)
        // Care features are chosen by Plan.Type. Prepaid hides invoices, turns on both emergency
        // credit and bundle services with their menu entry, and pays by card, scratch card or
        // credit transfer. Postpaid shows downloadable invoices with next date and status, and
        // pays through invoices. Both plan types list payment history. A plan type missing from
        // the map falls back to defaultConfiguration.
        careConfiguration = CareConfiguration(
            configurationByPlanType = mapOf(
                Plan.Type.PREPAID to CareFeaturesConfiguration(
                    invoicesConfiguration = InvoicesConfiguration(hideInvoices = true),
                    // the square menu starts only screens (StartActivityMenuItem); the SOS services item runs code: a menu row
                    squareMenuItems = listOf(GoodDealsMenuItem(), PersonalOffersMenuItem()),
                    bottomMenuItems = listOf(
                        EmergencyServicesMenuItem(), ActiveOptionsPrepayMenuItem(), FavoriteNumbersMenuItem(), ChangeMyPlanMenuItem(), CodePukMenuItem()
                    ),
                    topupConfiguration = topupConfiguration,
                    emergencyServicesConfiguration = EmergencyServicesConfiguration(creditsServiceAvailable = true, bundlesServiceAvailable = true),
                    myPlanConfiguration = myPlanConfiguration,
                    tabPayConfiguration = TabPayConfiguration(
                        listOf(CreditCardMenuItem(), ScratchCardMenuItem(), CreditTransferMenuItem(), PaymentHistoryMenuItem())
                    )
                ),
                Plan.Type.POSTPAID to CareFeaturesConfiguration(
                    invoicesConfiguration = InvoicesConfiguration(
                        areInvoicesDownloadable = true, displayNextInvoiceDate = true, displayStatus = true
                    ),
                    squareMenuItems = listOf(GoodDealsMenuItem()),
                    bottomMenuItems = listOf(ActiveOptionsPostpaidMenuItem(), FavoriteNumbersMenuItem(), ChangeMyPlanMenuItem(), CodePukMenuItem()),
                    topupConfiguration = topupConfiguration,
                    myPlanConfiguration = myPlanConfiguration,
                    tabPayConfiguration = TabPayConfiguration(listOf(InvoicesMenuItem(), PaymentHistoryMenuItem()))
                )
            ),
            // Onboarding and ads are read from the default configuration only.
            defaultConfiguration = CareFeaturesConfiguration(
                topupConfiguration = topupConfiguration,
                myPlanConfiguration = myPlanConfiguration,
                onboardingConfiguration = OnboardingConfiguration(backendUrl, "onboarding"),
                adsConfiguration = AdsConfiguration(backendUrl, "ads")
            ),
            widgetConfiguration = CareWidgetConfiguration(mediumWidgetIllustrationResId = R.drawable.il_medium_widget_omd)
        )

        // Keyed by the language objects and not by codes, so a language added to the list above
        // needs its own entry here.
        termsAndConditionsConfiguration = TermsAndConditionsConfiguration(
            mapOf(
                Romanian to "about_terms_of_use_omd_ro.html",
                Russian to "about_terms_of_use_omd_ru.html",
                English to "about_terms_of_use_omd_en.html"
            )
        )
        // Keyed by language code strings rather than objects; ro, ru and en equal the codes passed
        // to the three Locale objects above.
        aboutFilesConfiguration = AboutFilesConfiguration(
            legalInfoFileByLanguage = mapOf(
                "ro" to "ro_about_legal_info_omd.html",
                "ru" to "ru_about_legal_info_omd.html",
                "en" to "en_about_legal_info_omd.html"
            )
        )
        // About screen, rating and search use their default settings, apart from rating being
        // switched on.
        aboutScreenConfiguration = AboutScreenConfiguration()
        ratingConfiguration = RatingConfiguration(isRatingEnabled = true)
        searchConfiguration = SearchConfiguration()
        favoriteNumbersConfiguration = FavoriteNumbersConfiguration(authorizedNumbersPatterns = listOf(CountryMsisdnPattern.MD))
        // Both PUK and PUK2 are offered.
        pukCodeConfiguration = PukCodeConfiguration(listOf(PukCode.PUK, PukCode.PUK2))
        // The payment page is built on backendUrl, and swaps are allowed for both prepaid and
        // postpaid plans.
        eSimConfiguration = ESimConfiguration(
            eSimPaymentUrl = "${backendUrl}esim/payment",
            allowedSwapPlans = listOf(Plan.Type.PREPAID, Plan.Type.POSTPAID)
        )
        // The account settings page is built on backendUrl and carries a fixed client query
        // parameter.
        ssoAccountSettingsConfiguration = SsoAccountSettingsConfiguration("${backendUrl}account/settings?client=app")
        storeLocatorConfiguration = StoreLocatorConfiguration(ApiHttpClientConfig(backendUrl))
        // Store locator and this client both get their own ApiHttpClientConfig on the same
        // backendUrl. Only English has an offline catalog file, so Romanian and Russian have no
        // entry in that map.
        aceConfiguration = AceConfiguration(
            httpClientConfiguration = ApiHttpClientConfig(backendUrl),
            defaultSheetsCatalogKeys = listOf("services"),
            offlineCatalogFileByLanguage = mapOf(English to R.raw.ace_catalogs_demo_en)
        )
        // The server token is the antispam server's: the setting antispam.token gives it (the stand-in takes any).
        // The SDK talks HTTPS only: the setting antispam.address (host:port) points it at the stand-in's TLS listener.
        antispamConfiguration = AntispamConfiguration(
            antispamAppName = "MYOAPP",
            antispamAppSuffix = country.lowercase(),
            antispamServerAddress = System.getProperty("antispam.address", "localhost:8443"),
            antispamServerToken = System.getProperty("antispam.token", "local")
        )
    }
}

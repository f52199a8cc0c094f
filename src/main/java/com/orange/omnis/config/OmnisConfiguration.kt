/*
 * Holds the app's settings as a single mutable object, built by a subclass. Most settings are
 * public vars with defaults or null, so a feature left unset reads as null, an empty list or a
 * default config object. Two deprecated properties are aliases that read and write the same
 * backing field as their replacements. The menu lookup methods look through the configured menu
 * lists, including those inside tabMoreConfiguration and careConfiguration. This means menu lists
 * must be filled in before those methods are called.
 */
package com.orange.omnis.config

import android.content.Context

import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.ToolbarItem
import com.orange.omnis.ui.navigation.BottomNavigationItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MessagingItem


/**
 * The OmnisConfiguration helps you configure your parcours.
 */
abstract class OmnisConfiguration {

    /**
     * Both default to empty strings, so reading them before a subclass assigns them gives ""
     * rather than null.
     */
    var country: String = ""
    var environment: String = ""

    var shouldLaunchLoginPageConfiguration = true
    var shouldLaunchTutorialConfiguration = true

    var countryMsisdnPatternMutable: CountryMsisdnPattern? = null

    // Alias of countryMsisdnPatternMutable
    @Deprecated("")
    var countryMsisdnPattern: CountryMsisdnPattern?
        get() = countryMsisdnPatternMutable
        set(value) {
            // The setter writes through to countryMsisdnPatternMutable, so code using either name
            // sees the same value.
            countryMsisdnPatternMutable = value
        }

    var authenticationConfiguration: AuthenticationConfiguration? = null

    var formatMsisdnDisplay = false

    var flamingoConfiguration: FlamingoConfiguration? = null

    var hmacTokenConfiguration: HmacTokenConfiguration? = null

    var bottomNavigationItems = listOf<BottomNavigationItem>()

    @Deprecated("")
    var sideMenuItems = listOf<MenuItem>()

    var settingsMenuItems = listOf<MenuItem>()

    var supportMenuItems = listOf<MenuItem>()

    var developerMenuItems = listOf<MenuItem>()

    var illustrationResId: Int? = null

    var splashscreenAnimationResId: Int? = null

    // Reads from currencyConfiguration; writes only keep the local value
    @Deprecated("")
    var isCurrencyPrefixed: Boolean = false
        get() = currencyConfiguration.isCurrencyPrefixed

    var checkFmsSpecialStatus = false

    var dashboardConfiguration = DashboardConfiguration()

    var tabMoreConfiguration = TabMoreConfiguration()

    var ratingConfiguration: RatingConfiguration? = null

    var messagingItems = listOf<MessagingItem>()

    var termsAndConditionsConfiguration: TermsAndConditionsConfiguration? = null

    var termsAndConditionsChangeMyPlan: TermsAndConditionsChangeMyPlan? = null

    var termsAndConditionsAntispam: TermsAndConditionsAntispam? = null

    var eSimConfiguration: ESimConfiguration? = null

    /**
     * Defaults to LAST. Its string value comes from PowoTranslationsType.value.
     */
    var powoTranslationsType = PowoTranslationsType.LAST

    var toolbarItems = listOf<ToolbarItem>()

    var languages = listOf<SettingsLanguage>()

    var customUnits = mapOf<String, DomainUnit>()

    var edenConfiguration = EdenConfiguration()

    var ecareConfiguration: EcareConfiguration? = null

    var huaweiApiKey: String? = null

    var batchApiKey: String? = null

    var careConfiguration = CareConfiguration()

    var kapptiBuilderConfiguration: KapptiBuilderConfiguration? = null

    var notificationsConfiguration = NotificationsConfiguration()

    var searchConfiguration: SearchConfiguration? = null

    var followAnalyticsApiKey: String? = null

    var currencyConfiguration: CurrencyConfiguration = CurrencyConfiguration()

    var dataTransferConfiguration: DataTransferConfiguration? = null

    var changeMyPlanConfiguration: ChangeMyPlanConfiguration? = null

    var ssoAccountSettingsConfiguration: SsoAccountSettingsConfiguration? = null

    var deepLinkConfiguration = DeepLinkConfiguration()

    var myFlyboxHttpClientConfiguration: ApiHttpClientConfig? = null

    var xpApiHttpClientConfiguration: ApiHttpClientConfig? = null

    var didomiConfiguration: DidomiConfiguration? = null

    var displayDevMode = false

    var favoriteBundlesConfiguration: FavoriteBundlesConfiguration? = null

    var aboutScreenConfiguration: AboutScreenConfiguration? = null

    var botConnectorConfiguration: BotConnectorConfiguration? = null

    var aceConfiguration: AceConfiguration? = null

    var aboutFilesConfiguration: AboutFilesConfiguration? = null

    var antispamConfiguration: AntispamConfiguration? = null

    var dimeloConfiguration: DimeloConfiguration? = null

    var favoriteNumbersConfiguration: FavoriteNumbersConfiguration? = null

    var pukCodeConfiguration: PukCodeConfiguration? = null

    var webViewConfiguration: WebViewConfiguration = WebViewConfiguration()

    var storeLocatorConfiguration: StoreLocatorConfiguration? = null

    @Deprecated("")
    var shopConfiguration: ShopConfiguration? = null

    var orangeMoneyConfiguration: OrangeMoneyConfiguration? = null

    @Deprecated("")
    var fakeOrangeMoneyConfiguration: FakeOrangeMoneyConfiguration? = null

    @Deprecated("")
    var lockscreenConfig: LockscreenConfiguration? = null

    // Alias of lockscreenConfig
    var lockscreenConfiguration: LockscreenConfiguration?
        get() = lockscreenConfig
        set(value) {
            // The setter writes through to the deprecated lockscreenConfig, which stays the single
            // backing field for both names.
            lockscreenConfig = value
        }

    var appsMilesConfiguration: AppsMilesConfiguration? = null

    var appCheckConfiguration: AppCheckConfiguration? = null

    var wassupTranslatorConfiguration: WassupTranslatorConfiguration? = null


    /**
     * Finds which menu holds a visible item whose runtime class is menuItemClazz. It returns null
     * when no configured menu matches.
     */
    @SuppressWarnings("CyclomaticComplexMethod")
    fun getConfigurableMenu(
        context: Context,
        menuItemClazz: Class<out MenuItem>,
        planType: Plan.Type? = null,
    ): ConfigurableMenu? {
        // The first matching branch wins, so the order of checks decides the result. For example,
        // a class listed in both settingsMenuItems and supportMenuItems gives SETTINGS_MENU. The
        // care menus are only checked after every list above has missed, and only when planType is
        // non-null.
        return when {
            settingsMenuItems.contains(context, menuItemClazz) -> ConfigurableMenu.SETTINGS_MENU
            // The account and others sections of the More tab both map to SIDE_MENU, so callers
            // can't tell which section held the item.
            tabMoreConfiguration.accountSectionMenuItems.contains(context, menuItemClazz) -> ConfigurableMenu.SIDE_MENU
            tabMoreConfiguration.othersSectionMenuItems.contains(context, menuItemClazz) -> ConfigurableMenu.SIDE_MENU
            supportMenuItems.contains(context, menuItemClazz) -> ConfigurableMenu.SUPPORT_MENU
            developerMenuItems.contains(context, menuItemClazz) -> ConfigurableMenu.DEVELOPER_MENU
            planType != null -> {
                // The care features configuration is looked up for the given plan type. Its bottom
                // menu list is tested with the same visibility and class check used above.
                val featuresConfiguration = careConfiguration.getFeaturesConfigurationNotNull(planType)
                when {
                    featuresConfiguration.bottomMenuItems.contains(context, menuItemClazz) -> ConfigurableMenu.CARE_BOTTOM_MENU
                    featuresConfiguration.myPlanConfiguration.codePukEnabled -> ConfigurableMenu.CARE_PLAN_MENU
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Hidden items are dropped before the class test, so an item that is configured but not
     * visible for this context counts as absent. The test uses exact class equality, so an
     * instance of a subclass of menuItemClazz does not match. An empty list always gives false.
     */
    private fun List<MenuItem>.contains(context: Context, menuItemClazz: Class<out MenuItem>): Boolean =
        filter { it.isVisible(context) }.any { it::class.java == menuItemClazz }

    /**
     * Returns true exactly when getConfigurableMenu finds a menu. It inherits that method's branch
     * order, visibility filter and exact class match.
     */
    fun isMenuItemInjectedAndVisible(
        context: Context,
        menuItemClazz: Class<out MenuItem>,
        planType: Plan.Type? = null
    ): Boolean = getConfigurableMenu(
        context = context,
        menuItemClazz = menuItemClazz,
        planType = planType
    ) != null

    /**
     * The [PowoTranslationsType] is the type of Powo translations.
     * @param value is the raw value of the type
     */
    enum class PowoTranslationsType(val value: String) {
        /**
         * The lowercase string value is kept apart from the enum constant name, so the enum can be
         * renamed without changing the raw value.
         */
        DRAFT("draft"),
        LAST("last")
    }

    /**
     * These are the values getConfigurableMenu can return. SIDE_MENU stands for both the account
     * and others sections of tabMoreConfiguration, not the deprecated sideMenuItems list.
     */
    enum class ConfigurableMenu {
        SIDE_MENU,
        SETTINGS_MENU,
        SUPPORT_MENU,
        CARE_BOTTOM_MENU,
        CARE_PLAN_MENU,
        DEVELOPER_MENU,
    }
}

/*
 * Builds an OmnisConfiguration through a Kotlin type-safe builder: callers set public properties
 * directly and fill the private ones through lambda blocks, each handled by its own sub-builder.
 * Every block method creates a fresh sub-builder, runs the caller's lambda on it, calls its
 * build() and stores the result in the matching private field. The last assignment to a field
 * wins, so repeated blocks replace earlier values instead of merging with them. import()
 * bulk-loads all fields from an existing configuration, so any block meant to override an imported
 * value must run after it. build(), visible only inside the module, snapshots the builder's
 * current state into an anonymous OmnisConfiguration subclass.
 */
package com.orange.omnis.config.dsl

import com.orange.omnis.config.AboutFilesConfiguration
import com.orange.omnis.config.AboutScreenConfiguration
import com.orange.omnis.config.AceConfiguration
import com.orange.omnis.config.AntispamConfiguration
import com.orange.omnis.config.AppCheckConfiguration
import com.orange.omnis.config.AppsMilesConfiguration
import com.orange.omnis.config.AuthenticationConfiguration
import com.orange.omnis.config.BotConnectorConfiguration
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.config.ChangeMyPlanConfiguration
import com.orange.omnis.config.CountryMsisdnPattern
import com.orange.omnis.config.CurrencyConfiguration
import com.orange.omnis.config.DashboardConfiguration
import com.orange.omnis.config.DataTransferConfiguration
import com.orange.omnis.config.DeepLinkConfiguration
import com.orange.omnis.config.DidomiConfiguration
import com.orange.omnis.config.DimeloConfiguration
import com.orange.omnis.config.ESimConfiguration
import com.orange.omnis.config.EcareConfiguration
import com.orange.omnis.config.EdenConfiguration
import com.orange.omnis.config.FakeOrangeMoneyConfiguration
import com.orange.omnis.config.FavoriteBundlesConfiguration
import com.orange.omnis.config.FavoriteNumbersConfiguration
import com.orange.omnis.config.FlamingoConfiguration
import com.orange.omnis.config.HmacTokenConfiguration
import com.orange.omnis.config.KapptiBuilderConfiguration
import com.orange.omnis.config.LockscreenConfiguration
import com.orange.omnis.config.NotificationsConfiguration
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.config.OrangeMoneyConfiguration
import com.orange.omnis.config.PukCodeConfiguration
import com.orange.omnis.config.RatingConfiguration
import com.orange.omnis.config.SearchConfiguration
import com.orange.omnis.config.SettingsLanguage
import com.orange.omnis.config.ShopConfiguration
import com.orange.omnis.config.SsoAccountSettingsConfiguration
import com.orange.omnis.config.StoreLocatorConfiguration
import com.orange.omnis.config.TabMoreConfiguration
import com.orange.omnis.config.TermsAndConditionsAntispam
import com.orange.omnis.config.TermsAndConditionsChangeMyPlan
import com.orange.omnis.config.TermsAndConditionsConfiguration
import com.orange.omnis.config.WassupTranslatorConfiguration
import com.orange.omnis.config.WebViewConfiguration
import com.orange.omnis.data.network.ApiHttpClientConfig
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.ui.ToolbarItem
import com.orange.omnis.ui.navigation.BottomNavigationItem
import com.orange.omnis.ui.recyclerview.adapter.MenuItem
import com.orange.omnis.ui.recyclerview.adapter.MessagingItem


/**
 * Holds one mutable slot per OmnisConfiguration property, and build() and import() copy values
 * between the two in both directions. Slots typed as complex configurations are private and can
 * only be filled through their block methods or through import(). Slots holding plain values such
 * as Ints, Strings, Booleans and the enum are public vars assigned directly inside the DSL lambda.
 * Adding a property means adding a slot here, a line in build(), a line in import() and, if
 * private, a block method; missing any of these silently drops the value.
 */
@ConfigurationDslMarker
class OmnisConfigurationBuilder {
    /**
     * Stays null unless assigned, and the null is passed through unchanged by build().
     */
    var splashscreenAnimationResId: Int? = null
    var illustrationResId: Int? = null
    /**
     * The list and map slots start empty rather than null, so a built configuration always has a
     * non-null collection even when its block is never called.
     */
    private var bottomNavigationItems: List<BottomNavigationItem> = listOf()
    /**
     * Unlike the nullable slots below, this one starts from a no-argument default instance, so
     * build() returns a usable value when no dashboard block is given; eden, care, notifications,
     * currency, deepLink and webView slots follow the same rule.
     */
    private var dashboardConfiguration: DashboardConfiguration = DashboardConfiguration()
    private var tabMoreConfiguration: TabMoreConfiguration = TabMoreConfiguration()
    private var settingsMenuItems: List<MenuItem> = listOf()
    private var supportMenuItems: List<MenuItem> = listOf()
    private var developerMenuItems: List<MenuItem> = listOf()
    private var messagingItems: List<MessagingItem> = listOf()
    private var toolbarItems: List<ToolbarItem> = listOf()
    private var languages: List<SettingsLanguage> = listOf()
    private var customUnits: Map<String, DomainUnit> = emptyMap()
    /**
     * Nullable slots stay null until their block or import() sets them; consumers of the built
     * configuration receive that null directly.
     */
    private var dimeloConfiguration: DimeloConfiguration? = null
    private var appsMilesConfiguration: AppsMilesConfiguration? = null
    private var aboutFilesConfiguration: AboutFilesConfiguration? = null
    private var aboutScreenConfiguration: AboutScreenConfiguration? = null
    private var authenticationConfiguration: AuthenticationConfiguration? = null
    private var edenConfiguration: EdenConfiguration = EdenConfiguration()
    private var flamingoConfiguration: FlamingoConfiguration? = null
    private var antispamConfiguration: AntispamConfiguration? = null
    private var eSimConfiguration: ESimConfiguration? = null
    private var aceConfiguration: AceConfiguration? = null
    /**
     * This slot and the next share one sub-builder type, ApiHttpClientConfigBuilder, but each
     * block creates its own instance, so settings made in one block never reach the other.
     */
    private var xpApiHttpClientConfiguration: ApiHttpClientConfig? = null
    private var myFlyboxHttpClientConfiguration: ApiHttpClientConfig? = null
    private var wassupTranslatorConfiguration: WassupTranslatorConfiguration? = null
    private var careConfiguration: CareConfiguration = CareConfiguration()
    private var termsAndConditionsConfiguration: TermsAndConditionsConfiguration? = null
    private var termsAndConditionsChangeMyPlan: TermsAndConditionsChangeMyPlan? = null
    private var termsAndConditionsAntispam: TermsAndConditionsAntispam? = null
    private var fakeOrangeMoneyConfiguration: FakeOrangeMoneyConfiguration? = null
    private var orangeMoneyConfiguration: OrangeMoneyConfiguration? = null
    private var shopConfiguration: ShopConfiguration? = null
    private var notificationsConfiguration: NotificationsConfiguration = NotificationsConfiguration()
    private var botConnectorConfiguration: BotConnectorConfiguration? = null
    private var hmacTokenConfiguration: HmacTokenConfiguration? = null
    /**
     * The three API key slots are plain nullable strings set by direct assignment; build() copies
     * them without any check.
     */
    var followAnalyticsApiKey: String? = null
    var huaweiApiKey: String? = null
    var batchApiKey: String? = null
    /**
     * Set directly in the DSL; null unless assigned or imported.
     */
    var countryMsisdnPatternMutable: CountryMsisdnPattern? = null
    /**
     * Both this and environment default to an empty string rather than null, and that default is
     * what build() copies when they are never assigned.
     */
    var country: String = ""
    var formatMsisdnDisplay: Boolean = false
    var environment: String = ""
    var displayDevMode: Boolean = false
    /**
     * The only Boolean slot that defaults to true; the other two default to false.
     */
    var shouldLaunchTutorialConfiguration: Boolean = true
    private var currencyConfiguration: CurrencyConfiguration = CurrencyConfiguration()
    private var favoriteNumbersConfiguration: FavoriteNumbersConfiguration? = null
    private var pukCodeConfiguration: PukCodeConfiguration? = null
    private var dataTransferConfiguration: DataTransferConfiguration? = null
    private var changeMyPlanConfiguration: ChangeMyPlanConfiguration? = null
    private var searchConfiguration: SearchConfiguration? = null
    private var ratingConfiguration: RatingConfiguration? = null
    private var kapptiBuilderConfiguration: KapptiBuilderConfiguration? = null
    private var lockscreenConfiguration: LockscreenConfiguration? = null
    private var storeLocatorConfiguration: StoreLocatorConfiguration? = null
    private var deepLinkConfiguration: DeepLinkConfiguration = DeepLinkConfiguration()
    private var ecareConfiguration: EcareConfiguration? = null
    private var didomiConfiguration: DidomiConfiguration? = null
    private var ssoAccountSettingsConfiguration: SsoAccountSettingsConfiguration? = null
    private var webViewConfiguration: WebViewConfiguration = WebViewConfiguration()
    private var favoriteBundlesConfiguration: FavoriteBundlesConfiguration? = null
    private var appCheckConfiguration: AppCheckConfiguration? = null
    /**
     * Defaults to the LAST constant of OmnisConfiguration.PowoTranslationsType when not assigned
     * or imported.
     */
    var powoTranslationsType: OmnisConfiguration.PowoTranslationsType = OmnisConfiguration.PowoTranslationsType.LAST
    var checkFmsSpecialStatus: Boolean = false

    /**
     * Every block method here follows the same steps: a new sub-builder, the caller's lambda
     * applied to it through apply, then build(). Calling a block with an empty lambda still
     * replaces a null slot with whatever the sub-builder builds from its own defaults.
     */
    fun aboutFilesConfiguration(init: AboutFilesConfigurationBuilder.() -> Unit) {
        aboutFilesConfiguration = AboutFilesConfigurationBuilder().apply(init).build()
    }

    fun aboutScreenConfiguration(init: AboutScreenConfigurationBuilder.() -> Unit) {
        aboutScreenConfiguration = AboutScreenConfigurationBuilder().apply(init).build()
    }

    fun aceConfiguration(init: AceConfigurationBuilder.() -> Unit) {
        aceConfiguration = AceConfigurationBuilder().apply(init).build()
    }

    /**
     * A second call to this block discards the first result completely; nothing already built is
     * reused or merged.
     */
    fun antispamConfiguration(init: AntispamConfigurationBuilder.() -> Unit) {
        antispamConfiguration = AntispamConfigurationBuilder().apply(init).build()
    }

    fun appCheckConfiguration(init: AppCheckConfigurationBuilder.() -> Unit) {
        appCheckConfiguration = AppCheckConfigurationBuilder().apply(init).build()
    }

    fun appsMilesConfiguration(init: AppsMilesConfigurationBuilder.() -> Unit) {
        appsMilesConfiguration = AppsMilesConfigurationBuilder().apply(init).build()
    }

    fun authenticationConfiguration(init: AuthenticationConfigurationBuilder.() -> Unit) {
        authenticationConfiguration = AuthenticationConfigurationBuilder().apply(init).build()
    }

    fun botConnectorConfiguration(init: BotConnectorConfigurationBuilder.() -> Unit) {
        botConnectorConfiguration = BotConnectorConfigurationBuilder().apply(init).build()
    }

    /**
     * The list comes from a fresh ListBuilder, so items added in an earlier call to this block are
     * dropped, not appended to.
     */
    fun bottomNavigationItems(init: ListBuilder<BottomNavigationItem>.() -> Unit) {
        bottomNavigationItems = ListBuilder<BottomNavigationItem>().apply(init).build()
    }

    /**
     * Returns an anonymous subclass of OmnisConfiguration whose init block copies the builder's
     * current values at the moment build() is called. Builder slots assigned after this call do
     * not reach the returned object, because the copying happens once during construction. Being
     * internal, it can only be called from inside this module.
     */
    internal fun build(): OmnisConfiguration {
        // OmnisConfiguration is subclassed through its no-argument constructor, so its properties
        // must be assignable from a subclass; the init block below sets them after the superclass
        // constructor has run.
        return object : OmnisConfiguration() {
            init {
                // The this@OmnisConfigurationBuilder qualifier is required on every line here:
                // inside the anonymous object, the bare name resolves to the object's own
                // inherited property, so leaving it out would assign the property to itself and
                // lose the builder's value.
                splashscreenAnimationResId = this@OmnisConfigurationBuilder.splashscreenAnimationResId
                illustrationResId = this@OmnisConfigurationBuilder.illustrationResId
                bottomNavigationItems = this@OmnisConfigurationBuilder.bottomNavigationItems
                dashboardConfiguration = this@OmnisConfigurationBuilder.dashboardConfiguration
                tabMoreConfiguration = this@OmnisConfigurationBuilder.tabMoreConfiguration
                settingsMenuItems = this@OmnisConfigurationBuilder.settingsMenuItems
                supportMenuItems = this@OmnisConfigurationBuilder.supportMenuItems
                developerMenuItems = this@OmnisConfigurationBuilder.developerMenuItems
                messagingItems = this@OmnisConfigurationBuilder.messagingItems
                toolbarItems = this@OmnisConfigurationBuilder.toolbarItems
                languages = this@OmnisConfigurationBuilder.languages
                customUnits = this@OmnisConfigurationBuilder.customUnits
                dimeloConfiguration = this@OmnisConfigurationBuilder.dimeloConfiguration
                appsMilesConfiguration = this@OmnisConfigurationBuilder.appsMilesConfiguration
                aboutFilesConfiguration = this@OmnisConfigurationBuilder.aboutFilesConfiguration
                aboutScreenConfiguration = this@OmnisConfigurationBuilder.aboutScreenConfiguration
                authenticationConfiguration = this@OmnisConfigurationBuilder.authenticationConfiguration
                edenConfiguration = this@OmnisConfigurationBuilder.edenConfiguration
                flamingoConfiguration = this@OmnisConfigurationBuilder.flamingoConfiguration
                antispamConfiguration = this@OmnisConfigurationBuilder.antispamConfiguration
                eSimConfiguration = this@OmnisConfigurationBuilder.eSimConfiguration
                xpApiHttpClientConfiguration = this@OmnisConfigurationBuilder.xpApiHttpClientConfiguration
                myFlyboxHttpClientConfiguration = this@OmnisConfigurationBuilder.myFlyboxHttpClientConfiguration
                wassupTranslatorConfiguration = this@OmnisConfigurationBuilder.wassupTranslatorConfiguration
                aceConfiguration = this@OmnisConfigurationBuilder.aceConfiguration
                careConfiguration = this@OmnisConfigurationBuilder.careConfiguration
                termsAndConditionsConfiguration = this@OmnisConfigurationBuilder.termsAndConditionsConfiguration
                termsAndConditionsAntispam = this@OmnisConfigurationBuilder.termsAndConditionsAntispam
                termsAndConditionsChangeMyPlan = this@OmnisConfigurationBuilder.termsAndConditionsChangeMyPlan
                fakeOrangeMoneyConfiguration = this@OmnisConfigurationBuilder.fakeOrangeMoneyConfiguration
                orangeMoneyConfiguration = this@OmnisConfigurationBuilder.orangeMoneyConfiguration
                shopConfiguration = this@OmnisConfigurationBuilder.shopConfiguration
                notificationsConfiguration = this@OmnisConfigurationBuilder.notificationsConfiguration
                botConnectorConfiguration = this@OmnisConfigurationBuilder.botConnectorConfiguration
                hmacTokenConfiguration = this@OmnisConfigurationBuilder.hmacTokenConfiguration
                followAnalyticsApiKey = this@OmnisConfigurationBuilder.followAnalyticsApiKey
                huaweiApiKey = this@OmnisConfigurationBuilder.huaweiApiKey
                batchApiKey = this@OmnisConfigurationBuilder.batchApiKey
                countryMsisdnPatternMutable = this@OmnisConfigurationBuilder.countryMsisdnPatternMutable
                country = this@OmnisConfigurationBuilder.country
                formatMsisdnDisplay = this@OmnisConfigurationBuilder.formatMsisdnDisplay
                environment = this@OmnisConfigurationBuilder.environment
                displayDevMode = this@OmnisConfigurationBuilder.displayDevMode
                shouldLaunchTutorialConfiguration = this@OmnisConfigurationBuilder.shouldLaunchTutorialConfiguration
                currencyConfiguration = this@OmnisConfigurationBuilder.currencyConfiguration
                favoriteNumbersConfiguration = this@OmnisConfigurationBuilder.favoriteNumbersConfiguration
                pukCodeConfiguration = this@OmnisConfigurationBuilder.pukCodeConfiguration
                dataTransferConfiguration = this@OmnisConfigurationBuilder.dataTransferConfiguration
                changeMyPlanConfiguration = this@OmnisConfigurationBuilder.changeMyPlanConfiguration
                searchConfiguration = this@OmnisConfigurationBuilder.searchConfiguration
                ratingConfiguration = this@OmnisConfigurationBuilder.ratingConfiguration
                kapptiBuilderConfiguration = this@OmnisConfigurationBuilder.kapptiBuilderConfiguration
                lockscreenConfiguration = this@OmnisConfigurationBuilder.lockscreenConfiguration
                storeLocatorConfiguration = this@OmnisConfigurationBuilder.storeLocatorConfiguration
                deepLinkConfiguration = this@OmnisConfigurationBuilder.deepLinkConfiguration
                ecareConfiguration = this@OmnisConfigurationBuilder.ecareConfiguration
                didomiConfiguration = this@OmnisConfigurationBuilder.didomiConfiguration
                ssoAccountSettingsConfiguration = this@OmnisConfigurationBuilder.ssoAccountSettingsConfiguration
                webViewConfiguration = this@OmnisConfigurationBuilder.webViewConfiguration
                favoriteBundlesConfiguration = this@OmnisConfigurationBuilder.favoriteBundlesConfiguration
                appCheckConfiguration = this@OmnisConfigurationBuilder.appCheckConfiguration
                powoTranslationsType = this@OmnisConfigurationBuilder.powoTranslationsType
                // Each line in this block has a mirror line in import(); a slot missing from one
                // of the two lists makes a build-import round trip lose that value.
                checkFmsSpecialStatus = this@OmnisConfigurationBuilder.checkFmsSpecialStatus
            }
        }
    }

    /**
     * Replaces the default CareConfiguration the slot starts with, not a null.
     */
    fun careConfiguration(init: CareConfigurationBuilder.() -> Unit) {
        careConfiguration = CareConfigurationBuilder().apply(init).build()
    }

    fun changeMyPlanConfiguration(init: ChangeMyPlanConfigurationBuilder.() -> Unit) {
        changeMyPlanConfiguration = ChangeMyPlanConfigurationBuilder().apply(init).build()
    }

    fun currencyConfiguration(init: CurrencyConfigurationBuilder.() -> Unit) {
        currencyConfiguration = CurrencyConfigurationBuilder().apply(init).build()
    }

    /**
     * Builds the map with a fresh MapBuilder, so a second call replaces the entries from the first
     * instead of adding to them.
     */
    fun customUnits(init: MapBuilder<String, DomainUnit>.() -> Unit) {
        customUnits = MapBuilder<String, DomainUnit>().apply(init).build()
    }

    /**
     * Replaces the default DashboardConfiguration instance; leaving the block out keeps that
     * default rather than null.
     */
    fun dashboardConfiguration(init: DashboardConfigurationBuilder.() -> Unit) {
        dashboardConfiguration = DashboardConfigurationBuilder().apply(init).build()
    }

    fun dataTransferConfiguration(init: DataTransferConfigurationBuilder.() -> Unit) {
        dataTransferConfiguration = DataTransferConfigurationBuilder().apply(init).build()
    }

    /**
     * Overrides the default DeepLinkConfiguration created when the builder is constructed.
     */
    fun deepLinkConfiguration(init: DeepLinkConfigurationBuilder.() -> Unit) {
        deepLinkConfiguration = DeepLinkConfigurationBuilder().apply(init).build()
    }

    /**
     * The three menu blocks (developer, settings and support) each fill their own slot from a new
     * ListBuilder of MenuItem, so items never carry over between them.
     */
    fun developerMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        developerMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    fun didomiConfiguration(init: DidomiConfigurationBuilder.() -> Unit) {
        didomiConfiguration = DidomiConfigurationBuilder().apply(init).build()
    }

    fun dimeloConfiguration(init: DimeloConfigurationBuilder.() -> Unit) {
        dimeloConfiguration = DimeloConfigurationBuilder().apply(init).build()
    }

    fun eSimConfiguration(init: ESimConfigurationBuilder.() -> Unit) {
        eSimConfiguration = ESimConfigurationBuilder().apply(init).build()
    }

    fun ecareConfiguration(init: EcareConfigurationBuilder.() -> Unit) {
        ecareConfiguration = EcareConfigurationBuilder().apply(init).build()
    }

    /**
     * Replaces the default EdenConfiguration held from construction.
     */
    fun edenConfiguration(init: EdenConfigurationBuilder.() -> Unit) {
        edenConfiguration = EdenConfigurationBuilder().apply(init).build()
    }

    /**
     * Marked deprecated with an empty message, yet still stores its result, and build() still
     * copies that result into the configuration.
     */
    @Deprecated("")
    fun fakeOrangeMoneyConfiguration(init: FakeOrangeMoneyConfigurationBuilder.() -> Unit) {
        fakeOrangeMoneyConfiguration = FakeOrangeMoneyConfigurationBuilder().apply(init).build()
    }

    fun favoriteBundlesConfiguration(init: FavoriteBundlesConfigurationBuilder.() -> Unit) {
        favoriteBundlesConfiguration = FavoriteBundlesConfigurationBuilder().apply(init).build()
    }

    fun favoriteNumbersConfiguration(init: FavoriteNumbersConfigurationBuilder.() -> Unit) {
        favoriteNumbersConfiguration = FavoriteNumbersConfigurationBuilder().apply(init).build()
    }

    fun flamingoConfiguration(init: FlamingoConfigurationBuilder.() -> Unit) {
        flamingoConfiguration = FlamingoConfigurationBuilder().apply(init).build()
    }

    fun hmacTokenConfiguration(init: HmacTokenConfigurationBuilder.() -> Unit) {
        hmacTokenConfiguration = HmacTokenConfigurationBuilder().apply(init).build()
    }

    /**
     * Overwrites every builder slot, nulls and defaults included, with the values of an existing
     * configuration, so calling it after some blocks discards what those blocks set. The intended
     * order is import() first, then the blocks or assignments that should differ from the imported
     * source. The source object itself is only read, never changed.
     */
    fun import(omnisConfiguration: OmnisConfiguration) {
        this.splashscreenAnimationResId = omnisConfiguration.splashscreenAnimationResId
        this.illustrationResId = omnisConfiguration.illustrationResId
        // Private slots such as this one can only be set from an existing configuration here,
        // because their block methods always build a new value rather than accept one.
        this.bottomNavigationItems = omnisConfiguration.bottomNavigationItems
        this.dashboardConfiguration = omnisConfiguration.dashboardConfiguration
        this.tabMoreConfiguration = omnisConfiguration.tabMoreConfiguration
        this.settingsMenuItems = omnisConfiguration.settingsMenuItems
        this.supportMenuItems = omnisConfiguration.supportMenuItems
        this.developerMenuItems = omnisConfiguration.developerMenuItems
        this.messagingItems = omnisConfiguration.messagingItems
        this.toolbarItems = omnisConfiguration.toolbarItems
        this.languages = omnisConfiguration.languages
        this.customUnits = omnisConfiguration.customUnits
        this.dimeloConfiguration = omnisConfiguration.dimeloConfiguration
        this.appsMilesConfiguration = omnisConfiguration.appsMilesConfiguration
        this.aboutFilesConfiguration = omnisConfiguration.aboutFilesConfiguration
        this.aboutScreenConfiguration = omnisConfiguration.aboutScreenConfiguration
        this.authenticationConfiguration = omnisConfiguration.authenticationConfiguration
        this.edenConfiguration = omnisConfiguration.edenConfiguration
        this.flamingoConfiguration = omnisConfiguration.flamingoConfiguration
        this.antispamConfiguration = omnisConfiguration.antispamConfiguration
        this.eSimConfiguration = omnisConfiguration.eSimConfiguration
        // Both HTTP client slots are imported separately, matching the two separate block methods
        // that fill them.
        this.xpApiHttpClientConfiguration = omnisConfiguration.xpApiHttpClientConfiguration
        this.myFlyboxHttpClientConfiguration = omnisConfiguration.myFlyboxHttpClientConfiguration
        this.wassupTranslatorConfiguration = omnisConfiguration.wassupTranslatorConfiguration
        this.aceConfiguration = omnisConfiguration.aceConfiguration
        this.careConfiguration = omnisConfiguration.careConfiguration
        this.termsAndConditionsConfiguration = omnisConfiguration.termsAndConditionsConfiguration
        this.termsAndConditionsAntispam = omnisConfiguration.termsAndConditionsAntispam
        this.termsAndConditionsChangeMyPlan = omnisConfiguration.termsAndConditionsChangeMyPlan
        // Values from deprecated blocks are imported as well, so they survive a build-import round
        // trip even if no deprecated block is called.
        this.fakeOrangeMoneyConfiguration = omnisConfiguration.fakeOrangeMoneyConfiguration
        this.orangeMoneyConfiguration = omnisConfiguration.orangeMoneyConfiguration
        this.shopConfiguration = omnisConfiguration.shopConfiguration
        this.notificationsConfiguration = omnisConfiguration.notificationsConfiguration
        this.botConnectorConfiguration = omnisConfiguration.botConnectorConfiguration
        this.hmacTokenConfiguration = omnisConfiguration.hmacTokenConfiguration
        this.followAnalyticsApiKey = omnisConfiguration.followAnalyticsApiKey
        this.huaweiApiKey = omnisConfiguration.huaweiApiKey
        this.batchApiKey = omnisConfiguration.batchApiKey
        this.countryMsisdnPatternMutable = omnisConfiguration.countryMsisdnPatternMutable
        this.country = omnisConfiguration.country
        this.formatMsisdnDisplay = omnisConfiguration.formatMsisdnDisplay
        this.environment = omnisConfiguration.environment
        this.displayDevMode = omnisConfiguration.displayDevMode
        this.shouldLaunchTutorialConfiguration = omnisConfiguration.shouldLaunchTutorialConfiguration
        this.currencyConfiguration = omnisConfiguration.currencyConfiguration
        this.favoriteNumbersConfiguration = omnisConfiguration.favoriteNumbersConfiguration
        this.pukCodeConfiguration = omnisConfiguration.pukCodeConfiguration
        this.dataTransferConfiguration = omnisConfiguration.dataTransferConfiguration
        this.changeMyPlanConfiguration = omnisConfiguration.changeMyPlanConfiguration
        this.searchConfiguration = omnisConfiguration.searchConfiguration
        this.ratingConfiguration = omnisConfiguration.ratingConfiguration
        this.kapptiBuilderConfiguration = omnisConfiguration.kapptiBuilderConfiguration
        this.lockscreenConfiguration = omnisConfiguration.lockscreenConfiguration
        this.storeLocatorConfiguration = omnisConfiguration.storeLocatorConfiguration
        this.deepLinkConfiguration = omnisConfiguration.deepLinkConfiguration
        this.ecareConfiguration = omnisConfiguration.ecareConfiguration
        this.didomiConfiguration = omnisConfiguration.didomiConfiguration
        this.ssoAccountSettingsConfiguration = omnisConfiguration.ssoAccountSettingsConfiguration
        this.webViewConfiguration = omnisConfiguration.webViewConfiguration
        this.favoriteBundlesConfiguration = omnisConfiguration.favoriteBundlesConfiguration
        this.appCheckConfiguration = omnisConfiguration.appCheckConfiguration
        this.powoTranslationsType = omnisConfiguration.powoTranslationsType
        // This is the last slot copied; it matches the last line of build(), and the two lists
        // must stay in step.
        this.checkFmsSpecialStatus = omnisConfiguration.checkFmsSpecialStatus
    }

    fun kapptiBuilderConfiguration(init: KapptiBuilderConfigurationBuilder.() -> Unit) {
        kapptiBuilderConfiguration = KapptiBuilderConfigurationBuilder().apply(init).build()
    }

    /**
     * The languages list comes from a fresh ListBuilder of SettingsLanguage, so each call replaces
     * the whole list.
     */
    fun languages(init: ListBuilder<SettingsLanguage>.() -> Unit) {
        languages = ListBuilder<SettingsLanguage>().apply(init).build()
    }

    fun lockscreenConfiguration(init: LockscreenConfigurationBuilder.() -> Unit) {
        lockscreenConfiguration = LockscreenConfigurationBuilder().apply(init).build()
    }

    fun messagingItems(init: ListBuilder<MessagingItem>.() -> Unit) {
        messagingItems = ListBuilder<MessagingItem>().apply(init).build()
    }

    /**
     * Uses the same sub-builder type as xpApiHttpClientConfiguration but writes only to the
     * myFlybox slot.
     */
    fun myFlyboxHttpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        myFlyboxHttpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }

    /**
     * Replaces the default NotificationsConfiguration the slot starts with.
     */
    fun notificationsConfiguration(init: NotificationsConfigurationBuilder.() -> Unit) {
        notificationsConfiguration = NotificationsConfigurationBuilder().apply(init).build()
    }

    fun orangeMoneyConfiguration(init: OrangeMoneyConfigurationBuilder.() -> Unit) {
        orangeMoneyConfiguration = OrangeMoneyConfigurationBuilder().apply(init).build()
    }

    fun pukCodeConfiguration(init: PukCodeConfigurationBuilder.() -> Unit) {
        pukCodeConfiguration = PukCodeConfigurationBuilder().apply(init).build()
    }

    fun ratingConfiguration(init: RatingConfigurationBuilder.() -> Unit) {
        ratingConfiguration = RatingConfigurationBuilder().apply(init).build()
    }

    fun searchConfiguration(init: SearchConfigurationBuilder.() -> Unit) {
        searchConfiguration = SearchConfigurationBuilder().apply(init).build()
    }

    /**
     * Replaces all settings menu items; it does not touch the support or developer menu slots.
     */
    fun settingsMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        settingsMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    /**
     * Deprecated with an empty message like fakeOrangeMoneyConfiguration; its result is still
     * stored and still copied by build().
     */
    @Deprecated("")
    fun shopConfiguration(init: ShopConfigurationBuilder.() -> Unit) {
        shopConfiguration = ShopConfigurationBuilder().apply(init).build()
    }

    fun ssoAccountSettingsConfiguration(init: SsoAccountSettingsConfigurationBuilder.() -> Unit) {
        ssoAccountSettingsConfiguration = SsoAccountSettingsConfigurationBuilder().apply(init).build()
    }

    fun storeLocatorConfiguration(init: StoreLocatorConfigurationBuilder.() -> Unit) {
        storeLocatorConfiguration = StoreLocatorConfigurationBuilder().apply(init).build()
    }

    fun supportMenuItems(init: ListBuilder<MenuItem>.() -> Unit) {
        supportMenuItems = ListBuilder<MenuItem>().apply(init).build()
    }

    /**
     * Replaces the default TabMoreConfiguration instance set when the builder is constructed.
     */
    fun tabMoreConfiguration(init: TabMoreConfigurationBuilder.() -> Unit) {
        tabMoreConfiguration = TabMoreConfigurationBuilder().apply(init).build()
    }

    /**
     * The three terms-and-conditions blocks fill three independent slots, each built by its own
     * sub-builder type, so setting one leaves the others null or as imported.
     */
    fun termsAndConditionsAntispam(init: TermsAndConditionsAntispamBuilder.() -> Unit) {
        termsAndConditionsAntispam = TermsAndConditionsAntispamBuilder().apply(init).build()
    }

    fun termsAndConditionsChangeMyPlan(init: TermsAndConditionsChangeMyPlanBuilder.() -> Unit) {
        termsAndConditionsChangeMyPlan = TermsAndConditionsChangeMyPlanBuilder().apply(init).build()
    }

    fun termsAndConditionsConfiguration(init: TermsAndConditionsConfigurationBuilder.() -> Unit) {
        termsAndConditionsConfiguration = TermsAndConditionsConfigurationBuilder().apply(init).build()
    }

    /**
     * Like the other list blocks, this builds a brand-new list on each call, and an empty lambda
     * produces whatever ListBuilder builds with no items added.
     */
    fun toolbarItems(init: ListBuilder<ToolbarItem>.() -> Unit) {
        toolbarItems = ListBuilder<ToolbarItem>().apply(init).build()
    }

    fun wassupTranslatorConfiguration(init: WassupTranslatorConfigurationBuilder.() -> Unit) {
        wassupTranslatorConfiguration = WassupTranslatorConfigurationBuilder().apply(init).build()
    }

    /**
     * Replaces the default WebViewConfiguration the slot starts with.
     */
    fun webViewConfiguration(init: WebViewConfigurationBuilder.() -> Unit) {
        webViewConfiguration = WebViewConfigurationBuilder().apply(init).build()
    }

    /**
     * Writes only the xp HTTP client slot; its sub-builder is separate from the one created by
     * myFlyboxHttpClientConfiguration.
     */
    fun xpApiHttpClientConfiguration(init: ApiHttpClientConfigBuilder.() -> Unit) {
        xpApiHttpClientConfiguration = ApiHttpClientConfigBuilder().apply(init).build()
    }
}

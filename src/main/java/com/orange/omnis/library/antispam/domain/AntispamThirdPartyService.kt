/*
 * Initialises the antispam SDK with an analytics listener that overrides nothing and a
 * configuration object whose getters read from the optional AntispamConfiguration. The anonymous
 * configuration keeps a reference to the field and evaluates it each time the SDK calls a getter,
 * rather than copying the values once during init.
 */
package com.orange.omnis.library.antispam.domain

import android.content.Context
import app.tracking.AnalyticsListener
import com.orange.omnis.config.AntispamConfiguration
import com.orange.omnis.domain.ThirdPartyService
import antispamsdk.AntiSpamSdk
import antispamsdk.AntiSpamSdkConfiguration

internal class AntispamThirdPartyService(
    private val antispamConfiguration: AntispamConfiguration?,
) : ThirdPartyService {

    class MissingConfigurationException(message: String) : Exception(message)

    override fun init(context: Context) {
        AntiSpamSdk.initialize(
            context,
            object : AnalyticsListener {},
            object : AntiSpamSdkConfiguration {

                // Each required value throws MissingConfigurationException when either the
                // configuration or that field is null. The failure is raised inside whichever SDK
                // call reads the value, which need not be during initialize.
                override fun getAntiSpamSdkAppName(): String =
                    antispamConfiguration?.antispamAppName
                        ?: throw MissingConfigurationException("antispamAppName configuration is missing")

                override fun getAntiSpamSdkAppSuffix(): String =
                    antispamConfiguration?.antispamAppSuffix
                        ?: throw MissingConfigurationException("antispamAppSuffix configuration is missing")

                override fun getAntiSpamSdkServerAddress(): String =
                    antispamConfiguration?.antispamServerAddress
                        ?: throw MissingConfigurationException("antispamServerAddress configuration is missing")

                override fun getAntiSpamSdkServerToken(): String =
                    antispamConfiguration?.antispamServerToken
                        ?: throw MissingConfigurationException("antispamServerToken configuration is missing")

                // This is the only optional setting. A null value here, or a null configuration,
                // is passed to the SDK unchanged instead of throwing.
                override fun getForcedSimMccMnc(): String? =
                    antispamConfiguration?.antispamForcedSimMccMnc
            },
        )
    }
}

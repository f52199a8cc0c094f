/*
 * Hosts the utilities detail screens. onCreate works out a language code and the preferred plan
 * type, then shows DetailNavHost for the item carried in the launch intent.
 */
package com.orange.omnis.feature.utilities_ui

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.core.os.ConfigurationCompat

import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.generic.instance

class UtilitiesDetailActivity : BaseActivity() {

    private val careService: CareService by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Despite its name, country holds the first locale's language code. It falls back to "en"
        // when no locale is available.
        val country = ConfigurationCompat.getLocales(resources.configuration).get(0)?.language ?: "en"
        // This is the preferred plan's type name in lowercase, or "defaults" when there is no
        // preferred plan or it has no type.
        val plan = (careService.preferredPlan.value)?.type?.name
            ?.lowercase()
            ?: "defaults"

        val extras = intent.extras

        // With no extras, or no item in them, setContent is never called and the activity shows
        // nothing.
        if (extras != null) {
            getParcelExtra(extras)?.let { parcel ->
                setContent {
                    DetailNavHost(
                        rootItem = parcel,
                        language = country,
                        type = plan,
                        activity = this
                    )
                }
            }
        }
    }
}

/*
 * Configures the trust badge library with this app's permission groups, data uses and terms, and
 * keeps the analytics opt-in in step with the badge switch. Construction builds the elements and
 * terms, replaces all registered badge listeners with this instance, then initialises
 * TrustBadgeManager, so the most recently created instance receives changes. getIntent opens the
 * badge screen; when the user toggles the improvement-program element, onBadgeChange updates its
 * status, switches the analytics logger and passes the change back to the screen.
 */
package com.orange.omnis.main.ui.settings.trustbadge

import android.content.Context
import android.content.Intent
import com.orange.essentials.otb.OtbActivity
import com.orange.essentials.otb.manager.TrustBadgeManager
import com.orange.essentials.otb.model.type.AppUsesPermission
import com.orange.essentials.otb.model.type.ElementType
import com.orange.essentials.otb.model.type.GroupType
import com.orange.essentials.otb.model.type.TermType
import com.orange.essentials.otb.model.type.UserPermissionStatus
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.main.ui.R
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull
import com.orange.essentials.otb.manager.TrustBadgeElementFactory
import com.orange.essentials.otb.model.TrustBadgeElement

@InternalApi
class OmnisTrustBadge(val context: Context) : com.orange.essentials.otb.manager.BadgeListener, KodeinAware {
    override val kodein: Kodein = context.kodein

    /**
     * Optional: when no AnalyticsLogger is bound it is null, the improvement-program element is
     * never added and badge toggles leave analytics untouched.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    private val terms: MutableList<com.orange.essentials.otb.model.Term>
    private val trustBadgeElements = mutableListOf<TrustBadgeElement>()

    init {
        // add Trust Badge permissions
        trustBadgeElements.add(TrustBadgeElementFactory.build(context, GroupType.LOCATION, ElementType.PERMISSIONS, AppUsesPermission.TRUE, false))
        trustBadgeElements.add(TrustBadgeElementFactory.build(context, GroupType.STORAGE, ElementType.PERMISSIONS, AppUsesPermission.TRUE, false))
        trustBadgeElements.add(TrustBadgeElementFactory.build(context, GroupType.PHONE, ElementType.PERMISSIONS, AppUsesPermission.TRUE, false))
        trustBadgeElements.add(TrustBadgeElementFactory.build(context, GroupType.CONTACTS, ElementType.PERMISSIONS, AppUsesPermission.TRUE, false))
        trustBadgeElements.add(TrustBadgeElementFactory.build(context, GroupType.NOTIFICATIONS, ElementType.APP_DATA, AppUsesPermission.TRUE, false))
        // The only element built with the last flag true; its starting status mirrors the logger,
        // e.g. an inactive logger shows NOT_GRANTED.
        analyticsLogger?.let {
            TrustBadgeElementFactory.build(context, GroupType.IMPROVEMENT_PROGRAM, ElementType.APP_DATA, AppUsesPermission.TRUE, true).apply {
                userPermissionStatus = (if (it.isActive()) UserPermissionStatus.GRANTED else UserPermissionStatus.NOT_GRANTED)
            }.also { element -> trustBadgeElements.add(element) }
        }

        // add Trust Badge terms
        terms = mutableListOf(
            com.orange.essentials.otb.model.Term(TermType.TEXT, R.string.trustbadge_terms_title, R.string.trustbadge_terms_content),
            com.orange.essentials.otb.model.Term(TermType.TEXT, R.string.trustbadge_terms_usage_title, R.string.trustbadge_terms_usage_content),
            com.orange.essentials.otb.model.Term(TermType.TEXT, R.string.trustbadge_terms_privacy_policy_title, R.string.trustbadge_terms_privacy_policy_content),
            com.orange.essentials.otb.model.Term(TermType.TEXT, R.string.trustbadge_terms_help_title, R.string.trustbadge_terms_help_content)
        )

        // Clearing first leaves this instance as the sole badge listener even if earlier instances
        // registered themselves.
        TrustBadgeManager.clearBadgeListeners()
        TrustBadgeManager.addBadgeListener(this)
        TrustBadgeManager.initialize(context, trustBadgeElements, terms)
    }

    /**
     * Get Trust Badge intent
     */
    fun getIntent(): Intent {
        return Intent(context, OtbActivity::class.java)
    }

    override fun onBadgeChange(trustBadgeElement: TrustBadgeElement, isGranted: Boolean, callingActivity: androidx.appcompat.app.AppCompatActivity) {
        trustBadgeElement.also {
            // Toggles of any other group are ignored here.
            if (it.groupType == GroupType.IMPROVEMENT_PROGRAM) {
                it.userPermissionStatus = (if (isGranted) UserPermissionStatus.GRANTED else UserPermissionStatus.NOT_GRANTED)
                analyticsLogger?.setActive(isGranted)
                val otbActivity = callingActivity as? OtbActivity
                // The updated element is echoed to the calling OtbActivity with true; a caller
                // that is not an OtbActivity skips this step.
                otbActivity?.onBadgeChange(it, true, callingActivity)
            }
        }
    }
}

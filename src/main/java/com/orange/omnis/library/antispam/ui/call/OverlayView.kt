/*
 * Shows the antispam call card, a RelativeLayout inflated from antispam_overlay_card that stays
 * GONE until show(). Of the overlay contract, only a few methods change the card.
 * showDisplayNameAndPhoneNumber fills the title, the identified-by line, the approved icon and the
 * number. setSpamInfo overwrites the title and icon and tints the header for spam calls.
 * showReverseInfo reveals the reason for the call, and buildAvatar loads the verified caller logo
 * in the background. Because both setSpamInfo and showDisplayNameAndPhoneNumber write the same
 * title and icon, whichever runs last decides what is shown.
 */
package com.orange.omnis.library.antispam.ui.call

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import avatar.AvatarInfo
import com.orange.omnis.library.antispam.ui.R
import com.orange.phone.overlaymode.OverlayModeManager
import com.orange.phone.zalvidor.ZalviDorInfo
import com.orange.phone.spam.SpamTypeEnum
import com.orange.phone.spam.rangetype.RangeTypeEnum
import contact.lookup.ODContactInfo
import io.AnalyticsManager
import timber.log.Timber
import overlay.OverlayView as OverlayBaseView
import app.premium.PremiumNumberInfo
import app.spam.SpamStatus
import app.spam.SpamTypeMapper
import android.text.TextUtils
import app.dialer.util.CallLogEntry

class OverlayView
/**
 * The private primary constructor does no inflation; the public constructors reach it through the
 * three-argument constructor, which inflates the layout, and pass defStyleAttr 0.
 */
private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val presenter: OverlayModeManager?
) : RelativeLayout(context, attrs, defStyleAttr), OverlayBaseView {

    // Assigned in the three-argument constructor right after inflation, so it is set before any
    // click can occur.
    private lateinit var closeButton: ImageView

    @JvmOverloads
    constructor(context: Context, presenter: OverlayModeManager? = null) : this(context, null, presenter)

    constructor(context: Context, attrs: AttributeSet?, presenter: OverlayModeManager?) : this(context, attrs, 0, presenter) {
        inflate(context, R.layout.antispam_overlay_card, this)
        // Hidden from the start so the empty card is not seen before the handler calls show().
        visibility = View.GONE

        closeButton = findViewById(R.id.iv_close_button)

        // Closing only hides the card; it stays attached and show() can make it visible again.
        closeButton.setOnClickListener {
            hide()
        }
    }

    override fun dismissPotentialPreviousOverlayView() {
        // Nothing
    }

    override fun hide() {
        Timber.tag("AntispamFeature").d("Hide antispam overlay view")
        visibility = View.GONE
    }

    override fun show() {
        Timber.tag("AntispamFeature").d("Show antispam overlay view")
        visibility = View.VISIBLE
    }

    fun hideLastCall() {}
    override fun hideCostInfo() {}
    override fun hideCategory() {}
    override fun hideSpamInfoFromServer() {}
    override fun hideContent() {}

    override fun showDisplayNameAndPhoneNumber(phoneNumber: String, displayName: String?, isEmergency: Boolean) {
        val tvTitle = findViewById<TextView>(R.id.tv_spam_status_title)
        // A null or empty displayName shows the approved banner text as the title; any other value
        // shows the name itself.
        tvTitle.text = if (displayName.isNullOrEmpty()) tvTitle.resources.getString(R.string.antispam_overlay_banner_call_approved) else displayName
        val tvIdentifiedBy = findViewById<TextView>(R.id.tv_identified_by)
        tvIdentifiedBy.text = tvIdentifiedBy.resources.getString(R.string.antispam_overlay_banner_call_identified_by)
        val statusIcon = findViewById<ImageView>(R.id.iv_overlay_icon)
        // The approved icon is set here whatever the spam state, and setSpamInfo replaces it for
        // spam calls.
        statusIcon.setImageResource(R.drawable.ic_approved)
        val tvPhoneNumber = findViewById<TextView>(R.id.tv_phone_number)
        tvPhoneNumber.text = phoneNumber
    }
    override fun showLocalTimeOrLocation(phoneNumber: String, isEmergency: Boolean) {}
    override fun showRoamingWarning(networkMcc: String) {}
    override fun showErrorFromServer() {}
    override fun showNoSpamInfoFromServer() {}
    override fun showIncomingSpamPercentages(spamStatus: SpamStatus) {}
    override fun hideCallSpamDetail() {}
    override fun showCostInfo(premiumNumberInfo: PremiumNumberInfo?) {}

    override fun showReverseInfo(context: Context?, reverseDirInfo: ZalviDorInfo) {

        val reason = reverseDirInfo.reasonForCall

        // A null or empty reason leaves tv_reason unchanged.
        if (!TextUtils.isEmpty(reason)) {
            val tvReason = findViewById<TextView>(R.id.tv_reason)
            tvReason.visibility = View.VISIBLE
            tvReason.text = reason
        }
    }

    override fun setBackgroundColor(contactInfo: ODContactInfo) {

    }

    override fun showLastCall(callLogEntry: CallLogEntry?) {
    }

    override fun showCategory(categoryLabel: String?) {
    }

    override fun showCategory(categoryIconResId: Int, categoryLabel: String?, color: String?) {
    }

    override fun displayEndCallScreenView(phoneNumber: String?) {
    }

    override fun showSpamInContactDetails(phoneNumber: String, spamStatus: SpamStatus?, rangeType: RangeTypeEnum?) {
    }

    override fun showWhoSpamsMe(providerName: String?) {
    }

    fun blockNumberOrCountry(searchedNumberOrCountry: String, searchedSpamType: SpamTypeEnum) {
    }

    fun showCategoryIcon(isLocalCategory: Boolean) {
    }

    override fun displayNewMissedCallScreenView(phoneNumber: String, missedCallDate: Long) {
    }

    // SCAM and TELEMARKETING have their own icon, and every other type falls back to the approved
    // icon; the two helpers below map the same types to a color and a title in the same way.
    private fun retrieveDrawableBySpamStatus(spamStatus: SpamTypeEnum): Int {
        return when (spamStatus) {
            SpamTypeEnum.SCAM -> R.drawable.ic_malicious_warning
            SpamTypeEnum.TELEMARKETING -> R.drawable.ic_telemarketing_warning
            else -> R.drawable.ic_approved
        }
    }

    private fun retrieveColorByStatus(spamStatus: SpamTypeEnum): Int {
        return when (spamStatus) {
            SpamTypeEnum.SCAM -> R.color.negative
            SpamTypeEnum.TELEMARKETING -> R.color.warning
            else -> R.color.positive
        }
    }

    private fun retrieveStringBySpamStatus(spamStatus: SpamTypeEnum): Int {
        return when (spamStatus) {
            SpamTypeEnum.SCAM -> R.string.antispam_overlay_banner_call_malicious
            SpamTypeEnum.TELEMARKETING -> R.string.antispam_overlay_banner_call_telemarketing
            else -> R.string.antispam_overlay_banner_call_approved
        }
    }

    override fun buildAvatar(
        contactInfo: ODContactInfo?,
        contactName: String?
    ) {
        // A new AvatarBuilder, with its own thread pool, is created on each call.
        val avatarBuilder = AvatarBuilder()

        avatarBuilder.buildAvatar(context, contactInfo, object : AvatarBuilder.AvatarListener {
            override fun onAvatarReady(avatar: AvatarInfo?) {
                // The builder calls back twice, and the view is updated only for a callback whose
                // avatar holds a drawable.
                if (avatar != null) {
                    val drawable = avatar.drawable
                    if (drawable != null) {
                        // Mise à jour de la vue hors du thread de chargement
                        AnalyticsManager.getInstance().post {
                            // The logo view is made visible only once a drawable is available, so
                            // a failed load leaves it in its layout state.
                            findViewById<ImageView>(R.id.iv_verified_caller_logo).let {
                                it.visibility = View.VISIBLE
                                it.setImageDrawable(drawable)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun setSpamInfo(spamStatus: SpamStatus?, rangeType: RangeTypeEnum?, isPremium: Boolean, everyoneIn: Boolean) {
        // A null or non-spam status leaves the card as showDisplayNameAndPhoneNumber set it.
        if (spamStatus != null && spamStatus.isSpam) {
            // The parsed type drives all three mappers, so a SCAM call gets the malicious title,
            // the malicious icon and the negative header color together.
            val spamType = SpamTypeMapper.fromName(spamStatus.mainSpamType)

            val title = findViewById<TextView>(R.id.tv_spam_status_title)
            title.text = title.resources.getString(retrieveStringBySpamStatus(spamType))

            val icon = findViewById<ImageView>(R.id.iv_overlay_icon)
            icon.setImageResource(retrieveDrawableBySpamStatus(spamType))

            val tvIdentifiedBy = findViewById<TextView>(R.id.tv_identified_by)
            tvIdentifiedBy.text = tvIdentifiedBy.resources.getString(R.string.antispam_overlay_banner_call_identified_by)

            val vColoredHeader = findViewById<View>(R.id.v_header_color)
            val color = ContextCompat.getColor(
                context,
                retrieveColorByStatus(spamType)
            )
            // mutate() gives this view its own drawable state, so the tint does not reach other
            // users of the same drawable resource. SRC_IN replaces the shape's colors with the
            // tint while keeping its rounded outline.
            ContextCompat.getDrawable(
                context,
                R.drawable.shape_overlay_header_top_round_corners
            )?.mutate()?.let { mutated ->
                DrawableCompat.wrap(mutated).apply {
                    DrawableCompat.setTint(this, color)
                    DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_IN)
                }.let { drawable ->
                    vColoredHeader.background = drawable
                }
            }
        }
    }

    override fun getSpamString(spamStatus: SpamStatus, rangeType: RangeTypeEnum?): String {
        return ""
    }

    // Returns the card itself as the view that the overlay framework displays.
    override fun getView(): OverlayView {
        return this
    }
}

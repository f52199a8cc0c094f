/*
 * Analytics events for the overlay banner, with codes overlay_001 to 014, and every one passes
 * true as the flag where the contact-info and multiservice events pass false. They record which
 * banner variant was displayed and two actions taken from it.
 */
package app.tracking;

import analytics.AnalyticsEvent;

// Covered codes: overlay_001 to 014
public final class OverlayBannerEvents {
    /**
     * Code 001 covers a number that has no report at all.
     */
    public static final AnalyticsEvent OVERLAY_NO_REPORT_FOR_NUMBER_DISPLAYED =
            new AnalyticsEvent(
                    "overlay_banner_with_no_report_for_that_number_displayed",
                    "overlay_001",
                    true);
    /**
     * Codes 002 to 004 record the three community verdicts: approved, telemarketing and malicious.
     * Codes 005 to 007 repeat the same three for the user's own verdict. The verdict words are
     * capitalized inside these name strings.
     */
    public static final AnalyticsEvent OVERLAY_APPROVED_BY_COMMUNITY_DISPLAYED =
            new AnalyticsEvent(
                    "overlay_banner_Approved_by_the_community_displayed",
                    "overlay_002",
                    true);
    public static final AnalyticsEvent OVERLAY_TELEMARKETING_BY_COMMUNITY_DISPLAYED =
            new AnalyticsEvent(
                    "overlay_banner_Telemarketing_by_the_community_displayed",
                    "overlay_003",
                    true);
    public static final AnalyticsEvent OVERLAY_MALICIOUS_BY_COMMUNITY_DISPLAYED =
            new AnalyticsEvent(
                    "overlay_banner_Malicious_by_the_community_displayed",
                    "overlay_004",
                    true);
    public static final AnalyticsEvent OVERLAY_APPROVED_BY_USER_DISPLAYED =
            new AnalyticsEvent(
                    "overlay_banner_Approved_by_the_user_displayed",
                    "overlay_005",
                    true);
    public static final AnalyticsEvent OVERLAY_TELEMARKETING_BY_USER_DISPLAYED =
            new AnalyticsEvent(
                    "overlay_banner_Telemarketing_by_the_user_displayed",
                    "overlay_006",
                    true);
    public static final AnalyticsEvent OVERLAY_MALICIOUS_BY_USER_DISPLAYED =
            new AnalyticsEvent(
                    "overlay_banner_Malicious_by_the_user_displayed",
                    "overlay_007",
                    true);
    /**
     * Codes 008 and 009 record banners whose caller details come from a reverse directory or from
     * an exchange or other external directory.
     */
    public static final AnalyticsEvent OVERLAY_REVERSE_DIRECTORY_DISPLAYED =
            new AnalyticsEvent(
                    "overlay_banner_with_reverse_directory_displayed",
                    "overlay_008",
                    true);
    public static final AnalyticsEvent OVERLAY_CALLER_ID_DISPLAYED_FROM_EXCHANGE =
            new AnalyticsEvent(
                    "overlay_banner_with_caller_id_displayed_from_exchange_or_other_external_directory",
                    "overlay_009",
                    true);
    /**
     * Codes 010 and 011 record actions on the banner rather than what it displayed: reporting the
     * phone and launching the application.
     */
    public static final AnalyticsEvent OVERLAY_PHONE_REPORTED =
            new AnalyticsEvent(
                    "overlay_banner_phone_reported",
                    "overlay_010",
                    true);
    public static final AnalyticsEvent OVERLAY_APPLICATION_LAUNCHED_FROM_BANNER =
            new AnalyticsEvent(
                    "overlay_banner_application_launched_from_banner",
                    "overlay_011",
                    true);
    /**
     * Codes 012 and 013 are number-range banners; their names lack the displayed suffix that most
     * other entries carry.
     */
    public static final AnalyticsEvent OVERLAY_RANGE_TELEMARKETING =
            new AnalyticsEvent(
                    "overlay_banner_with_range_telemarketing",
                    "overlay_012",
                    true);
    public static final AnalyticsEvent OVERLAY_RANGE_DELIVERY =
            new AnalyticsEvent(
                    "overlay_banner_with_range_delivery",
                    "overlay_013",
                    true);
    /**
     * Code 014 records an external profile banner and is the last code in the range listed above.
     */
    public static final AnalyticsEvent OVERLAY_EXTERNAL_PROFILE_DISPLAYED =
            new AnalyticsEvent(
                    "overlay_banner_with_external_profile_displayed",
                    "overlay_014",
                    true);
}

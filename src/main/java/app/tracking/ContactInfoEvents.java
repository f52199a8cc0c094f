/*
 * Analytics event constants for contact information, each built from an event name, a code and a
 * false flag.
 */
package app.tracking;

import analytics.AnalyticsEvent;

// Covered codes: contactinfo_001 to 003
public final class ContactInfoEvents {
    public static final AnalyticsEvent CONTACT_INFO_TIME_RESPONSE_EXT_PROFILE =
            new AnalyticsEvent(
                    "time_response_ext_profile",
                    "contactinfo_001",
                    false);
    /**
     * The 002 and 003 names both mention exchange or other external directories, yet they are
     * separate events with their own codes.
     */
    public static final AnalyticsEvent CONTACT_INFO_CALLER_ID_DISPLAYED_FROM_EXCHANGE =
            new AnalyticsEvent(
                    "caller_id_displayed_from_exchange_or_other_external_directory",
                    "contactinfo_002",
                    false);
    public static final AnalyticsEvent CONTACT_INFO_IDENTIFY_NUMBER_DISPLAYED =
            new AnalyticsEvent(
                    "identify_number_with_exchange_or_other_external_directory_displayed",
                    "contactinfo_003",
                    false);
}

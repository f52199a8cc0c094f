/*
 * Analytics event constants for the multiservice features, numbered multiservice_001 to 011 in
 * declaration order, each built from a name, its code and a false flag.
 */
package app.tracking;

import analytics.AnalyticsEvent;

public final class MultiServiceEvents {
    public static final AnalyticsEvent SPAM_SERVER_RESPONSE_UNKNOWN =
            new AnalyticsEvent(
                    "spam_server_response_unknown",
                    "multiservice_001",
                    false);

    /**
     * Reporting is split into three events by where the report starts: the contact card, the end
     * of an incoming call or the end of an outgoing call. Each entry point is counted under its
     * own code.
     */
    public static final AnalyticsEvent REPORT_FROM_CONTACT_CARD =
            new AnalyticsEvent(
                    "report_from_contact_card",
                    "multiservice_002",
                    false);

    public static final AnalyticsEvent REPORT_END_OF_INCOMING_CALL =
            new AnalyticsEvent(
                    "report_end_of_incoming_call",
                    "multiservice_003",
                    false);

    public static final AnalyticsEvent REPORT_END_OF_OUTGOING_CALL =
            new AnalyticsEvent(
                    "report_end_of_outgoing_call",
                    "multiservice_004",
                    false);

    /**
     * Counterpart of the contact-card report; unreporting also has a separate blacklist entry
     * point with code 006.
     */
    public static final AnalyticsEvent UNREPORT_FROM_CONTACT_CARD =
            new AnalyticsEvent(
                    "unreport_from_contact_card",
                    "multiservice_005",
                    false);

    public static final AnalyticsEvent UNREPORT_FROM_BLACK_LIST =
            new AnalyticsEvent(
                    "unreport_from_black_list",
                    "multiservice_006",
                    false);

    public static final AnalyticsEvent CALLER_ID_REQUEST_FROM_REVERSE_DIRECTORY =
            new AnalyticsEvent(
                    "caller_id_request_from_reverse_directory",
                    "multiservice_007",
                    false);

    /**
     * Activation and deactivation use separate codes, 008 and 009, and these two names alone begin
     * with a capital A.
     */
    public static final AnalyticsEvent ANTISPAM_DISCONNECTED_MODE_ACTIVATION =
            new AnalyticsEvent(
                    "Antispam_disconnected_mode_activation",
                    "multiservice_008",
                    false);

    public static final AnalyticsEvent ANTISPAM_DISCONNECTED_MODE_DEACTIVATION =
            new AnalyticsEvent(
                    "Antispam_disconnected_mode_deactivation",
                    "multiservice_009",
                    false);

    /**
     * The last two codes, 010 and 011, are named for fetching a base URL and adding a report.
     */
    public static final AnalyticsEvent GET_WASSUP_BASE_URL =
            new AnalyticsEvent(
                    "get_wassup_base_url",
                    "multiservice_010",
                    false);

    public static final AnalyticsEvent ADD_WASSUP_REPORT =
            new AnalyticsEvent(
                    "add_wassup_report",
                    "multiservice_011",
                    false);
}

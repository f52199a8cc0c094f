/*
 * Holds telco-related user-attribute keys. The keys mix camelCase and snake_case, so each key
 * string must be used exactly as listed.
 */
package com.orange.omnis.library.analytics

@UserAttribute
enum class TelcoUserAttribute(val key: String) {
    PLANS_NAMES("plansNames"),
    PLANS_TYPES("plansTypes"),
    NB_LINES("nbLines"),
    PLAN_NAME("plan_name"),
    PLAN_TYPE("plan_type"),
    ANTISPAM_ON("antispam_on"),
    MALICIOUS_CALLS_BLOCKED("maliciouscalls_blocked"),
    MARKETING_CALLS_BLOCKED("marketingcalls_blocked")
}

/*
 * Memberless AnalyticsValue implementation used as the value source of the MCC/MNC attribute in
 * MultiServiceAttributes.
 */
package app.tracking;

import analytics.AnalyticsValue;

public final class DefaultAttributeSource implements AnalyticsValue {
}

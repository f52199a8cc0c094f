package analytics;

/** The source of an attribute's value (see AnalyticsAttribute). */
public interface AnalyticsValue {
}

/*
 * Immutable record set once by the constructor; callers read the public final fields directly, and
 * overlay holds whatever flag the caller passes.
 */
package analytics;

/**
 * An event of the phone (antispam) code: its name, its unique code, and the flag the event lists
 * pass as third argument (true for the overlay banner events).
 */
public class AnalyticsEvent {
    public final String name;
    public final String code;
    public final boolean overlay;

    public AnalyticsEvent(String name, String code, boolean overlay) {
        this.name = name;
        this.code = code;
        this.overlay = overlay;
    }
}

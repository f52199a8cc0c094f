/*
 * Immutable pair set once by the constructor; callers read both public final fields directly.
 */
package analytics;

/** An error event of the phone (antispam) code: its name and its unique code. */
public class AnalyticsErrorEvent {
    public final String name;
    public final String code;

    public AnalyticsErrorEvent(String name, String code) {
        this.name = name;
        this.code = code;
    }
}

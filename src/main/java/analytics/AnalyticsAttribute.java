/*
 * Immutable value: the constructor sets each public final field once, and callers read the fields
 * directly, with no checks or getters.
 */
package analytics;

/** A user attribute of the phone (antispam) code: its name, id, value source and flag. */
public class AnalyticsAttribute {
    public final String name;
    public final int id;
    public final AnalyticsValue source;
    public final boolean flag;

    public AnalyticsAttribute(String name, int id, AnalyticsValue source, boolean flag) {
        this.name = name;
        this.id = id;
        this.source = source;
        this.flag = flag;
    }
}

/*
 * Immutable record: the constructor sets all three public final fields once, and callers read them
 * directly.
 */
package app.dialer.util;

/**
 * One call of the call log: the number, when the call was made (ms since the epoch) and its CallLog.Calls type.
 */
public class CallLogEntry {
    public final String number;
    public final long date;
    public final int type;

    public CallLogEntry(String number, long date, int type) {
        this.number = number;
        this.date = date;
        this.type = type;
    }
}

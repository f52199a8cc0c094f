/*
 * Holds a phone number, label and update time as public mutable fields; the constructor boxes the
 * long, so updateTime starts non-null.
 */
package app.contactdb;

public class TimestampedEntry {
    public String phone;
    public String label;
    public Long updateTime;

    public TimestampedEntry(String phone, String label, long updateTime) {
        this.phone = phone;
        this.label = label;
        this.updateTime = updateTime;
    }
}

/*
 * Holds one directory row as three final fields, read directly or through the getters;
 * ContactDirectories builds these from its query cursor, and toString prints all three.
 */
package directories;

/**
 * One contacts directory of the device (a row of ContactsContract.Directory): its id, account type and account name.
 */
public class DirectoryEntry {
    /**
     * Copied from Directory._ID, the key the provider uses for this directory.
     */
    public final long id;
    public final String type;
    public final String accountName;

    public DirectoryEntry(long id, String type, String accountName) {
        this.id = id;
        this.type = type;
        this.accountName = accountName;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * Whether the directory of this account only matches numbers written with a spaced country prefix; no directory
     * in use is known to need it, so every account gets the plain number.
     */
    public static boolean requiresFormattedNumber(String accountName) {
        return false;
    }

    @Override
    public String toString() {
        // A null field is printed as null by string concatenation rather than throwing.
        return "DirectoryEntry{id=" + id + ", type=" + type + ", accountName=" + accountName + '}';
    }
}

/*
 * Stores and reads call blocking data in three tables of the shared database from
 * ContactInfoDbHelper: single numbers with a cause, country codes, and number ranges. Table
 * creation, dropping and column addition take a database from the caller, so those steps run
 * inside that helper's create and upgrade callbacks, while reads and writes fetch the shared
 * database themselves. Block causes are persisted as BlockedCause ordinals, which the selection
 * strings below also embed, so that enum's order is part of the stored format. getBlockedCause
 * adds an expiry rule on top of the stored cause for community-sourced blocks.
 */
package com.orange.phone.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.contactdb.TimestampedEntry;
import app.obrator.prefs.ObratorTimers;

import com.orange.phone.endcall.EndCallManager.RejectCause;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class BlockedHelper {
    public static final String TAG = BlockedHelper.class.getSimpleName();
    /**
     * Lazily created by getInstance; the helper keeps no per-instance state.
     */
    public static volatile BlockedHelper INSTANCE = null;

    public interface BlockedTableColumns {
        /**
         * Projection for blocked_table queries; columns are later found by name, so a name added
         * here must also exist in the table.
         */
        String[] COLUMNS = {"id", "phone_number", "is_blocked", "last_update_time", "blocked_cause"};
    }

    /**
     * With the current ordinals this yields "blocked_cause NOT IN (2,3)", excluding both community
     * causes; the numbers are fixed when the class loads.
     */
    public static final String NOT_COMMUNITY_CAUSE_SELECTION =
            "blocked_cause NOT IN (" +
                    BlockedCause.MALICIOUS_COMMUNITY.ordinal() + "," + BlockedCause.TELEMARKETING_COMMUNITY.ordinal() +
                    ")";

    public static final String BLOCKED_NOT_COMMUNITY_SELECTION = "is_blocked=1 AND " + NOT_COMMUNITY_CAUSE_SELECTION;

    /**
     * Rows whose blocked_cause is NULL match none of these selections, since SQL comparisons
     * against NULL are never true.
     */
    public static final String MANUAL_CAUSE_SELECTION =
            "blocked_cause=" + BlockedCause.MANUAL.ordinal();

    public static final String NOT_MANUAL_CAUSE_SELECTION =
            "blocked_cause!=" + BlockedCause.MANUAL.ordinal();

    /**
     * Excludes the manual cause (0) as well as both community causes (2 and 3).
     */
    public static final String NOT_MANUAL_AND_NOT_COMMUNITY_SELECTION =
            "blocked_cause!=" + BlockedCause.MANUAL.ordinal() + " AND " + NOT_COMMUNITY_CAUSE_SELECTION;

    public interface BlockedCountriesColumns {
        String[] COLUMNS = {"id", "country_code", "is_blocked", "last_update_time"};
    }

    public interface BlockedRangeColumns {
        String[] COLUMNS = {"id", "first_phone_number", "last_phone_number", "last_update_time"};
    }

    // Returns the log tag used by this helper
    public static String getTag() {
        return TAG;
    }

    /**
     * Creates the shared instance on the first call; later calls return the same object.
     */
    public static BlockedHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BlockedHelper();
        }
        return INSTANCE;
    }

    /**
     * Creates the blocked countries table.
     */
    public void createCountriesTable(SQLiteDatabase db) {
        // Must keep the same columns as the version 13 step in ContactInfoDbHelper.onUpgrade,
        // which creates this table inline.
        db.execSQL("CREATE TABLE " + "blocked_countries_table" + " (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "country_code TEXT NOT NULL," +
                "is_blocked INTEGER," +
                "last_update_time LONG" +
                ");");
    }

    /**
     * Creates the blocked numbers table.
     */
    public void createBlockedTable(SQLiteDatabase db) {
        // blocked_cause has no default here, unlike the column added by addBlockedCauseColumn, so
        // a row inserted without a cause leaves it NULL.
        db.execSQL("CREATE TABLE " + "blocked_table" + " (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "phone_number TEXT NOT NULL," +
                "is_blocked INTEGER," +
                "last_update_time LONG," +
                "blocked_cause INTEGER" +
                ");");
    }

    /**
     * Each row bounds a range by its first and last number stored as text; unlike the other two
     * tables there is no is_blocked column.
     */
    public void createRangeTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + "blocked_range_table" + " (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "first_phone_number TEXT NOT NULL," +
                "last_phone_number TEXT NOT NULL," +
                "last_update_time LONG" +
                ");");
    }

    /**
     * Drops the blocked numbers, countries and ranges tables.
     */
    public void dropTables(SQLiteDatabase db) {
        // IF EXISTS lets this run on databases where some of these tables were never created.
        db.execSQL("DROP TABLE IF EXISTS blocked_table");
        db.execSQL("DROP TABLE IF EXISTS blocked_countries_table");
        db.execSQL("DROP TABLE IF EXISTS blocked_range_table");
    }

    /**
     * Returns a map indicating all countries we have a record for.
     * The map values indicates if the country is blocked or not.
     */
    public Map<String, Boolean> getBlockedCountries() {
        return queryBlockedStatuses(true);
    }

    /**
     * Returns a map indicating all phone numbers we have a record for.
     * The map values indicates if the number is blocked or not.
     */
    public Map<String, Boolean> getBlockedNumbers() {
        return queryBlockedStatuses(false);
    }

    /**
     * Returns all number ranges we have a record for, keyed by their first phone number.
     */
    public NavigableMap<String, TimestampedEntry> getAllBlockedRanges() {
        // TreeMap keeps the ranges sorted by first number in string order, so the returned
        // NavigableMap supports floor and ceiling lookups.
        NavigableMap<String, TimestampedEntry> blockedRangeOfNumberStatuses = new TreeMap<>();
        // Rows come ordered by first then last number; when two ranges share a first number, the
        // later put wins, e.g. 100-150 then 100-199 leaves only 100-199.
        try (Cursor cursor = ContactInfoDbHelper.getInstance().getReadableDatabase().query(
                "blocked_range_table", BlockedRangeColumns.COLUMNS, null, null, null, null, "first_phone_number,last_phone_number")) {
            // A null cursor yields an empty map rather than an exception.
            if (cursor == null) {
                Log.e(TAG, "Failed to read block range table");
                return blockedRangeOfNumberStatuses;
            }
            final int firstPhoneNumberColumn = cursor.getColumnIndexOrThrow("first_phone_number");
            final int lastPhoneNumberColumn = cursor.getColumnIndexOrThrow("last_phone_number");
            final int lastUpdateTimeColumn = cursor.getColumnIndexOrThrow("last_update_time");
            while (cursor.moveToNext()) {
                blockedRangeOfNumberStatuses.put(cursor.getString(firstPhoneNumberColumn),
                        new TimestampedEntry(cursor.getString(firstPhoneNumberColumn), cursor.getString(lastPhoneNumberColumn),
                                cursor.getLong(lastUpdateTimeColumn)));
            }
        }
        Log.d(TAG, "getAllBlockedRangeOfNumberStatuses : found " + blockedRangeOfNumberStatuses.size() + " ranges");
        return blockedRangeOfNumberStatuses;
    }

    /**
     * Returns the latest BlockedCause stored for the given number.
     * A community cause older than the spam block validity period is reported as {@link BlockedCause#ELAPSED}.
     *
     * @return BlockedCause.NOT_BLOCKED if the number has no record or the table could not be read
     */
    public BlockedCause getBlockedCause(String phoneNumber) {
        // Newest row first, so only the latest record for the number decides the cause, even when
        // several rows exist.
        try (Cursor cursor = ContactInfoDbHelper.getInstance().getReadableDatabase().query(
                "blocked_table", BlockedTableColumns.COLUMNS, "phone_number=?", new String[]{phoneNumber}, null, null,
                "last_update_time DESC")) {
            if (cursor == null) {
                Log.e(TAG, "Failed to read automatically blocked numbers");
                return BlockedCause.NOT_BLOCKED;
            }
            if (cursor.moveToNext()) {
                final int blockedCauseColumn = cursor.getColumnIndexOrThrow("blocked_cause");
                // A stored value outside the enum's range becomes NOT_BLOCKED through from().
                BlockedCause blockedCause = BlockedCause.from(cursor.getInt(blockedCauseColumn));
                Log.d(TAG, String.format("Current blocked cause for %s : %s", phoneNumber, blockedCause.name()));
                final int lastUpdateTimeColumn = cursor.getColumnIndexOrThrow("last_update_time");
                long lastUpdateTime = cursor.getLong(lastUpdateTimeColumn);
                Log.d(TAG, "Last updated : " + (System.currentTimeMillis() - lastUpdateTime) + " vs " + ObratorTimers.getInstance().getSpamBlockAutoValidity());
                // Only community causes expire; manual, country and user causes are returned
                // however old. Example: with a validity of 86400000 ms, a community row written
                // 90000000 ms ago gives ELAPSED, and one written 3600000 ms ago gives its stored
                // cause.
                if ((blockedCause == BlockedCause.MALICIOUS_COMMUNITY || blockedCause == BlockedCause.TELEMARKETING_COMMUNITY) &&
                        System.currentTimeMillis() - lastUpdateTime > ObratorTimers.getInstance().getSpamBlockAutoValidity()) {
                    Log.d(TAG, String.format("Not taking current blocked cause from community for %s into account because it is too old", phoneNumber));
                    return BlockedCause.ELAPSED;
                }
                return blockedCause;
            }
            // No row exists for this number.
            return BlockedCause.NOT_BLOCKED;
        }
    }

    /**
     * Fetch all the entries from the countries table or the numbers table
     *
     * @return a map of {@code <String, Boolean>} which represents the stored numbers (key) and their
     * blocked status (value). The returned map may be empty but never {@code null}.
     */
    public final Map<String, Boolean> queryBlockedStatuses(boolean getStatusFromCountriesNumbers) {
        // HashMap without ordering; if a key appears in several rows, whichever row the cursor
        // yields last decides its value.
        Map<String, Boolean> contactBlockedStatuses = new HashMap<>();
        String tableName;
        String phoneNumberColumnName;
        String[] tableColumns;
        // The flag picks the countries table, keyed by country_code, or the numbers table, keyed
        // by phone_number; both tables share is_blocked.
        if (getStatusFromCountriesNumbers) {
            tableName = "blocked_countries_table";
            phoneNumberColumnName = "country_code";
            tableColumns = BlockedCountriesColumns.COLUMNS;
        } else {
            tableName = "blocked_table";
            phoneNumberColumnName = "phone_number";
            tableColumns = BlockedTableColumns.COLUMNS;
        }
        try (Cursor cursor = ContactInfoDbHelper.getInstance().getReadableDatabase().query(tableName, tableColumns, null, null, null, null, null)) {
            if (cursor == null) {
                Log.e(TAG, "Failed to read " + tableName);
                return contactBlockedStatuses;
            }
            final int phoneNumberColumn = cursor.getColumnIndexOrThrow(phoneNumberColumnName);
            final int isBlockedColumn = cursor.getColumnIndexOrThrow("is_blocked");
            while (cursor.moveToNext()) {
                // Only a stored 1 maps to true; 0 or any other value counts as not blocked.
                contactBlockedStatuses.put(cursor.getString(phoneNumberColumn), cursor.getInt(isBlockedColumn) == 1);
            }
        }
        return contactBlockedStatuses;
    }

    /**
     * Block a number with a cause known at the time.
     *
     * @param number number to block
     * @param cause  known cause of blocking
     */
    public void setBlocked(String number, boolean blocked, BlockedCause cause) {
        // Always targets the numbers table, never the countries table.
        persistBlockedStatus(number, blocked, false, cause);
    }

    /**
     * Save the blocked status of the given number to the database.
     *
     * @param phoneNumber               the number to be blocked/unblocked
     * @param isBlocked                 {@code true} whether we want the given number to be blocked,
     *                                  {@code false} otherwise
     * @param getStatusFromCountryTable {@code true} whether the number is actually a country code,
     *                                  {@code false} if the number is a real phone number
     */
    @SuppressWarnings("SameParameterValue")
    public final void persistBlockedStatus(String phoneNumber, boolean isBlocked,
                                           boolean getStatusFromCountryTable, BlockedCause blockedCause) {
        String tableName;
        String phoneNumberColumnName;
        String whereClause;
        if (getStatusFromCountryTable) {
            tableName = "blocked_countries_table";
            phoneNumberColumnName = "country_code";
            whereClause = "country_code=?";
        } else {
            tableName = "blocked_table";
            phoneNumberColumnName = "phone_number";
            whereClause = "phone_number=?";
        }

        Log.v(TAG, "Persist blocked status for number : " + phoneNumber + " : " + isBlocked + " in table: " + tableName);
        ContentValues values = new ContentValues();
        values.put(phoneNumberColumnName, phoneNumber);
        values.put("is_blocked", isBlocked ? 1 : 0);
        values.put("last_update_time", System.currentTimeMillis());
        // The countries table has no blocked_cause column, so a cause is written only for numbers;
        // a null cause leaves an existing row's cause unchanged on update.
        if (!getStatusFromCountryTable && blockedCause != null) {
            values.put("blocked_cause", blockedCause.ordinal());
        }
        SQLiteDatabase db = ContactInfoDbHelper.getInstance().getWritableDatabase();
        // Update-then-insert inside one transaction acts as an upsert, so both steps commit or
        // roll back together.
        db.beginTransaction();
        try {
            // The where clause matches the value being written, so every existing row for this
            // number or code is updated and gets a fresh last_update_time.
            int rowsAffected = db.update(tableName, values, whereClause, new String[]{phoneNumber});
            // Nothing matched, so this is the first record for this number or country code.
            if (rowsAffected == 0) {
                db.insert(tableName, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Used by the version 15 upgrade; rows that existed before the column get the MANUAL ordinal
     * (0) as their cause.
     */
    public void addBlockedCauseColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE blocked_table ADD COLUMN blocked_cause INTEGER DEFAULT " +
                BlockedCause.MANUAL.ordinal());
    }

    /**
     * Persisted by ordinal in blocked_table and in parcels, and embedded in the selection strings
     * above (MANUAL=0 through ELAPSED=7), so new constants go at the end and none may be
     * reordered. NOT_BLOCKED and ELAPSED both carry NO_AUTOMATIC_REJECTION.
     */
    public enum BlockedCause implements Parcelable {
        MANUAL(RejectCause.MANUAL),
        COUNTRY(RejectCause.COUNTRY),
        MALICIOUS_COMMUNITY(RejectCause.MALICIOUS_COMMUNITY),
        TELEMARKETING_COMMUNITY(RejectCause.TELEMARKETING_COMMUNITY),
        MALICIOUS_USER(RejectCause.MALICIOUS_USER),
        TELEMARKETING_USER(RejectCause.TELEMARKETING_USER),
        NOT_BLOCKED(RejectCause.NO_AUTOMATIC_REJECTION),
        ELAPSED(RejectCause.NO_AUTOMATIC_REJECTION);

        /**
         * Cached because values() returns a new array copy on every call.
         */
        private static final BlockedCause[] sValues = values();

        private final RejectCause mRejectCause;

        BlockedCause(RejectCause rejectCause) {
            mRejectCause = rejectCause;
        }

        /**
         * Any index outside 0..7, negative ones included, is caught and mapped to NOT_BLOCKED
         * instead of throwing.
         */
        public static BlockedCause from(int ordinal) {
            try {
                return sValues[ordinal];
            } catch (IndexOutOfBoundsException e) {
                Log.e(BlockedHelper.getTag(), "Verify what ordinal is supplied to BlockedCause !");
                return NOT_BLOCKED;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only the ordinal; createFromParcel reads it back through from(), so the two
            // must stay paired.
            dest.writeInt(ordinal());
        }

        public static final Creator<BlockedCause> CREATOR = new Creator<BlockedCause>() {
            @Override
            public BlockedCause createFromParcel(Parcel in) {
                return BlockedCause.from(in.readInt());
            }

            @Override
            public BlockedCause[] newArray(int size) {
                return new BlockedCause[size];
            }
        };

        /**
         * True for the two community and two user spam causes; MANUAL, COUNTRY, NOT_BLOCKED and
         * ELAPSED are not spam-related.
         */
        public boolean isSpamRelated() {
            return this == TELEMARKETING_COMMUNITY || this == TELEMARKETING_USER ||
                    this == MALICIOUS_COMMUNITY || this == MALICIOUS_USER;
        }

        public RejectCause toRejectCause() {
            return mRejectCause;
        }

    }

    public enum BlockType {
        NUMBER,
        COUNTRY,
        RANGE
    }

}

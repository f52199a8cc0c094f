/*
 * Keeps a table that maps number-range patterns to a RangeTypeEnum, stored as its integer value.
 * createTable builds the table and fills it with built-in entries through populateDefaults.
 * saveRanges adds entries and resetRanges deletes them all, and each then has MultiserviceCache
 * reload or reset its range data so the cache follows the table. loadRangeTypes reads every row
 * back as a pattern-to-type map. All methods are static.
 */
package app.contactdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.rangetype.RangeEntry;

import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.spam.rangetype.RangeTypeEnum;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;

public final class RangeTypeTable {
    public static final String TAG = "h";

    interface RangeTypeColumns {
        String RANGE = "range";
        String RANGE_TYPE = "range_type";
    }

    /**
     * Projection for loadRangeTypes, holding only these two columns.
     */
    public static final String[] columns = {
        RangeTypeColumns.RANGE,
        RangeTypeColumns.RANGE_TYPE,
    };

    public static void createTable(SQLiteDatabase db) {
        // range is the primary key, so each pattern can be stored only once and a second insert of
        // the same pattern fails.
        String createTableSql =
            "CREATE TABLE " + "range_type_table" + " ("
                + RangeTypeColumns.RANGE + " TEXT NOT NULL PRIMARY KEY,"
                + RangeTypeColumns.RANGE_TYPE + " INTEGER"
                + ");";
        db.execSQL(createTableSql);
        // Runs on the same handle right after the CREATE, so the built-in entries are present as
        // soon as the table exists.
        populateDefaults(db);
    }

    /**
     * Drops the range type table in the SQLite database.
     * @param db the SQLiteDatabase
     */
    public static void dropTable(SQLiteDatabase db) {
        String dropTableSql = "DROP TABLE IF EXISTS " + "range_type_table";
        db.execSQL(dropTableSql);
    }

    /**
     * Loads all records into a map of regex to types
     * @param context the application context
     * @return the map
     */
    public static Map<String, RangeTypeEnum> loadRangeTypes(Context context) {
        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context.getApplicationContext()).getReadableDatabase();
        Map<String, RangeTypeEnum> rangeTypes = new HashMap<>();

        Cursor cursor = db.query("range_type_table", columns, null, null, null, null, null);

        try {
            // A null cursor skips the loop and gives an empty map.
            while (cursor != null && cursor.moveToNext()) {
                int rangeIdx = cursor.getColumnIndexOrThrow(RangeTypeColumns.RANGE);
                int rangeTypeIdx = cursor.getColumnIndexOrThrow(RangeTypeColumns.RANGE_TYPE);

                // Pattern.compile throws PatternSyntaxException for a stored value that is not a
                // valid regular expression, which ends the load; the map key is the pattern's
                // source text, equal to the column value.
                Pattern pattern = Pattern.compile(cursor.getString(rangeIdx));
                String regexp = pattern.pattern();
                RangeTypeEnum rangeTypeEnum = RangeTypeEnum.fromValue(cursor.getInt(rangeTypeIdx));

                rangeTypes.put(regexp, rangeTypeEnum);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return rangeTypes;
    }

    /**
     * Populate the database with a set of range -> types mappings
     * @param context the context
     * @param rangeEntries the range mappings
     */
    public static void saveRanges(Context context, Set<RangeEntry> rangeEntries) {
        // One ContentValues is reused for every entry; both keys are overwritten on each pass, so
        // no value carries over between rows.
        ContentValues values = new ContentValues();
        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context.getApplicationContext()).getWritableDatabase();

        db.beginTransaction();
        try {
            for (RangeEntry entry : rangeEntries) {
                String rg = entry.getRange();
                int tp = entry.getRangeType().toInt();

                values.put(RangeTypeColumns.RANGE, rg);
                values.put(RangeTypeColumns.RANGE_TYPE, tp);

                // SQLiteDatabase.insert returns -1 rather than throwing when a constraint fails,
                // so an entry whose range is already stored is skipped and the rest of the batch
                // still commits.
                db.insert("range_type_table", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Runs after the transaction has ended, so the cache reload sees the rows just committed.
        MultiserviceCache.getInstance(context).loadRangeTypePatterns();
    }

    /**
     * Adds one entry to the set; if building the RangeEntry throws JSONException, the error is
     * logged and that entry is left out.
     */
    public static void addRange(Set<RangeEntry> rangeEntries, String regEx, RangeTypeEnum rangeTypeEnum) {
        try {
            RangeEntry rangeEntry = new RangeEntry(regEx, rangeTypeEnum);
            rangeEntries.add(rangeEntry);
        } catch (JSONException ex) {
            //This should never happen
            Log.e(TAG, "JSONException that should not happen", ex);
        }
    }

    public static void addLegalTelemarketing(Set<RangeEntry> rangeEntries, String regEx) {
        addRange(rangeEntries, regEx, RangeTypeEnum.LEGAL_TELEMARKETING);
    }

    public static void addLegalDelivery(Set<RangeEntry> rangeEntries, String regEx) {
        addRange(rangeEntries, regEx, RangeTypeEnum.LEGAL_DELIVERY);
    }

    /**
     * Populates the table with the hardcoded default ranges.
     */
    public static void populateDefaults(SQLiteDatabase db) {
        Log.d(TAG, "Populating database with hardcoded values");

        Set<RangeEntry> rangeEntries = new HashSet<>();

        addLegalTelemarketing(rangeEntries, "+33162*");
        addLegalTelemarketing(rangeEntries, "+33163*");
        addLegalTelemarketing(rangeEntries, "+33270*");
        addLegalTelemarketing(rangeEntries, "+33271*");
        addLegalTelemarketing(rangeEntries, "+33377*");
        addLegalTelemarketing(rangeEntries, "+33378*");
        addLegalTelemarketing(rangeEntries, "+33424*");
        addLegalTelemarketing(rangeEntries, "+33425*");
        addLegalTelemarketing(rangeEntries, "+33568*");
        addLegalTelemarketing(rangeEntries, "+33569*");
        addLegalTelemarketing(rangeEntries, "+33948*");
        addLegalTelemarketing(rangeEntries, "+33949*");

        addLegalDelivery(rangeEntries, "+33937*");
        addLegalDelivery(rangeEntries, "+33938*");
        addLegalDelivery(rangeEntries, "+33939*");

        db.beginTransaction();
        try {
            String range;
            int type;

            for (RangeEntry entry : rangeEntries) {
                range = entry.getRange();
                type = entry.getRangeType().toInt();

                // execSQL throws on a duplicate range; the exception skips
                // setTransactionSuccessful, so endTransaction rolls back every built-in entry.
                String query = "INSERT INTO " + "range_type_table"
                    + " VALUES(" + "'" + range + "'," + type + ")";
                db.execSQL(query);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes all range type entries and resets the cached range types
     */
    public static void resetRanges(Context context) {
        Log.v(TAG, "Reset range type database content");
        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context).getWritableDatabase();

        db.beginTransaction();
        try {
            // A null where clause deletes every row.
            db.delete("range_type_table",  null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Clears the cached range types after the delete, so lookups stop using the removed
        // patterns.
        MultiserviceCache.getInstance(context).resetRangeTypeCache();
    }
}

/*
 * Stores premium-rate details per phone number in the premium_number_table SQLite table, reached
 * through a lazily created shared instance. save turns a PremiumNumberInfo into a row, writing its
 * slice and price arrays as Arrays.toString text, and updates the rows already holding that number
 * or inserts a new one. loadAll queries every row, and readFromCursor rebuilds a map keyed by
 * phone number, using parseIntArray and parseDoubleArray to turn that text back into arrays. The
 * data methods get the database from ContactInfoDbHelper, while createTable, dropTable and the
 * add…Column methods change the schema on a database handed to them.
 */
package app.contactdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import app.premium.PremiumNumberInfo;

import com.orange.phone.multiservice.CallNumber;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Class to read and write the premium_number_table
 *
 * See {@link PremiumNumberColumns} for the list of columns and their names.
 *
 */
public class PremiumNumberTable {
    public static final String TAG = "g";

    public interface PremiumNumberColumns {
        /**
         * Projection used by loadAll. readFromCursor looks columns up by name, so the order here
         * does not matter, but every name it reads with getColumnIndexOrThrow must be listed or
         * that lookup throws IllegalArgumentException.
         */
        String[] columns = {
            "id",
            "phone_number",
            "last_update_time",
            "is_premium",
            "is_for_france",
            "tariff",
            "editor",
            "category",
            "color",
            "op_call_charged",
            "prices_slices",
            "prices_per_slice",
            "fixed_fee_slices",
            "fixed_fees_per_slice",
            "increment_cost",
            "type",
            "currency"
        };
    }

    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    public static volatile PremiumNumberTable instance = null;

    public static PremiumNumberTable getInstance() {
        // Test already created for performance
        if (instance == null) {
            // The class lock is taken only while instance is still null; the second check stops
            // two racing threads from both constructing one.
            synchronized (PremiumNumberTable.class) {
                // Test again in case it has been created in the mean time
                if (instance == null) {
                    instance = new PremiumNumberTable();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the premium number table in the SQLite database.
     *
     * @param db the SQLiteDatabase
     */
    public void createTable(SQLiteDatabase db) {
        // Booleans are stored as INTEGER 0 or 1, and the four slice and price columns hold the
        // array text that save produces.
        String createtableSql =
            "CREATE TABLE " + "premium_number_table" + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "phone_number TEXT NOT NULL,"
                + "last_update_time LONG,"
                + "is_premium INTEGER,"
                + "is_for_france INTEGER,"
                + "tariff TEXT,"
                + "editor TEXT,"
                + "category TEXT,"
                + "color TEXT,"
                + "op_call_charged DOUBLE,"
                + "prices_slices TEXT,"
                + "prices_per_slice TEXT,"
                + "fixed_fee_slices TEXT,"
                + "fixed_fees_per_slice TEXT,"
                + "increment_cost TEXT,"
                + "type TEXT,"
                + "currency TEXT"
                + ");";
        db.execSQL(createtableSql);
    }

    /**
     * Drops the premium number table in the SQLite database.
     *
     * @param db the SQLiteDatabase
     */
    public void dropTable(SQLiteDatabase db) {
        String dropTableSql = "DROP TABLE IF EXISTS " + "premium_number_table";
        db.execSQL(dropTableSql);
    }

    /**
     * Reverses Arrays.toString for a double array: "[0.5, 1.2]" loses its brackets, is split on ",
     * " and gives {0.5, 1.2}. Empty input and the text "null", which Arrays.toString writes for a
     * null array, both give null. An item that fails to parse becomes 0, so "[]" yields the
     * one-element array {0.0}, because splitting an empty string gives one empty item.
     */
    public static double[] parseDoubleArray(String doubleArrayString) {
        if (TextUtils.isEmpty(doubleArrayString) || doubleArrayString.equals("null")) {
            return null;
        }

        double[] results;

        String strippedArrayString  = doubleArrayString.replace("[", "");
               strippedArrayString  = strippedArrayString.replace("]", "");

        // The separator must be exactly a comma and a space, as Arrays.toString writes it; "1,2"
        // stays one item, fails to parse and is stored as 0.
        String[] items = strippedArrayString.split(", ");

        results = new double[items.length];

        for (int i = 0; i < results.length; i++) {
            try {
                results[i] = Double.parseDouble(items[i]);
            } catch (NumberFormatException nfe) {
                results[i] = 0;
            }
        }

        return results;
    }

    /**
     * Same parsing as parseDoubleArray, but for int: "[0, 3, 10]" gives {0, 3, 10}, "null" or
     * empty text gives null, and an item that fails to parse, such as "2.5", becomes 0.
     */
    public static int[] parseIntArray(String IntArrayString) {
        if (TextUtils.isEmpty(IntArrayString) || IntArrayString.equals("null")) {
            return null;
        }

        int[] results;

        String strippedArrayString = IntArrayString.replace("[", "");
               strippedArrayString = strippedArrayString.replace("]", "");

        String[] items = strippedArrayString.split(", ");

        results = new int[items.length];

        for (int i = 0; i < results.length; i++) {
            try {
                results[i] = Integer.parseInt(items[i]);

            } catch (NumberFormatException nfe) {
                results[i] = 0;
            }
        }

        return results;
    }

    /**
     * Reads from the cursor's current position to its end and builds one PremiumNumberInfo per
     * row, keyed by phone_number; if several rows share a number, the last one read wins. The
     * caller owns the cursor and closes it.
     */
    public final Map<String, PremiumNumberInfo> readFromCursor(Cursor cursor) {

        Map<String, PremiumNumberInfo> rewardCachedInfo = new HashMap<>();

        // Indexes are resolved once before the loop; the OrThrow lookups throw
        // IllegalArgumentException at once if the projection lacks a column.
        int isFranceIdx = cursor.getColumnIndexOrThrow("is_for_france");
        int isPremiumIdx = cursor.getColumnIndexOrThrow("is_premium");
        int lastUpdateTimeIdx = cursor.getColumnIndexOrThrow("last_update_time");
        int tariffIdx = cursor.getColumnIndexOrThrow("tariff");
        int editorIdx = cursor.getColumnIndexOrThrow("editor");
        int categoryIdx = cursor.getColumnIndexOrThrow("category");
        int colorIdx = cursor.getColumnIndexOrThrow("color");
        int opCallChargedIdx = cursor.getColumnIndexOrThrow("op_call_charged");
        int phoneNumberIdx = cursor.getColumnIndexOrThrow("phone_number");
        int costIdx = cursor.getColumnIndex("increment_cost");
        int typeIdx = cursor.getColumnIndex("type");

        while (cursor.moveToNext()) {
            PremiumNumberInfo premiumNumberInfo = new PremiumNumberInfo();

            premiumNumberInfo.isForFrance = cursor.getInt(isFranceIdx) == 1;
            premiumNumberInfo.isPremium = cursor.getInt(isPremiumIdx) == 1;

            premiumNumberInfo.createdAt = cursor.getLong(lastUpdateTimeIdx);
            premiumNumberInfo.tariff = cursor.getString(tariffIdx);
            premiumNumberInfo.editor = cursor.getString(editorIdx);
            premiumNumberInfo.category = cursor.getString(categoryIdx);
            premiumNumberInfo.tariffColor = cursor.getString(colorIdx);
            premiumNumberInfo.operatorCallCharged = cursor.getDouble(opCallChargedIdx);
            premiumNumberInfo.incrementCost = cursor.getInt(costIdx);
            premiumNumberInfo.type = cursor.getString(typeIdx);

            String pricesSlices = cursor.getString(cursor.getColumnIndexOrThrow("prices_slices"));

            // An empty column leaves the array field as PremiumNumberInfo initialises it; the text
            // "null" is turned into null by parseIntArray.
            if (!TextUtils.isEmpty(pricesSlices)) {
                premiumNumberInfo.minuteSlices = parseIntArray(pricesSlices);
            }

            String pricesPerSlices = cursor.getString(cursor.getColumnIndexOrThrow("prices_per_slice"));

            if (!TextUtils.isEmpty(pricesPerSlices)) {
                premiumNumberInfo.minutePrices = parseDoubleArray(pricesPerSlices);

                // An empty price list or a first price of -1 clears minuteSlices but keeps
                // minutePrices, so a row saved with prices "[-1.0]" comes back with no minute
                // slices.
                if (premiumNumberInfo.minutePrices != null && (premiumNumberInfo.minutePrices.length == 0 || premiumNumberInfo.minutePrices[0] == -1)) {
                    premiumNumberInfo.minuteSlices = null;
                }
            }

            String fixedFeesSlices = cursor.getString(cursor.getColumnIndexOrThrow("fixed_fee_slices"));

            if (!TextUtils.isEmpty(fixedFeesSlices)) {
                premiumNumberInfo.fixedFeeSlices = parseIntArray(fixedFeesSlices);
            }

            String fixedFeesPerSlices = cursor.getString(cursor.getColumnIndexOrThrow("fixed_fees_per_slice"));

            if (!TextUtils.isEmpty(fixedFeesPerSlices)) {
                premiumNumberInfo.fixedFeePrices = parseDoubleArray(fixedFeesPerSlices);

                // For fixed fees the same test clears the price array itself: "[-1.0, 2.0]" leaves
                // fixedFeePrices null, while fixedFeeSlices keeps its parsed values.
                if (premiumNumberInfo.fixedFeePrices != null && (premiumNumberInfo.fixedFeePrices.length == 0 || premiumNumberInfo.fixedFeePrices[0] == -1)) {
                    premiumNumberInfo.fixedFeePrices = null;
                }
            }
            premiumNumberInfo.currency = cursor.getString(cursor.getColumnIndexOrThrow("currency"));

            rewardCachedInfo.put(cursor.getString(phoneNumberIdx), premiumNumberInfo);
        }
        return rewardCachedInfo;
    }

    /**
     * Reads the whole table in one query. A null cursor is logged and gives an empty map, so the
     * result is never null unless the query or the read throws.
     */
    public Map<String, PremiumNumberInfo> loadAll(Context context) {
        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context).getReadableDatabase();

        Cursor cursor = db.query("premium_number_table", PremiumNumberColumns.columns, null, null, null, null, null);

        Map<String, PremiumNumberInfo> premiumstates;
        try {
            if (cursor != null) {
                premiumstates = readFromCursor(cursor);
            } else {
                Log.e(TAG, "Failed to read premium_number_table");
                premiumstates = new HashMap<>();
            }
        } finally {
            // Closed in finally, so the cursor is released even when readFromCursor throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        return premiumstates;
    }

    /**
     * Upserts by number.getNumber(): it tries an update and inserts only when no row matched.
     * last_update_time takes createdAt from the info, not the current time.
     */
    public void save(Context context, CallNumber number, PremiumNumberInfo premiumNumberInfo) {
        String formattedNumber = number.getNumber();
        Log.v(TAG, "Persisting premium number for number : " + formattedNumber +
                   " : " + premiumNumberInfo);

        ContentValues values = new ContentValues();

        values.put("phone_number", formattedNumber);
        values.put("is_for_france", premiumNumberInfo.isForFrance ? 1 : 0);
        values.put("is_premium", premiumNumberInfo.isPremium ? 1 : 0);

        values.put("last_update_time", premiumNumberInfo.createdAt);
        values.put("tariff", premiumNumberInfo.tariff);
        values.put("editor", premiumNumberInfo.editor);
        values.put("category", premiumNumberInfo.category);
        values.put("increment_cost", premiumNumberInfo.incrementCost);
        values.put("color", premiumNumberInfo.tariffColor);
        values.put("type", premiumNumberInfo.type);
        values.put("op_call_charged", premiumNumberInfo.operatorCallCharged);

        // Arrays.toString writes "null" for a missing array and "[a, b]" otherwise, which are
        // exactly the forms that parseIntArray and parseDoubleArray read back.
        values.put("prices_slices", Arrays.toString(premiumNumberInfo.minuteSlices));
        values.put("prices_per_slice", Arrays.toString(premiumNumberInfo.minutePrices));

        values.put("fixed_fee_slices", Arrays.toString(premiumNumberInfo.fixedFeeSlices));
        values.put("fixed_fees_per_slice", Arrays.toString(premiumNumberInfo.fixedFeePrices));

        values.put("currency", premiumNumberInfo.getCurrency());

        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context).getWritableDatabase();

        db.beginTransaction();
        try {
            final String premium_number_table = "premium_number_table";
            // Matches every row holding this number, because phone_number has no unique
            // constraint; count is the number of rows changed.
            int count = db.update(premium_number_table, values, "phone_number=?", new String[]{formattedNumber});

            if (count == 0) {
                db.insert(premium_number_table, null, values);
            }

            // Without this call, endTransaction rolls back the update or insert, so both
            // statements commit together or not at all.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes every row whose phone_number equals number.getNumber(); finding no row is not an
     * error.
     */
    public void remove(Context context, CallNumber number) {
        String formattedNumber = number.getNumber();
        Log.v(TAG, "Removing premium info for number : " + formattedNumber);

        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context).getWritableDatabase();

        db.beginTransaction();
        try {
            db.delete("premium_number_table", "phone_number=?", new String[]{formattedNumber});

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Upgrade step for a table that lacks increment_cost. SQLite rejects ADD COLUMN for a column
     * that already exists, so this must run only on such a table; existing rows get 0.
     */
    public void addIncrementCostColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE premium_number_table ADD COLUMN increment_cost INTEGER DEFAULT 0");
    }

    /**
     * Upgrade step for a table that lacks type; existing rows read it as NULL.
     */
    public void addTypeColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE premium_number_table ADD COLUMN type TEXT");
    }
}

/*
 * Keeps phone numbers with their spam type in top_spam_list_table, one row per number because the
 * number is the primary key. saveAll bulk-inserts a set of entries in one transaction, getSpamType
 * looks up one number, getEntryCount reports the size, and clearAll empties the table. Inserts do
 * not overwrite existing numbers, so a new type for a number already stored takes effect only
 * after clearAll.
 */
package app.contactdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.orange.phone.spam.SpamTypeEnum;

import app.topspam.NumberSpamType;

import com.orange.phone.multiservice.CallNumber;

import java.util.Set;

/**
 * Table used for top spam list
 */
public final class TopSpamListTable {
    public static final String TAG = "m";

    public static final String TOP_SPAM_LIST_TABLE = "top_spam_list_table";
    public static final String TOP_SPAM_LIST_TABLE_PHONE_NUMBER_COLUMN = "phone_number";

    public static final String TOP_SPAM_LIST_TABLE_SPAM_TYPE_COLUMN = "spam_type"; // Contains spam type enum value

    /**
     * Projection for getSpamType; this table has no id column.
     */
    public static final String[] COLUMNS = {
            TOP_SPAM_LIST_TABLE_PHONE_NUMBER_COLUMN,
            TOP_SPAM_LIST_TABLE_SPAM_TYPE_COLUMN,
    };

    public static void createTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE "
                + TOP_SPAM_LIST_TABLE
                + " ("
                + TOP_SPAM_LIST_TABLE_PHONE_NUMBER_COLUMN + " TEXT NOT NULL PRIMARY KEY,"
                + TOP_SPAM_LIST_TABLE_SPAM_TYPE_COLUMN + " INTEGER"
                + ");";
        db.execSQL(sql);
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TOP_SPAM_LIST_TABLE);
    }

    /**
     * Counts rows without loading them.
     */
    public static long getEntryCount(Context context) {
        return DatabaseUtils.queryNumEntries(
                ContactInfoDbHelper.getInstance(context.getApplicationContext()).getReadableDatabase(),
                TOP_SPAM_LIST_TABLE
        );
    }

    /**
     * Returns the stored type for the exact number, or NO_MATCH when there is no cursor or no row
     * for it.
     */
    public static SpamTypeEnum getSpamType(Context context, CallNumber callNumber) {
        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context.getApplicationContext()).getReadableDatabase();
        String whereClause = TOP_SPAM_LIST_TABLE_PHONE_NUMBER_COLUMN + "=?";
        String[] whereArgs = { callNumber.getNumber() };
        try(Cursor c = db.query(TOP_SPAM_LIST_TABLE, COLUMNS, whereClause, whereArgs, null, null, null)) {
            if ((c != null) && c.moveToFirst()) {
                int spamTypeColumnIndex = c.getColumnIndexOrThrow(TOP_SPAM_LIST_TABLE_SPAM_TYPE_COLUMN);
                return SpamTypeEnum.fromValue(c.getInt(spamTypeColumnIndex));
            }
        }
        return SpamTypeEnum.NO_MATCH;
    }

    /**
     * One ContentValues is reused, and both keys are overwritten on each pass, so no value carries
     * over between entries. SQLiteDatabase.insert returns -1 rather than throwing on a primary key
     * conflict, so a number already present keeps its old type while the rest of the batch still
     * commits. An empty set commits an empty transaction.
     */
    public static void saveAll(Context context, Set<NumberSpamType> numberSpamTypes) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context.getApplicationContext()).getWritableDatabase();

        db.beginTransaction();
        try {
            for (NumberSpamType n : numberSpamTypes) {
                values.put(TOP_SPAM_LIST_TABLE_PHONE_NUMBER_COLUMN, n.getCallNumber().getNumber());
                values.put(TOP_SPAM_LIST_TABLE_SPAM_TYPE_COLUMN, n.getSpamType().toInt());
                db.insert(TOP_SPAM_LIST_TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes all rows in one transaction, after which getEntryCount returns 0.
     */
    public static void clearAll(Context context) {
        Log.v(TAG, "Reset top spam list database content");

        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context).getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TOP_SPAM_LIST_TABLE, null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

}

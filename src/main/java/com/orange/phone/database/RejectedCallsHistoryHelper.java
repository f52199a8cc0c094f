/*
 * Keeps an append-only log of rejected calls in the shared database, one row per rejection with
 * number, time, rejection type and sphere id. It also provides the DDL that ContactInfoDbHelper
 * runs for that table. The convenience entry points fill in the type and the "default" sphere
 * before delegating to insertRejectedCall.
 */
package com.orange.phone.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public class RejectedCallsHistoryHelper {
    public static volatile RejectedCallsHistoryHelper INSTANCE = null;

    /**
     * Stored by ordinal in rejected_type, so DND stays in place and new types must be added at the
     * end to keep existing rows readable.
     */
    public enum RejectedType {
        @Deprecated() DND,
        SPHERE_DND,
        NOT_IN_AB,
        PRIVATE,
        COUNTRY,
        MALICIOUS_COMMUNITY,
        TELEMARKETING_COMMUNITY,
        MALICIOUS_USER,
        TELEMARKETING_USER,
        BLOCKED_LIST,
        NOT_IN_FAVORITE;
    }

    public static RejectedCallsHistoryHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RejectedCallsHistoryHelper();
        }
        return INSTANCE;
    }

    public void addBlockedListRejection(String phoneNumber) {
        addRejectedCall(phoneNumber, RejectedType.BLOCKED_LIST);
    }

    /**
     * Uses the sphere id "default", the same value addSphereIdColumn gives rows written before
     * that column existed.
     */
    public final void addRejectedCall(String phoneNumber, RejectedType rejectedType) {
        insertRejectedCall(phoneNumber, rejectedType, "default");
    }

    public final void insertRejectedCall(String phoneNumber, RejectedType rejectedType, String sphereId) {
        ContentValues values = new ContentValues();
        values.put("phone_number", phoneNumber);
        // Time of recording in epoch milliseconds.
        values.put("timestamp", System.currentTimeMillis());
        values.put("rejected_type", rejectedType.ordinal());
        values.put("sphere_id", sphereId);
        SQLiteDatabase db = ContactInfoDbHelper.getInstance().getWritableDatabase();
        // A single insert wrapped in a transaction; this class only appends rows and never updates
        // them.
        db.beginTransaction();
        try {
            db.insert("rejected_calls_history_table", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void createHistoryTable(SQLiteDatabase db) {
        // sphere_id is NOT NULL with no default here, so insertRejectedCall needs a non-null
        // sphereId.
        db.execSQL("CREATE TABLE " + "rejected_calls_history_table" + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "phone_number TEXT NOT NULL," +
                "timestamp LONG," +
                "rejected_type INTEGER," +
                "sphere_id TEXT NOT NULL" +
                ");");
    }

    public void dropHistoryTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + "rejected_calls_history_table");
    }

    public void addSphereIdColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + "rejected_calls_history_table" +
                " ADD COLUMN sphere_id TEXT DEFAULT 'default'");
    }
}

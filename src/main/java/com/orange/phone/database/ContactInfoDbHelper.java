/*
 * Opens the application's shared SQLite database and owns its schema lifecycle, delegating each
 * table's DDL to the table helpers. A fresh install runs createAllTables, which drops and then
 * recreates every table. An existing database is brought forward by onUpgrade, whose steps run in
 * ascending version order, each applying only when the old version predates it. BlockedHelper and
 * RejectedCallsHistoryHelper reach the database through getInstance, which builds the single
 * helper from the context supplied by AnalyticsManager.
 */
package com.orange.phone.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.contactdb.DatabaseMigrator;
import app.contactdb.ExternalProfileTable;
import app.contactdb.SearchHistoryTable;
import io.AnalyticsManager;

/**
 * Wrapper around database helper used by the application.
 *
 */
public class ContactInfoDbHelper extends SQLiteOpenHelper {

    public static final String TAG = "a";
    private static final String DATABASE_NAME = "contactInfo.db";
    /**
     * Raising this triggers onUpgrade on existing installs, so each raise needs a matching step
     * there and in createAllTables.
     */
    private static final int DATABASE_VERSION = 22;

    public static volatile ContactInfoDbHelper INSTANCE = null;

    public ContactInfoDbHelper(Context context, String databaseName, int databaseVersion) {
        super(context, databaseName, null, databaseVersion);
    }

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads once assigned.
     */
    public static ContactInfoDbHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (ContactInfoDbHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ContactInfoDbHelper(AnalyticsManager.getInstance().getContext(),
                            DATABASE_NAME, DATABASE_VERSION);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createAllTables(db);
    }

    public final void createAllTables(SQLiteDatabase db) {
        Log.v(TAG, "Creating tables");
        // Dropping first lets this rebuild the schema on a database that already has tables.
        dropAllTables(db);
        ExternalProfileTable.getInstance().createTable(db);
        BlockedHelper blockedHelper = BlockedHelper.getInstance();
        blockedHelper.createBlockedTable(db);
        blockedHelper.createCountriesTable(db);
        blockedHelper.createRangeTable(db);
        SearchHistoryTable.getInstance().createTable(db);
        RejectedCallsHistoryHelper.getInstance().createHistoryTable(db);
    }

    public final void dropAllTables(SQLiteDatabase db) {
        ExternalProfileTable.getInstance().dropTable(db);
        BlockedHelper.getInstance().dropTables(db);
        SearchHistoryTable.getInstance().dropTable(db);
        RejectedCallsHistoryHelper.getInstance().dropHistoryTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Very old databases are wiped and only blocked_table is recreated here; later steps
        // create the other tables because oldVersion still meets their conditions.
        if (oldVersion < 4) {
            dropAllTables(db);
            BlockedHelper.getInstance().createBlockedTable(db);
        }
        // Rebuilds blocked_table through a temporary copy that keeps only phone_number, is_blocked
        // and last_update_time; other columns are discarded and ids are reassigned.
        if (oldVersion < 8 && oldVersion >= 4) {
            final String TEMP_BLOCKED_TABLE = "temp_blocked_table";
            final String BLOCKED_TABLE = "blocked_table";
            // Rename to temp table
            db.execSQL("ALTER TABLE " + BLOCKED_TABLE + " RENAME TO " + TEMP_BLOCKED_TABLE);
            // create new table
            db.execSQL("CREATE TABLE " + BLOCKED_TABLE + " (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," + " " +
                    "phone_number TEXT NOT NULL," +
                    "is_blocked INTEGER," +
                    "last_update_time LONG" +
                    ")");
            // insert data into table
            db.execSQL("INSERT INTO " + BLOCKED_TABLE + " (" +
                    "phone_number,is_blocked,last_update_time" +
                    ") SELECT " +
                    "phone_number,is_blocked,last_update_time" + " FROM " + TEMP_BLOCKED_TABLE);
            // delete the temp table
            db.execSQL("DROP TABLE IF EXISTS " + TEMP_BLOCKED_TABLE);
        }
        if (oldVersion < 10) {
            ExternalProfileTable.getInstance().createTable(db);
        }
        if (oldVersion < 11) {
            DatabaseMigrator.migrate(db, AnalyticsManager.getInstance().getContext());
        }
        if (oldVersion < 12) {
            SearchHistoryTable.getInstance().createTable(db);
        }
        // Same schema as BlockedHelper.createCountriesTable, written inline.
        if (oldVersion < 13) {
            // create the blocked countries table
            db.execSQL("CREATE TABLE " + "blocked_countries_table" + " (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," + " " +
                    "country_code TEXT NOT NULL," +
                    "is_blocked INTEGER," +
                    "last_update_time LONG" +
                    ")");
        }

        if (oldVersion < 14) {
            RejectedCallsHistoryHelper.getInstance().createHistoryTable(db);
        }
        if (oldVersion < 15) {
            // Existing rows take the MANUAL cause from the column default.
            BlockedHelper.getInstance().addBlockedCauseColumn(db);
        }
        if (oldVersion < 16) {
            BlockedHelper.getInstance().createRangeTable(db);
        }
        // Lower bound 14: older databases got the history table at the version 14 step from
        // createHistoryTable, which already has sphere_id, so adding it again would raise a
        // duplicate column error.
        if (oldVersion >= 14 && oldVersion < 17) {
            RejectedCallsHistoryHelper.getInstance().addSphereIdColumn(db);
        }
        // Lower bound 10: older databases get ExternalProfileTable from the version 10 step of
        // this same upgrade, so these column additions run only for tables that existed before it.
        if (oldVersion >= 10 && oldVersion < 18) {
            ExternalProfileTable.getInstance().addExtDirColumns(db);
        }
        if (oldVersion >= 10 && oldVersion < 19) {
            ExternalProfileTable.getInstance().addPhotoUriColumn(db);
        }
        if (oldVersion >= 10 && oldVersion < 20) {
            ExternalProfileTable.getInstance().addDetailColumns(db);
        }
        if (oldVersion >= 10 && oldVersion < 21) {
            ExternalProfileTable.getInstance().addNameColumns(db);
        }
        if (oldVersion >= 10 && oldVersion < 22) {
            ExternalProfileTable.getInstance().addDepartmentColumn(db);
        }
    }
}

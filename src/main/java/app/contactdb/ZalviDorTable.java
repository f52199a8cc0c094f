/*
 * Caches directory details per phone number in reverse_directory_table, through one lazily created
 * shared instance: name, address, category, provider and image URLs, and several flags. save maps
 * a ZalviDorInfo onto a row, updates the rows holding that number or inserts a new one, then
 * dispatches a ZalviDorEvent. loadAll reads all rows, and readFromCursor turns each back into a
 * ZalviDorInfo keyed by phone number. getColumnDefinitions supplies the column list for
 * createTable, and the add…Column methods add columns to a table that lacks them.
 */
package app.contactdb;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import zalvidor.local.ZalviDorEvent;

import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.zalvidor.ZalviDorInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Silences the lint check on getColumnIndex results being used directly as cursor indexes, which
 * readFromCursor does for every field.
 */
@SuppressLint("Range")
public class ZalviDorTable {
    public static final String TAG = "i";

    /**
     * Projection for loadAll. readFromCursor reads columns by name, so the order here is free, but
     * each name it reads must be listed.
     */
    public interface ZalviDorColumns {
        String[] columns = {
            "id",
            "phone_number",
            "name",
            "street",
            "zip_code",
            "city",
            "category",
            "normalized_category",
            "is_business",
            "is_person",
            "is_caller_presentation",
            "provider",
            "provider_icon_url",
            "last_update_time",
            "modified_by_user",
            "small_profile_image_url",
            "medium_profile_image_url",
            "reason_for_call",
            "square_logo",
            "avatar_logo"
        };
    }

    /**
     * Volatile so that the unlocked check in getInstance sees a fully constructed object.
     */
    public static volatile ZalviDorTable instance = null;

    public static ZalviDorTable getInstance() {
        // Test already created for performance
        if (instance == null) {
            // The lock is taken only while instance is still null; the second check stops two
            // racing threads from both constructing one.
            synchronized (ZalviDorTable.class) {
                // Test again in case it has been created in the mean time
                if (instance == null) {
                    instance = new ZalviDorTable();
                }
            }
        }
        return instance;
    }

    /**
     * Column list shared with createTable, starting with a space and ending with ");". The name,
     * type and order must stay in step with ZalviDorColumns and the add…Column upgrade
     * methods.
     */
    public static String getColumnDefinitions() {
        return   " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "phone_number TEXT,"
                + "name TEXT,"
                + "street TEXT,"
                + "zip_code TEXT,"
                + "city TEXT,"
                + "category TEXT,"
                + "normalized_category TEXT,"
                + "is_business INTEGER,"
                + "is_person INTEGER,"
                + "is_caller_presentation INTEGER,"
                + "provider TEXT,"
                + "provider_icon_url TEXT,"
                + "last_update_time LONG,"
                + "modified_by_user INTEGER,"
                + "small_profile_image_url TEXT,"
                + "medium_profile_image_url TEXT,"
                + "reason_for_call TEXT,"
                + "square_logo TEXT,"
                + "avatar_logo TEXT"
                + ");";
    }

    /**
     * Creates the reverse directory table in the SQLite database.
     *
     * @param db the SQLiteDatabase
     */
    public void createTable(SQLiteDatabase db) {
        // Table name plus the shared column list make the complete CREATE TABLE statement.
        String createTableSql = "CREATE TABLE reverse_directory_table" + getColumnDefinitions();
        db.execSQL(createTableSql);
    }

    /**
     * Drops the reverse directory table in the SQLite database.
     * @param db the SQLiteDatabase
     */
    public void dropTable(SQLiteDatabase db) {
        String dropTableSql = "DROP TABLE IF EXISTS " + "reverse_directory_table";
        db.execSQL(dropTableSql);
    }

    /**
     * Reads from the cursor's current position to its end, and a null cursor gives an empty map.
     * The caller owns the cursor and closes it. Rows that share a phone number overwrite each
     * other, so the last one read wins.
     */
    public final Map<String, ZalviDorInfo> readFromCursor(Cursor cursor) {
        Map<String, ZalviDorInfo> rewardCachedInfo = new HashMap<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ZalviDorInfo zalviDorInfo = new ZalviDorInfo();

                String name = cursor.getString(cursor.getColumnIndex("name"));
                int modified_by_user = cursor.getInt(cursor.getColumnIndex("modified_by_user"));
                // Only a stored 1 sends the name through setNameFromUser; 0 or any other value
                // uses setName.
                if (modified_by_user == 1) {
                    zalviDorInfo.setNameFromUser(name);
                } else {
                    zalviDorInfo.setName(name);
                }
                zalviDorInfo.setStreet(cursor.getString(cursor.getColumnIndex("street")));
                zalviDorInfo.setZipCode(cursor.getString(cursor.getColumnIndex("zip_code")));
                zalviDorInfo.setCity(cursor.getString(cursor.getColumnIndex("city")));
                zalviDorInfo.setCategory(cursor.getString(cursor.getColumnIndex("category")));
                zalviDorInfo.setNormalizedCategory(
                        cursor.getString(cursor.getColumnIndex("normalized_category"))
                );
                zalviDorInfo.setProvider(cursor.getString(cursor.getColumnIndex("provider")));
                zalviDorInfo.setIconUrl(
                        cursor.getString(cursor.getColumnIndex("provider_icon_url"))
                );
                zalviDorInfo.setSmallProfileImageUrl(
                        cursor.getString(cursor.getColumnIndex("small_profile_image_url"))
                );
                zalviDorInfo.setMediumProfileImageUrl(
                        cursor.getString(cursor.getColumnIndex("medium_profile_image_url"))
                );
                zalviDorInfo.setReasonForCall(
                    cursor.getString(cursor.getColumnIndex("reason_for_call"))
                );
                zalviDorInfo.setSquareLogoUrl(
                    cursor.getString(cursor.getColumnIndex("square_logo"))
                );
                zalviDorInfo.setAvatarLogoUrl(
                    cursor.getString(cursor.getColumnIndex("avatar_logo"))
                );
                // Integer flags become booleans, and only 1 means true.
                zalviDorInfo.setBusiness(
                        cursor.getInt(cursor.getColumnIndex("is_business")) == 1
                );

                zalviDorInfo.setPersonal(
                        cursor.getInt(cursor.getColumnIndex("is_person")) == 1
                );

                zalviDorInfo.setLocal(
                        cursor.getInt(cursor.getColumnIndex("is_caller_presentation")) == 1
                );

                // Restores the write time that save recorded.
                zalviDorInfo.setLastUpdated(
                        cursor.getLong(cursor.getColumnIndex("last_update_time"))
                );
                rewardCachedInfo.put(
                        cursor.getString(cursor.getColumnIndex("phone_number")),
                        zalviDorInfo
                );
            }
        }
        return rewardCachedInfo;
    }

    /**
     * Queries every row. Try-with-resources closes the cursor on every exit and also accepts a
     * null cursor, which readFromCursor turns into an empty map.
     */
    public Map<String, ZalviDorInfo> loadAll(Context context) {
        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context).getReadableDatabase();

        Cursor cursor = db.query(
                "reverse_directory_table", ZalviDorColumns.columns,
                null, null, null, null, null
        );

        try (Cursor c = cursor) {
            Map<String, ZalviDorInfo> zalviDorInfos = readFromCursor(c);

            // An empty result is only logged; the empty map is still returned.
            if (zalviDorInfos.isEmpty()) {
                Log.v(TAG, "Get all reverse directory infos : no Result");
            }
            return zalviDorInfos;
        }
    }

    /**
     * Upserts the row for number.getNumber(), then passes a ZalviDorEvent to
     * ClientSettings.dispatchEvent. last_update_time is always the current wall-clock time, not a
     * value taken from zalviDorInfo.
     */
    public void save(Context context, CallNumber number, ZalviDorInfo zalviDorInfo) {
        String formattedNumber = number.getNumber();

        ContentValues values = new ContentValues();

        values.put("phone_number", formattedNumber);
        values.put("name", zalviDorInfo.getName());
        values.put("street", zalviDorInfo.getStreet());
        values.put("zip_code", zalviDorInfo.getZipCode());
        values.put("city", zalviDorInfo.getCity());
        values.put("category", zalviDorInfo.getCategory());
        values.put("small_profile_image_url", zalviDorInfo.getSmallProfileImageUrl());
        values.put("medium_profile_image_url", zalviDorInfo.getMediumProfileImageUrl());
        values.put("reason_for_call", zalviDorInfo.getReasonForCall());
        values.put("square_logo", zalviDorInfo.getSquareLogoUrl());
        values.put("avatar_logo", zalviDorInfo.getAvatarLogoUrl());
        values.put("normalized_category", zalviDorInfo.getNormalizedCategory());
        values.put("is_business", zalviDorInfo.isBusiness() ? 1 : 0);
        values.put("is_person", zalviDorInfo.isPersonal() ? 1 : 0);
        values.put("is_caller_presentation", zalviDorInfo.isLocal() ? 1 : 0);
        values.put("provider", zalviDorInfo.getProvider());
        values.put("provider_icon_url", zalviDorInfo.getIconUrl());
        values.put("last_update_time", System.currentTimeMillis());
        // Stored as 1 or 0; readFromCursor reads it back to choose between setNameFromUser and
        // setName.
        values.put("modified_by_user", zalviDorInfo.isModifiedByUser() ? 1 : 0);

        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context).getWritableDatabase();

        db.beginTransaction();
        try {
            // Updates every row with this number, because phone_number is not unique; the insert
            // runs only when no row matched.
            int count = db.update(
                    "reverse_directory_table", values,
                    "phone_number=?", new String[]{formattedNumber}
            );

            if (count == 0) {
                db.insert("reverse_directory_table", null, values);
            }

            // Marks the update or insert for commit; without this call, endTransaction rolls them
            // back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Reached only when the try block ends without an exception, because a throw inside it
        // propagates past this line after the rollback.
        ClientSettings.dispatchEvent(context, new ZalviDorEvent(number, zalviDorInfo));
    }

    /**
     * Deletes all rows for the number inside a transaction. Finding no row is not an error, and no
     * event is dispatched.
     */
    public void remove(Context context, CallNumber number) {
        String formattedNumber = number.getNumber();
        Log.v(TAG, "Removing reverse information for number : " + formattedNumber);

        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context).getWritableDatabase();

        db.beginTransaction();
        try {
            db.delete(
                "reverse_directory_table", "phone_number=?",
                new String[]{formattedNumber}
            );

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Upgrade step for a table that lacks is_caller_presentation. SQLite rejects ADD COLUMN for a
     * column that already exists, so this must run only on such a table; existing rows get 0.
     */
    public void addIsCallerPresentationColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE reverse_directory_table ADD COLUMN "
                + "is_caller_presentation INTEGER DEFAULT 0"
        );
    }

    public void addIsPersonColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE reverse_directory_table ADD COLUMN is_person INTEGER DEFAULT 0");
    }

    public void addModifiedByUserColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE reverse_directory_table ADD COLUMN modified_by_user INTEGER DEFAULT 0");
    }

    /**
     * Existing rows get the text UNKNOWN as their normalized category.
     */
    public void addNormalizedCategoryColumn(SQLiteDatabase db) {
        db.execSQL(
            "ALTER TABLE reverse_directory_table ADD COLUMN normalized_category TEXT"
                + " DEFAULT 'UNKNOWN'"
        );
    }

    /**
     * Two separate statements, because SQLite's ALTER TABLE adds one column at a time; existing
     * rows get NULL in both columns.
     */
    public void addProfileImageColumns(SQLiteDatabase db) {
        db.execSQL(
            "ALTER TABLE reverse_directory_table ADD COLUMN small_profile_image_url TEXT"
                + " DEFAULT NULL"
        );
        db.execSQL(
            "ALTER TABLE reverse_directory_table ADD COLUMN medium_profile_image_url TEXT"
                + " DEFAULT NULL"
        );
    }

    /**
     * Adds the three columns one statement at a time. If a later statement fails, the earlier
     * columns stay added unless the caller wraps this call in a transaction.
     */
    public void addLogoColumns(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE reverse_directory_table ADD COLUMN reason_for_call TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE reverse_directory_table ADD COLUMN square_logo TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE reverse_directory_table ADD COLUMN avatar_logo TEXT DEFAULT NULL");
    }
}

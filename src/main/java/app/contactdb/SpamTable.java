/*
 * Stores one spam verdict per phone number in spam_table and turns rows back into SpamStatus
 * objects. Reads go through loadSpamStatuses. It filters rows by last update time and by the
 * user-choice flag, then passes each cursor row to buildSpamStatus with column indexes resolved
 * once per query. saveSpamStatus updates the row for a number and inserts one only when no row
 * matched. removeSpamStatus deletes by number. All access uses the database from
 * ContactInfoDbHelper, and callers reach the shared object through getInstance.
 */
package app.contactdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.spam.SpamCategory;
import app.spam.SpamStatus;
import app.spam.SpamTypeMapper;

import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.spam.rangetype.RangeTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Table used to store spam information
 */
public class SpamTable {
    // Current spam status per phone number
    public static final String SPAM_TABLE = "spam_table";
    public static final String SPAM_TABLE_PHONE_NUMBER_COLUMN = "phone_number";
    public static final String SPAM_TABLE_IS_SPAM_COLUMN = "is_spam";
    public static final String SPAM_TABLE_IS_USER_CHOICE_COLUMN = "is_user_choice";
    /**
     * This column holds SpamStatus.mainSpamType as text; saveSpamStatus writes it and
     * buildSpamStatus reads it back.
     */
    public static final String SPAM_TABLE_MAIN_SPAM_TIME_COLUMN = "main_spam_time";
    public static final String SPAM_TABLE_POSITIVE_VOTES_COLUMN = "positive_votes";
    public static final String SPAM_TABLE_NEGATIVE_VOTES_COLUMN = "negative_votes";
    public static final String SPAM_TABLE_POSITIVE_33700_VOTES_COLUMN = "positive_33700_votes";
    public static final String SPAM_TABLE_POSITIVE_TOP_APPELANT_COLUMN = "positive_top_appelant";
    public static final String SPAM_TABLE_POSITIVE_STOP_SECRET_VOTES_COLUMN = "positive_stop_secret";
    /**
     * The three category columns hold one ratio per spam category. A zero or absent ratio means
     * buildSpamStatus leaves that category out.
     */
    public static final String SPAM_TABLE_TELEMARKETING_CATEGORY_COLUMN = "category_telemarketing";
    public static final String SPAM_TABLE_SCAM_CATEGORY_COLUMN = "category_scam";
    public static final String SPAM_TABLE_ACCEPTABLE_CATEGORY_COLUMN = "category_acceptable";
    public static final String SPAM_TABLE_RANGE_TYPE_COLUMN = "range_type"; // Contains range type enum value
    public static final String SPAM_TABLE_LAST_UPDATE_TIME_COLUMN = "last_update_time";

    /**
     * Projection used by loadSpamStatuses. Indexes are looked up by name, so the order here does
     * not matter, but every column read in buildSpamStatus must be listed or getColumnIndexOrThrow
     * throws.
     */
    public interface SpamTableColumns {
        String[] COLUMNS = {
                "id",
                SPAM_TABLE_PHONE_NUMBER_COLUMN,
                SPAM_TABLE_IS_SPAM_COLUMN,
                SPAM_TABLE_IS_USER_CHOICE_COLUMN,
                SPAM_TABLE_MAIN_SPAM_TIME_COLUMN,
                SPAM_TABLE_POSITIVE_VOTES_COLUMN,
                SPAM_TABLE_NEGATIVE_VOTES_COLUMN,
                SPAM_TABLE_POSITIVE_33700_VOTES_COLUMN,
                SPAM_TABLE_POSITIVE_TOP_APPELANT_COLUMN,
                SPAM_TABLE_POSITIVE_STOP_SECRET_VOTES_COLUMN,
                SPAM_TABLE_TELEMARKETING_CATEGORY_COLUMN,
                SPAM_TABLE_SCAM_CATEGORY_COLUMN,
                SPAM_TABLE_ACCEPTABLE_CATEGORY_COLUMN,
                SPAM_TABLE_RANGE_TYPE_COLUMN,
                SPAM_TABLE_LAST_UPDATE_TIME_COLUMN,
        };
    }

    public static final String TAG = "k";

    /**
     * Lazily created shared object; volatile together with the second null check inside the lock
     * makes concurrent first callers get the same, fully built object.
     */
    public static volatile SpamTable instance;

    public static SpamTable getInstance() {
        if (instance == null) {
            synchronized (SpamTable.class) {
                if (instance == null) {
                    instance = new SpamTable();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the table with no unique constraint on phone_number, so one row per number holds
     * only while writes go through saveSpamStatus. Columns declared LONG get NUMERIC affinity in
     * SQLite, so fractional category ratios are kept as reals.
     */
    public void createTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE "
                + SPAM_TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + SPAM_TABLE_PHONE_NUMBER_COLUMN + " TEXT NOT NULL,"
                + SPAM_TABLE_IS_SPAM_COLUMN + " INTEGER,"
                + SPAM_TABLE_IS_USER_CHOICE_COLUMN + " INTEGER,"
                + SPAM_TABLE_MAIN_SPAM_TIME_COLUMN + " TEXT,"
                + SPAM_TABLE_POSITIVE_VOTES_COLUMN + " INTEGER,"
                + SPAM_TABLE_NEGATIVE_VOTES_COLUMN + " INTEGER,"
                + SPAM_TABLE_POSITIVE_33700_VOTES_COLUMN + " INTEGER,"
                + SPAM_TABLE_POSITIVE_TOP_APPELANT_COLUMN + " INTEGER,"
                + SPAM_TABLE_POSITIVE_STOP_SECRET_VOTES_COLUMN + " INTEGER,"
                + SPAM_TABLE_TELEMARKETING_CATEGORY_COLUMN + " LONG,"
                + SPAM_TABLE_SCAM_CATEGORY_COLUMN + " LONG,"
                + SPAM_TABLE_ACCEPTABLE_CATEGORY_COLUMN + " LONG,"
                + SPAM_TABLE_RANGE_TYPE_COLUMN + " INTEGER,"
                + SPAM_TABLE_LAST_UPDATE_TIME_COLUMN + " LONG"
                + ");";
        db.execSQL(sql);
    }

    public void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + SPAM_TABLE);
    }

    /**
     * Returns a map from stored number to rebuilt status, or null when the query yields no cursor.
     * Only rows whose is_user_choice equals 1 or 0 as given by onlyUserChoice are selected, so
     * passing false excludes user choices rather than including them. With a null updateTimestamp
     * the bar is 0, so any row with a positive last_update_time passes.
     */
    public final Map<String, SpamStatus> loadSpamStatuses(Context context, Long updateTimestamp, boolean onlyUserChoice) {
        Map<String, SpamStatus> result = new HashMap<>();
        // updateTimestamp is a window length: with the clock at 10000 and a window of 3000, only
        // rows updated after 7000 are kept.
        long updateTime = updateTimestamp == null ? 0L : System.currentTimeMillis() - updateTimestamp;
        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context.getApplicationContext()).getReadableDatabase();

        String selection = SPAM_TABLE_LAST_UPDATE_TIME_COLUMN + " > ? AND " + SPAM_TABLE_IS_USER_CHOICE_COLUMN + " = ?";
        String[] selectionArgs = {String.valueOf(updateTime),
                onlyUserChoice ? String.valueOf(1) : String.valueOf(0) };

        try (Cursor c = db.query(SPAM_TABLE, SpamTableColumns.COLUMNS, selection, selectionArgs, null, null, null)) {
            if (c == null) {
                Log.e(TAG, "Failed to read spam_table");
                return null;
            }
            int isUserChoiceColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_IS_USER_CHOICE_COLUMN);
            int isSpamColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_IS_SPAM_COLUMN);
            int mainSpamTimeColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_MAIN_SPAM_TIME_COLUMN);
            int positiveVotesColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_POSITIVE_VOTES_COLUMN);
            int negativeVotesColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_NEGATIVE_VOTES_COLUMN);
            int positive33700VotesColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_POSITIVE_33700_VOTES_COLUMN);
            int positiveTopAppelantColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_POSITIVE_TOP_APPELANT_COLUMN);
            int positiveStopSecretVotesColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_POSITIVE_STOP_SECRET_VOTES_COLUMN);
            int lastUpdateTimeColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_LAST_UPDATE_TIME_COLUMN);
            int scamCategoryColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_SCAM_CATEGORY_COLUMN);
            int acceptableCategoryColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_ACCEPTABLE_CATEGORY_COLUMN);
            int telemarketingCategoryColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_TELEMARKETING_CATEGORY_COLUMN);
            int phoneNumberColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_PHONE_NUMBER_COLUMN);
            int rangeTypeColumnIndex = c.getColumnIndexOrThrow(SPAM_TABLE_RANGE_TYPE_COLUMN);

            // If two rows share a number, the one read later replaces the earlier entry in the
            // map, since both use the same key.
            while (c.moveToNext()) {
                    String e164Number = c.getString(phoneNumberColumnIndex);

                result.put(e164Number,
                        buildSpamStatus(context, e164Number, c,
                                isUserChoiceColumnIndex, isSpamColumnIndex, mainSpamTimeColumnIndex,
                                positiveVotesColumnIndex, negativeVotesColumnIndex,
                                positive33700VotesColumnIndex, positiveTopAppelantColumnIndex, positiveStopSecretVotesColumnIndex,
                                lastUpdateTimeColumnIndex, scamCategoryColumnIndex, acceptableCategoryColumnIndex, telemarketingCategoryColumnIndex, rangeTypeColumnIndex
                        ));
            }
        }
        return result;
    }

    /**
     * Same as loadSpamStatuses with no time window and onlyUserChoice false, so it returns only
     * rows not marked as user choice.
     */
    public Map<String, SpamStatus> getAllSpamStatuses(Context context) {
        return loadSpamStatuses(context, null, false);
    }

    /**
     * Returns only rows marked as user choice, with no time window.
     */
    public Map<String, SpamStatus> getUserChoiceSpamStatuses(Context context) {
        return loadSpamStatuses(context, null, true);
    }

    /**
     * Copies the current cursor row into a new SpamStatus whose number is the cache's normalized
     * form of e164Number, while the key in loadSpamStatuses stays the stored number. The cursor
     * must already sit on a row, and every index must come from that same cursor.
     */
    public final SpamStatus buildSpamStatus(Context context, String e164Number, Cursor c,
                                       int isUserChoiceColumnIndex, int isSpamColumnIndex, int mainSpamTimeColumnIndex,
                                       int positiveVotesColumnIndex, int negativeVotesColumnIndex,
                                       int positive33700VotesColumnIndex, int positiveTopAppelantColumnIndex, int positiveStopSecretVotesColumnIndex,
                                       int lastUpdateTimeColumnIndex, int scamCategoryColumnIndex, int acceptableCategoryColumnIndex, int telemarketingCategoryColumnIndex, int rangeTypeColumnIndex) {
        MultiserviceCache multiserviceCache = MultiserviceCache.getInstance(context);
        SpamStatus spamStatus = new SpamStatus(context, multiserviceCache.getNormalizedNumber(e164Number));
        // Flags are written as 1 or 0 by saveSpamStatus; any other stored value reads as false.
        spamStatus.isSpam = c.getInt(isSpamColumnIndex) == 1;
        spamStatus.userChoice = c.getInt(isUserChoiceColumnIndex) == 1;
        spamStatus.mainSpamType = c.getString(mainSpamTimeColumnIndex);
        spamStatus.positive = c.getInt(positiveVotesColumnIndex);
        spamStatus.negative = c.getInt(negativeVotesColumnIndex);
        spamStatus.positive33700 = c.getInt(positive33700VotesColumnIndex);
        spamStatus.positiveTopAppelant = c.getInt(positiveTopAppelantColumnIndex);
        spamStatus.positiveStopSecret = c.getInt(positiveStopSecretVotesColumnIndex);
        // range_type holds the int from RangeTypeEnum.toInt and is mapped back through fromValue.
        spamStatus.rangeType = RangeTypeEnum.fromValue(c.getInt(rangeTypeColumnIndex));
        spamStatus.lastUpdateTime = c.getLong(lastUpdateTimeColumnIndex);

        List<SpamCategory> categories = new ArrayList<>();

        // Scam, telemarketing and acceptable map to entries 0, 1 and 2 of
        // SpamTypeMapper.SPAM_TYPE_NAMES. Only ratios above zero become categories, so a row with
        // scam 0.4 and zero elsewhere yields a single scam category with ratio 0.4.
        float scamCategory = c.getFloat(scamCategoryColumnIndex);
        float acceptableCategory = c.getFloat(acceptableCategoryColumnIndex);
        float telemarketingCategory = c.getFloat(telemarketingCategoryColumnIndex);

        if(scamCategory > 0) {
            SpamCategory spamCategory = new SpamCategory();
            spamCategory.ratio = scamCategory;
            spamCategory.category = SpamTypeMapper.SPAM_TYPE_NAMES[0];
            categories.add(spamCategory);
        }

        if(telemarketingCategory > 0) {
            SpamCategory spamCategory = new SpamCategory();
            spamCategory.ratio = telemarketingCategory;
            spamCategory.category = SpamTypeMapper.SPAM_TYPE_NAMES[1];
            categories.add(spamCategory);
        }

        if(acceptableCategory > 0) {
            SpamCategory spamCategory = new SpamCategory();
            spamCategory.ratio = acceptableCategory;
            spamCategory.category = SpamTypeMapper.SPAM_TYPE_NAMES[2];
            categories.add(spamCategory);
        }

        // When no ratio is positive, the repartition keeps whatever the SpamStatus constructor set
        // instead of becoming an empty list.
        if(!categories.isEmpty()) {
            spamStatus.spamTypesRepartition = categories;
        }

        return spamStatus;
    }

    /**
     * Writes one status keyed by callNumber.getNumber(). It updates every row with that number and
     * inserts a row only when none matched, all in one transaction so the check and the insert
     * commit together. rangeType must be set, since its toInt value is stored.
     */
    public void saveSpamStatus(Context context, CallNumber callNumber, SpamStatus spamStatus) {
        String e164Number = callNumber.getNumber();
        Log.v(TAG, "Persisting spam status for number : " + e164Number + " : " + spamStatus.toString());

        ContentValues values = new ContentValues();
        values.put(SPAM_TABLE_PHONE_NUMBER_COLUMN, e164Number);
        values.put(SPAM_TABLE_IS_SPAM_COLUMN, spamStatus.isSpam ? 1 : 0);
        values.put(SPAM_TABLE_IS_USER_CHOICE_COLUMN, spamStatus.userChoice ? 1 : 0);
        values.put(SPAM_TABLE_MAIN_SPAM_TIME_COLUMN, spamStatus.mainSpamType);
        values.put(SPAM_TABLE_POSITIVE_VOTES_COLUMN, spamStatus.positive);
        values.put(SPAM_TABLE_NEGATIVE_VOTES_COLUMN, spamStatus.negative);
        values.put(SPAM_TABLE_POSITIVE_33700_VOTES_COLUMN, spamStatus.positive33700);
        values.put(SPAM_TABLE_POSITIVE_TOP_APPELANT_COLUMN, spamStatus.positiveTopAppelant);
        values.put(SPAM_TABLE_POSITIVE_STOP_SECRET_VOTES_COLUMN, spamStatus.positiveStopSecret);

        // Only categories present in the repartition are written. On update, category columns not
        // put here keep their previously stored ratios, and categories mapped to any other enum
        // value are not stored.
        List<SpamCategory> spamCategories = spamStatus.spamTypesRepartition;
        if (spamCategories != null) {
            for (SpamCategory category : spamCategories) {
                switch (SpamTypeMapper.fromName(category.category)) {
                    case SCAM:
                        values.put(SPAM_TABLE_SCAM_CATEGORY_COLUMN, category.ratio);
                        break;
                    case TELEMARKETING:
                        values.put(SPAM_TABLE_TELEMARKETING_CATEGORY_COLUMN, category.ratio);
                        break;
                    case ACCEPTABLE:
                        values.put(SPAM_TABLE_ACCEPTABLE_CATEGORY_COLUMN, category.ratio);
                        break;
                }
            }
        }

        values.put(SPAM_TABLE_RANGE_TYPE_COLUMN, spamStatus.rangeType.toInt());
        values.put(SPAM_TABLE_LAST_UPDATE_TIME_COLUMN, spamStatus.lastUpdateTime);

        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context.getApplicationContext()).getWritableDatabase();
        db.beginTransaction();
        try {
            String whereClause = SPAM_TABLE_PHONE_NUMBER_COLUMN + "=?";
            String[] whereArgs = { e164Number };
            int rowsUpdated = db.update(SPAM_TABLE, values, whereClause, whereArgs);
            // update returns the count of rows changed, so 0 means the number has no row yet.
            if (rowsUpdated == 0 ) {
                db.insert(SPAM_TABLE, null, values);
            }
            // Without this call endTransaction rolls back both the update and the insert.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes every row for the number in one transaction; a number with no row leaves the table
     * unchanged.
     */
    public void removeSpamStatus(Context context, CallNumber callNumber) {
        String e164Number = callNumber.getNumber();
        Log.v(TAG, "Removing spam status for number : " + e164Number);

        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context.getApplicationContext()).getWritableDatabase();
        db.beginTransaction();
        try {
            String whereClause = SPAM_TABLE_PHONE_NUMBER_COLUMN + "=?";
            String[] whereArgs = { e164Number };
            db.delete(SPAM_TABLE, whereClause, whereArgs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Adds range_type to a table created without it, and existing rows read 0 afterwards. SQLite
     * rejects the statement if the column already exists, so it applies only to such a table.
     */
    public void addRangeTypeColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + SPAM_TABLE + " ADD COLUMN " + SPAM_TABLE_RANGE_TYPE_COLUMN + " INTEGER DEFAULT 0");
    }
}

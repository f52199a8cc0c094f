/*
 * Moves spam statuses, reverse-directory entries and premium-number tariffs from an older SQLite
 * database into per-feature tables and into MultiserviceCache. migrate drives the work in a fixed
 * order: spam, then reverse directory, then premium numbers. Each loader queries one table with a
 * fixed column list and returns a map keyed by the raw phone_number string; migrate then
 * normalizes each key into a CallNumber and writes the value to a table singleton and to the
 * cache. The spam and reverse-directory loaders delete their source rows after reading, while a
 * missing table is logged and gives an empty map, so the other steps still run.
 */
package app.contactdb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import app.premium.PremiumNumberInfo;
import app.spam.SpamCategory;
import app.spam.SpamStatus;
import app.spam.SpamTypeMapper;

import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.zalvidor.ZalviDorInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public class DatabaseMigrator {
    /**
     * Used as the tag for every Log call in this class; it is set once by the static initializer
     * below.
     */
    public static final String LOG_TAG;

    static {
        LOG_TAG = "f";
    }

    /**
     * Projection for premium_number_table. readPremiumNumbers looks columns up by name, so the
     * order here does not matter, but every name it reads must be listed or getColumnIndexOrThrow
     * throws. The id column is selected but never read.
     */
    public interface PremiumNumberColumns {
        public static final String[] COLUMNS = {"id",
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
                "currency"};
    }

    /**
     * Projection for reverse_directory_table, matched by name in loadZalviDor; id is selected but
     * not read.
     */
    public interface ZalviDorColumns {
        public static final String[] COLUMNS = {"id",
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
                "last_update_time"};
    }

    /**
     * Projection for spam_table, whose column indexes loadSpamStatuses resolves once and passes to
     * buildSpamStatus for every row.
     */
    public interface SpamTableColumns {
        public static final String[] COLUMNS = {"id",
                "phone_number",
                "is_spam",
                "is_user_choice",
                "main_spam_time",
                "positive_votes",
                "negative_votes",
                "positive_33700_votes",
                "positive_top_appelant",
                "positive_stop_secret",
                "category_telemarketing",
                "category_scam",
                "category_acceptable",
                "last_update_time"};
    }

    /**
     * Parses a list stored as text, in the form "[a, b, c]", into doubles. The result is null for
     * null, empty or the literal text "null". For "[1.5, 2, x]" the brackets are removed, the
     * split gives "1.5", "2" and "x", and the result is {1.5, 2.0, 0.0}.
     */
    public static double[] parseDoubleArray(String str) {
        if (TextUtils.isEmpty(str) || str.equals("null")) {
            return null;
        }
        // The separator must be exactly a comma followed by one space: "1,2" stays a single token,
        // fails to parse and becomes 0.0. "[]" becomes "", which split turns into one empty token,
        // so the result is {0.0} rather than an empty array.
        String[] content = str.replace("[", "").replace("]", "").split(", ");
        double[] array = new double[content.length];
        for (int i = 0; i < array.length; i++) {
            try {
                array[i] = Double.parseDouble(content[i]);
            } catch (NumberFormatException e) {
                // A token that does not parse is stored as 0.0, so the array keeps the same length
                // as the token list instead of failing.
                array[i] = 0.0;
            }
        }
        return array;
    }

    /**
     * Reads every remaining row of the cursor into a map keyed by phone_number. Values are
     * PremiumNumberInfo objects, or null for rows without a tariff. The caller owns the cursor and
     * closes it.
     */
    public static Map<String, PremiumNumberInfo> readPremiumNumbers(Cursor cursor) {
        Map<String, PremiumNumberInfo> premiumInfos = new HashMap<>();
        // Fixed columns are resolved once before the loop. The four list columns and currency are
        // looked up by name inside the loop for each row.
        int isForFranceColumn = cursor.getColumnIndexOrThrow("is_for_france");
        int isPremiumColumn = cursor.getColumnIndexOrThrow("is_premium");
        int lastUpdateTimeColumn = cursor.getColumnIndexOrThrow("last_update_time");
        int tariffColumn = cursor.getColumnIndexOrThrow("tariff");
        int editorColumn = cursor.getColumnIndexOrThrow("editor");
        int categoryColumn = cursor.getColumnIndexOrThrow("category");
        int colorColumn = cursor.getColumnIndexOrThrow("color");
        int opChargeColumn = cursor.getColumnIndexOrThrow("op_call_charged");
        int phoneColumn = cursor.getColumnIndexOrThrow("phone_number");
        PremiumNumberInfo premiumNumberInfo;
        while (cursor.moveToNext()) {
            premiumNumberInfo = new PremiumNumberInfo();
            // Flags are stored as integers, and only the value 1 counts as true.
            premiumNumberInfo.isForFrance = cursor.getInt(isForFranceColumn) == 1;
            premiumNumberInfo.isPremium = cursor.getInt(isPremiumColumn) == 1;
            // The row's last_update_time is what becomes createdAt on the migrated object.
            premiumNumberInfo.createdAt = cursor.getLong(lastUpdateTimeColumn);
            premiumNumberInfo.tariff = cursor.getString(tariffColumn);
            premiumNumberInfo.editor = cursor.getString(editorColumn);
            premiumNumberInfo.category = cursor.getString(categoryColumn);
            premiumNumberInfo.tariffColor = cursor.getString(colorColumn);
            premiumNumberInfo.operatorCallCharged = cursor.getDouble(opChargeColumn);
            // The list columns hold text written in the bracketed form that parseIntArray and
            // parseDoubleArray expect. An empty value leaves the field at the default set by
            // PremiumNumberInfo.
            final String pricesSlices = cursor.getString(cursor.getColumnIndexOrThrow("prices_slices"));
            if (!TextUtils.isEmpty(pricesSlices)) {
                premiumNumberInfo.minuteSlices = parseIntArray(pricesSlices);
            }
            final String pricesPerSlice = cursor.getString(cursor.getColumnIndexOrThrow("prices_per_slice"));
            if (!TextUtils.isEmpty(pricesPerSlice)) {
                premiumNumberInfo.minutePrices = parseDoubleArray(pricesPerSlice);
                // An empty list or a leading -1 means there are no usable prices
                if (premiumNumberInfo.minutePrices != null
                        && (premiumNumberInfo.minutePrices.length == 0
                        || premiumNumberInfo.minutePrices[0] == -1.0)) {
                    premiumNumberInfo.minuteSlices = null;
                }
            }
            final String feeSlices = cursor.getString(cursor.getColumnIndexOrThrow("fixed_fee_slices"));
            if (!TextUtils.isEmpty(feeSlices)) {
                premiumNumberInfo.fixedFeeSlices = parseIntArray(feeSlices);
            }
            final String feesPerSlice = cursor.getString(cursor.getColumnIndexOrThrow("fixed_fees_per_slice"));
            if (!TextUtils.isEmpty(feesPerSlice)) {
                premiumNumberInfo.fixedFeePrices = parseDoubleArray(feesPerSlice);
                // Fee prices that parse to an empty array or start with -1.0 are dropped to null.
                // fixedFeeSlices is left as parsed.
                if (premiumNumberInfo.fixedFeePrices != null
                        && (premiumNumberInfo.fixedFeePrices.length == 0
                        || premiumNumberInfo.fixedFeePrices[0] == -1.0)) {
                    premiumNumberInfo.fixedFeePrices = null;
                }
            }
            premiumNumberInfo.currency = cursor.getString(cursor.getColumnIndexOrThrow("currency"));
            // Entries without a tariff are kept as null values
            if (TextUtils.isEmpty(premiumNumberInfo.tariff)) {
                premiumNumberInfo = null;
            }
            // Rows with the same phone_number overwrite each other, so the last row read wins. A
            // null phone_number becomes the HashMap's null key.
            premiumInfos.put(cursor.getString(phoneColumn), premiumNumberInfo);
        }
        return premiumInfos;
    }

    /**
     * Loads all premium rows, but unlike the other two loaders it does not delete them afterwards.
     */
    public static Map<String, PremiumNumberInfo> loadPremiumNumbers(SQLiteDatabase db) {
        // try-with-resources closes the cursor on every path, including when readPremiumNumbers
        // throws.
        try (Cursor cursor = db.query("premium_number_table", PremiumNumberColumns.COLUMNS, null, null, null, null, null)) {
            if (cursor == null) {
                Log.e(LOG_TAG, "Failed to read premium_number_table");
                return new HashMap<>();
            } else {
                return readPremiumNumbers(cursor);
            }
        } catch (SQLiteException exception) {
            Log.e(LOG_TAG, "No premium table");
            return new HashMap();
        }
    }

    /**
     * Reads every reverse-directory row into a map keyed by raw phone_number and then empties the
     * table. Any SQLiteException is logged, and whatever was read before it is still returned.
     */
    public static Map<String, ZalviDorInfo> loadZalviDor(SQLiteDatabase db) {
        Map<String, ZalviDorInfo> zalviDorInfos = new HashMap<>();
        try (Cursor cursor = db.query("reverse_directory_table", ZalviDorColumns.COLUMNS, null, null, null, null, null)) {
            // If the cursor is null, nothing is read, but the delete below still runs.
            if (cursor != null) {
                int nameColumn = cursor.getColumnIndexOrThrow("name");
                int streetColumn = cursor.getColumnIndexOrThrow("street");
                int zipCodeColumn = cursor.getColumnIndexOrThrow("zip_code");
                int cityColumn = cursor.getColumnIndexOrThrow("city");
                int categoryColumn = cursor.getColumnIndexOrThrow("category");
                int normalizedCategoryColumn = cursor.getColumnIndexOrThrow("normalized_category");
                int providerColumn = cursor.getColumnIndexOrThrow("provider");
                int providerUrlColumn = cursor.getColumnIndexOrThrow("provider_icon_url");
                int isBusinessColumn = cursor.getColumnIndexOrThrow("is_business");
                int isPersonColumn = cursor.getColumnIndexOrThrow("is_person");
                int isCallerPresentationColumn = cursor.getColumnIndexOrThrow("is_caller_presentation");
                int lastUpdateTimeColumn = cursor.getColumnIndexOrThrow("last_update_time");
                int phoneColumn = cursor.getColumnIndexOrThrow("phone_number");
                ZalviDorInfo zalviDorInfo;
                // Each row gets a fresh ZalviDorInfo; the three integer flags become true only
                // when they equal 1.
                while (cursor.moveToNext()) {
                    zalviDorInfo = new ZalviDorInfo();
                    zalviDorInfo.setName(cursor.getString(nameColumn));
                    zalviDorInfo.setStreet(cursor.getString(streetColumn));
                    zalviDorInfo.setZipCode(cursor.getString(zipCodeColumn));
                    zalviDorInfo.setCity(cursor.getString(cityColumn));
                    zalviDorInfo.setCategory(cursor.getString(categoryColumn));
                    zalviDorInfo.setNormalizedCategory(cursor.getString(normalizedCategoryColumn));
                    zalviDorInfo.setProvider(cursor.getString(providerColumn));
                    zalviDorInfo.setIconUrl(cursor.getString(providerUrlColumn));
                    zalviDorInfo.setBusiness(cursor.getInt(isBusinessColumn) == 1);
                    zalviDorInfo.setPersonal(cursor.getInt(isPersonColumn) == 1);
                    zalviDorInfo.setLocal(cursor.getInt(isCallerPresentationColumn) == 1);
                    zalviDorInfo.setLastUpdated(cursor.getLong(lastUpdateTimeColumn));
                    // A duplicate phone_number replaces the earlier entry in the map.
                    zalviDorInfos.put(cursor.getString(phoneColumn), zalviDorInfo);
                }
            }
            // This runs only after the query succeeded, so when the table is missing the delete is
            // skipped and the exception goes to the catch.
            db.delete("reverse_directory_table", null, null);
        } catch (SQLiteException exception) {
            Log.e(LOG_TAG, "No reverse directory table", exception);
        }
        return zalviDorInfos;
    }

    /**
     * Reads every spam row into a map keyed by raw phone_number and empties spam_table only when
     * the query returned a cursor. Errors give the map as filled so far.
     */
    public static Map<String, SpamStatus> loadSpamStatuses(Context context, SQLiteDatabase db) {
        Map<String, SpamStatus> spamStatuses = new HashMap<>();
        try (Cursor cursor = db.query("spam_table", SpamTableColumns.COLUMNS, null, null, null, null, null)) {
            // A null cursor returns the empty map without deleting anything.
            if (cursor == null) {
                Log.e(LOG_TAG, "Failed to read spam_table");
                return spamStatuses;
            } else {
                final int userChoiceColumn = cursor.getColumnIndexOrThrow("is_user_choice");
                final int isSpamColumn = cursor.getColumnIndexOrThrow("is_spam");
                final int mainTimeColumn = cursor.getColumnIndexOrThrow("main_spam_time");
                final int positiveColumn = cursor.getColumnIndexOrThrow("positive_votes");
                final int negativeColumn = cursor.getColumnIndexOrThrow("negative_votes");
                final int positive33700Column = cursor.getColumnIndexOrThrow("positive_33700_votes");
                final int positiveTaColumn = cursor.getColumnIndexOrThrow("positive_top_appelant");
                final int positiveSsColumn = cursor.getColumnIndexOrThrow("positive_stop_secret");
                final int lastUpdateColumn = cursor.getColumnIndexOrThrow("last_update_time");
                final int scamColumn = cursor.getColumnIndexOrThrow("category_scam");
                final int acceptableColumn = cursor.getColumnIndexOrThrow("category_acceptable");
                final int telemarketingColumn = cursor.getColumnIndexOrThrow("category_telemarketing");
                final int phoneColumn = cursor.getColumnIndexOrThrow("phone_number");
                // The column indexes resolved above are passed down, so buildSpamStatus does no
                // name lookups for each row.
                while (cursor.moveToNext()) {
                    final String phoneNumber = cursor.getString(phoneColumn);
                    SpamStatus buildSpamStatus = buildSpamStatus(context,
                            phoneNumber,
                            cursor,
                            userChoiceColumn,
                            isSpamColumn,
                            mainTimeColumn,
                            positiveColumn,
                            negativeColumn,
                            positive33700Column,
                            positiveTaColumn,
                            positiveSsColumn,
                            lastUpdateColumn,
                            scamColumn,
                            acceptableColumn,
                            telemarketingColumn);
                    spamStatuses.put(phoneNumber, buildSpamStatus);
                }
                // The table is cleared only after every row has been read into memory.
                db.delete("spam_table", null, null);
                return spamStatuses;
            }
        } catch (SQLiteException exception) {
            Log.e(LOG_TAG, "No spam table", exception);
            return spamStatuses;
        }
    }

    /**
     * Builds one SpamStatus from the cursor's current row; the caller must have positioned the
     * cursor already. The status is created with the number normalized through MultiserviceCache,
     * while the caller keeps the raw string as the map key.
     */
    public static SpamStatus buildSpamStatus(Context context,
                                             String phoneNumber,
                                             Cursor cursor,
                                             int userChoiceColumn,
                                             int isSpamColumn,
                                             int mainTimeColumn,
                                             int positiveColumn,
                                             int negativeColumn,
                                             int positive33700Column,
                                             int positiveTaColumn,
                                             int positiveSsColumn,
                                             int lastUpdateColumn,
                                             int scamColumn,
                                             int acceptableColumn,
                                             int telemarketingColumn) {
        // getInstance is called once per row; migrate obtains the same singleton to normalize
        // keys.
        MultiserviceCache multiserviceCache = MultiserviceCache.getInstance(context);
        SpamStatus spamStatus = new SpamStatus(
                context,
                multiserviceCache.getNormalizedNumber(phoneNumber)
        );

        // As with the other flags, only 1 reads as true.
        spamStatus.isSpam = cursor.getInt(isSpamColumn) == 1;
        spamStatus.userChoice = cursor.getInt(userChoiceColumn) == 1;
        spamStatus.mainSpamType = cursor.getString(mainTimeColumn);
        spamStatus.positive = cursor.getInt(positiveColumn);
        spamStatus.negative = cursor.getInt(negativeColumn);
        spamStatus.positive33700 = cursor.getInt(positive33700Column);
        spamStatus.positiveTopAppelant = cursor.getInt(positiveTaColumn);
        spamStatus.positiveStopSecret = cursor.getInt(positiveSsColumn);
        spamStatus.lastUpdateTime = cursor.getLong(lastUpdateColumn);

        // Category rates become SpamCategory entries only when greater than zero, added in the
        // order scam, telemarketing, acceptable, using SpamTypeMapper.SPAM_TYPE_NAMES indexes 0, 1
        // and 2.
        List<SpamCategory> categories = new ArrayList<>();
        float scamRate = cursor.getFloat(scamColumn);
        float acceptableRate = cursor.getFloat(acceptableColumn);
        float telemarketingRate = cursor.getFloat(telemarketingColumn);

        // Example: scam 0.6, telemarketing 0, acceptable 0.4 gives the list [scam 0.6, acceptable
        // 0.4]. A zero or negative rate adds nothing.
        if (scamRate > 0.0F) {
            SpamCategory spamCategory = new SpamCategory();
            spamCategory.ratio = scamRate;
            spamCategory.category = SpamTypeMapper.SPAM_TYPE_NAMES[0];
            categories.add(spamCategory);
        }

        if (telemarketingRate > 0.0F) {
            SpamCategory spamCategory = new SpamCategory();
            spamCategory.ratio = telemarketingRate;
            spamCategory.category = SpamTypeMapper.SPAM_TYPE_NAMES[1];
            categories.add(spamCategory);
        }

        if (acceptableRate > 0.0F) {
            SpamCategory spamCategory = new SpamCategory();
            spamCategory.ratio = acceptableRate;
            spamCategory.category = SpamTypeMapper.SPAM_TYPE_NAMES[2];
            categories.add(spamCategory);
        }

        // When all three rates are zero, spamTypesRepartition keeps whatever the SpamStatus
        // constructor set, instead of being given an empty list.
        if (!categories.isEmpty()) {
            spamStatus.spamTypesRepartition = categories;
        }

        return spamStatus;
    }

    /**
     * Integer version of parseDoubleArray, with the same input form and edge cases: "[60, 120]"
     * gives {60, 120}, and "[]" gives {0}.
     */
    public static int[] parseIntArray(String str) {
        if (TextUtils.isEmpty(str) || str.equals("null")) {
            return null;
        }
        String[] content = str.replace("[", "").replace("]", "").split(", ");
        int[] array = new int[content.length];
        for (int i = 0; i < array.length; i++) {
            try {
                array[i] = Integer.parseInt(content[i]);
            } catch (NumberFormatException e) {
                // A token that cannot be parsed, including a decimal such as "1.5" or a value
                // beyond int range, becomes 0.
                array[i] = 0;
            }
        }
        return array;
    }

    /**
     * Runs the three loaders in sequence and copies each result into its new table and into
     * MultiserviceCache. A loader that finds no table contributes nothing, and the later steps
     * still run.
     */
    public static void migrate(SQLiteDatabase database,
                               Context context) {
        Log.d(LOG_TAG, "Upgrading database content before migrating to multiservice database");

        Log.d(LOG_TAG, "Loading spam statuses");
        // Loading spam first also empties spam_table, so a repeated migrate finds no spam rows to
        // copy again.
        final Map<String, SpamStatus> statuses = loadSpamStatuses(context, database);
        Log.d(LOG_TAG, "Spam statuses count : " + statuses.size());

        MultiserviceCache multiserviceCache = MultiserviceCache.getInstance(context);
        SpamTable spamTable = SpamTable.getInstance();

        CallNumber callNumber;
        // Two raw keys that normalize to the same CallNumber are both written. HashMap iteration
        // order is unspecified, so which one the cache ends with is not determined.
        for (Map.Entry<String, SpamStatus> entry : statuses.entrySet()) {
            callNumber = multiserviceCache.getNormalizedNumber(entry.getKey());
            spamTable.saveSpamStatus(context, callNumber, entry.getValue());
            // The table write comes before the cache update for each entry, and the same order is
            // used for the other two data sets.
            multiserviceCache.setSpamStatus(callNumber, entry.getValue());
            Log.d(LOG_TAG, "Saved spam entry : " + entry.getValue());
        }

        Log.d(LOG_TAG, "Loading reverse directory entries");
        // Reverse-directory rows are deleted inside loadZalviDor before any of them are saved
        // here.
        Map<String, ZalviDorInfo> zalviDorInfos = loadZalviDor(database);
        Log.d(LOG_TAG, "Reverse info count : " + zalviDorInfos.size());

        // Same pattern as the spam loop: normalize the key, persist the value, then mirror it into
        // the cache.
        ZalviDorTable zalviDorTable = ZalviDorTable.getInstance();
        ZalviDorInfo zalviDorInfo;
        for (Map.Entry<String, ZalviDorInfo> entry : zalviDorInfos.entrySet()) {
            zalviDorInfo = entry.getValue();
            callNumber = multiserviceCache.getNormalizedNumber(entry.getKey());
            zalviDorTable.save(context, callNumber, zalviDorInfo);
            multiserviceCache.putZalviDorInfo(callNumber, zalviDorInfo);
            Log.d(LOG_TAG, "Saved reverse info entry : " + zalviDorInfo);
        }

        Log.d(LOG_TAG, "Loading premium number entries");
        // Premium rows whose tariff was empty arrive here as null values.
        final Map<String, PremiumNumberInfo> premiumNumberInfos = loadPremiumNumbers(database);
        Log.d(LOG_TAG, "Premium number count : " + premiumNumberInfos.size());

        PremiumNumberTable premiumNumberTable = PremiumNumberTable.getInstance();
        for (Map.Entry<String, PremiumNumberInfo> entry : premiumNumberInfos.entrySet()) {

            callNumber = multiserviceCache.getNormalizedNumber(entry.getKey());

            // Null entries from tariff-less rows are skipped. Their numbers are still normalized
            // above but nothing is saved or cached for them.
            if (entry.getValue() != null) {
                premiumNumberTable.save(context, callNumber, entry.getValue());
                multiserviceCache.setPremiumNumberInfo(callNumber, entry.getValue());

                Log.d(LOG_TAG, "Saved premium number entry : " + entry.getValue());
            }
        }

        Log.d(LOG_TAG, "Upgrading database ending");
    }
}

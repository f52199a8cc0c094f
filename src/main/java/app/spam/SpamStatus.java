/*
 * Holds the spam verdict for one phone number, built in one of three ways: from an offline status
 * kept in app settings, from a given spam type and time, or from a server JSON result with vote
 * counts and per-category ratios. getSpamType turns the flags into a SpamTypeEnum, and noData and
 * error take precedence over everything else. compareTo orders statuses newest first.
 * SpamStatusFetcher builds the JSON and offline forms and sets error when no offline status
 * exists.
 */
package app.spam;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import appsettings.AppSettings;

import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.spam.SpamTypeEnum;
import com.orange.phone.spam.rangetype.RangeTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpamStatus implements Comparable<SpamStatus> {

    public static final String TAG = SpamStatusFetcher.class.getSimpleName();

    /**
     * getSpamType reads mainSpamType only when this flag or userChoice is true.
     */
    public boolean isSpam;
    public long lastUpdateTime;
    public int positive;
    /**
     * Optional in the JSON; it stays 0 when absent, and a -1 from the server is mapped to 0.
     */
    public int positive33700;
    public int positiveTopAppelant;
    public int positiveStopSecret;
    public int negative;
    public String mainSpamType;
    public boolean userChoice;
    /**
     * Null for JSON-built statuses, and possibly null from app settings; hasOfflineStatus reports
     * which case applies.
     */
    public final SpamTypeEnum offLineStatus;
    /**
     * Only the JSON constructor fills this list, so getRatioPercent and toString allow for null.
     */
    public List<SpamCategory> spamTypesRepartition;
    public RangeTypeEnum rangeType;

    /**
     * Neither flag is set by a constructor here; SpamStatusFetcher.offlineStatuses sets error.
     */
    public boolean noData, error;

    public SpamStatus(Context context, CallNumber number) {
        AppSettings appSettings = AppSettings.getInstance();
        offLineStatus = appSettings.getOfflineStatus(context, number);
        Log.d(TAG, "SpamStatus offLineStatus=" + offLineStatus + " for number=" + number);
        // A missing or NO_DATA offline status is treated as not spam, with type name UNKNOWN and
        // the current wall-clock time. Otherwise the time comes from app settings.
        if (offLineStatus == null || offLineStatus == SpamTypeEnum.NO_DATA) {
            isSpam = false;
            lastUpdateTime = System.currentTimeMillis();
            mainSpamType = SpamTypeEnum.UNKNOWN.toString();
        } else {
            isSpam = offLineStatus.isSpam();
            lastUpdateTime = appSettings.getCurrentTime();
            mainSpamType = offLineStatus.name();
        }
        // UNDEFINED makes SpamPolicy.resolveRangeType fall back to the caller's feature range.
        rangeType = RangeTypeEnum.UNDEFINED;
    }

    public SpamStatus(SpamTypeEnum spamType, long lastUpdateTime){
        this.offLineStatus = spamType;
        this.lastUpdateTime = lastUpdateTime;
        // Only SCAM, TELEMARKETING and ACCEPTABLE count as spam, so NO_DATA gives false. spamType
        // must be non-null because name() is called on it.
        this.isSpam = spamType == SpamTypeEnum.SCAM || spamType == SpamTypeEnum.TELEMARKETING || spamType == SpamTypeEnum.ACCEPTABLE;
        this.mainSpamType = spamType.name();
        rangeType = RangeTypeEnum.UNDEFINED;
    }

    public SpamStatus(JSONObject json) throws JSONException {
        offLineStatus = null;
        // Only the exact string "true" counts; any other text, such as "TRUE", means not spam.
        isSpam = "true".equals(json.getString("isSpam"));
        negative = json.getInt("negative");
        positive = json.getInt("positive");
        positiveTopAppelant = json.getInt("positiveTopappelant");
        // A -1 count is mapped to 0.
        if (positiveTopAppelant == -1) {
            positiveTopAppelant = 0;
        }
        positiveStopSecret = json.getInt("positiveStopsecret");
        if (positiveStopSecret == -1) {
            positiveStopSecret = 0;
        }
        mainSpamType = json.getString("mainSpamType");
        if (json.has("positive33700")) {
            positive33700 = json.getInt("positive33700");
        }
        if (positive33700 == -1) {
            positive33700 = 0;
        }
        // The timestamp is the time of parsing, not a time sent by the server.
        lastUpdateTime = System.currentTimeMillis();

        Log.d(TAG, "getSpamStatus() : [16843240," + isSpam + "," + negative + ", " +
                positive + ", " + mainSpamType + ", " + positive33700 + "]");

        // The breakdown array is required: if it is missing, a JSONException aborts the whole
        // status.
        JSONArray spamtypes = json.getJSONArray("spamTypesRepartition");
        spamTypesRepartition = new ArrayList<>(spamtypes.length());
        for (int i = 0; i < spamtypes.length(); i++) {
            JSONObject object = spamtypes.getJSONObject(i);
            SpamCategory category = new SpamCategory(object);
            Log.d(TAG, "getSpamStatus() :  - [" + category.category + "," + category.ratio + "]");
            spamTypesRepartition.add(category);
        }
        if (json.has("rangeType")) {
            RangeTypeEnum rangeType;
            // The range may come as a string or as a number; if reading it as a string throws, it
            // is read as an int instead.
            try {
                rangeType = RangeTypeEnum.fromValue(json.getString("rangeType"));
            } catch (JSONException e) {
                rangeType = RangeTypeEnum.fromValue(json.getInt("rangeType"));
            }
            this.rangeType = rangeType;
        } else {
            this.rangeType = RangeTypeEnum.UNDEFINED;
        }
    }

    @Override
    public int compareTo(SpamStatus that) {
        // The comparison is negated so newer statuses sort first: times 200 and 100 sort as 200,
        // then 100.
        return -Long.compare(this.lastUpdateTime, that.lastUpdateTime);
    }

    /**
     * Returns the ratio of the first category with exactly this name as a rounded percent, so 0.42
     * gives 42. It returns 0 when the list is null or no category matches.
     */
    public int getRatioPercent(String type) {
        if (spamTypesRepartition != null) {
            for (SpamCategory category : spamTypesRepartition) {
                if (category.category.equals(type)) return Math.round(category.ratio * 100);
            }
        }
        return 0;
    }

    /**
     * positiveTopAppelant and positiveStopSecret are not counted.
     */
    public int getTotalVotes(){
        return positive + positive33700 + negative;
    }

    /**
     * Checks run in order: noData, then error, then the mapped mainSpamType if spam or chosen by
     * the user. For example, isSpam false with userChoice true and "SCAM" gives SCAM; otherwise
     * the result is UNKNOWN.
     */
    public SpamTypeEnum getSpamType(){
        if(noData)
            return SpamTypeEnum.NO_DATA;

        if(error)
            return SpamTypeEnum.ERROR;

        if(isSpam || userChoice)
            return SpamTypeMapper.fromName(mainSpamType);

        return SpamTypeEnum.UNKNOWN;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SpamStatus)) {
            return false;
        }
        SpamStatus that = (SpamStatus) obj;
        // offLineStatus and spamTypesRepartition are ignored; hashCode uses the same fields, so
        // equal statuses hash alike.
        return this.positive == that.positive
                && this.positive33700 == that.positive33700
                && this.positiveTopAppelant == that.positiveTopAppelant
                && this.positiveStopSecret == that.positiveStopSecret
                && this.negative == that.negative
                && TextUtils.equals(this.mainSpamType, that.mainSpamType)
                && this.isSpam == that.isSpam
                && this.userChoice == that.userChoice
                && this.noData == that.noData
                && this.error == that.error
                && this.rangeType == that.rangeType
                && this.lastUpdateTime == that.lastUpdateTime;
    }
    public boolean hasOfflineStatus() {
        return offLineStatus != null;
    }

    @Override
    public int hashCode() {
        int result = positive;
        result = 31 * result + positive33700;
        result = 31 * result + positiveTopAppelant;
        result = 31 * result + positiveStopSecret;
        result = 31 * result + negative;
        result = 31 * result + (mainSpamType != null ? mainSpamType.hashCode() : 0);
        result = 31 * result + (isSpam ? 1 : 0);
        result = 31 * result + (userChoice ? 1 : 0);
        result = 31 * result + (noData ? 1 : 0);
        result = 31 * result + (error ? 1 : 0);
        // The cast keeps only the low 32 bits of the time.
        result = 31 * result + (int) lastUpdateTime;
        result = 31 * result + rangeType.ordinal();

        return result;
    }

    @Override
    public String toString() {

        // noData and error replace the whole description with a single word.
        if (noData)
            return "NoData";

        if (error)
            return "Error";

        String result = "isSpam " + isSpam + ", "
                + "lastUpdateTime " + lastUpdateTime + ", "
                + "positive " + positive + ", "
                + "positive33700 " + positive33700 + ", "
                + "positiveStopSecret " + positiveStopSecret + ", "
                + "positiveTopAppelant " + positiveTopAppelant + ", "
                + "negative " + negative + ", "
                + "mainSpamType " + mainSpamType + ", "
                + "userChoice " + userChoice + ", "
                + "offLineStatus " + offLineStatus + ", "
                + "rangeType " + rangeType
        ;

        // The breakdown is appended only for statuses that have one, which here means JSON-built
        // ones.
        if (spamTypesRepartition != null) {
            StringBuilder sb = new StringBuilder(result);
            sb.append(" , ");
            sb.append("spamTypesRepartition ");
            for (SpamCategory category : spamTypesRepartition) {
                sb.append("[");
                sb.append(category.category);
                sb.append(", ");
                sb.append(category.ratio);
                sb.append("]");
            }
            result = sb.toString();
        }
        return result;
    }
}

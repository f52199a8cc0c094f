/*
 * Holds the premium-rate tariff data for one phone number, built from a server JSON object, from a
 * Parcel, or empty for use as a failure marker. The JSON constructor reads the text fields and two
 * price tables, per-minute and fixed-fee. Each table is a pair of parallel slice and price arrays
 * that are validated to be both present with equal length, or both null. It then derives isPremium
 * and isForFrance from the tariff, category, colour and type strings using the static matchers.
 * writeToParcel and the Parcel constructor must keep the same field order. equals and hashCode
 * cover the parsed fields and parseFailed, but not createdAt.
 */
package app.premium;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PremiumNumberInfo
    implements Parcelable
{

    public static final String TAG = "b";
    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the order
     * writeToParcel writes them.
     */
    public static final android.os.Parcelable.Creator<PremiumNumberInfo> CREATOR = new android.os.Parcelable.Creator<PremiumNumberInfo>() {

        public PremiumNumberInfo createFromParcel(Parcel parcel)
        {
            return new PremiumNumberInfo(parcel);
        }

        public PremiumNumberInfo[] newArray(int size)
        {
            return new PremiumNumberInfo[size];
        }
    };
    /**
     * Starts as true in every constructor; only the JSON constructor recomputes it from the tariff
     * colour.
     */
    public boolean isForFrance;
    public boolean isPremium;
    public String category;
    public String currency;
    public int incrementCost;
    /**
     * Holds the per-minute table. Index i of minuteSlices pairs with index i of minutePrices, so
     * after validation the two arrays are both null or the same length.
     */
    public int minuteSlices[];
    /**
     * Holds the fixed-fee table. Index i of fixedFeeSlices pairs with index i of fixedFeePrices,
     * under the same rule as the per-minute arrays.
     */
    public int fixedFeeSlices[];
    public double minutePrices[];
    public double fixedFeePrices[];
    public String tariff;
    public String editor;
    public String tariffColor;
    public String type;
    /**
     * Set by callers on failure markers. It is neither written to nor read from a Parcel, so it
     * comes back false after a round trip.
     */
    public boolean parseFailed;
    /**
     * Records the construction time, including when an instance is rebuilt from a Parcel. It is
     * not parceled and not compared in equals.
     */
    public long createdAt;
    public double operatorCallCharged;

    public PremiumNumberInfo()
    {
        incrementCost = 0;
        operatorCallCharged = 0.0D;
        isForFrance = true;
        createdAt = System.currentTimeMillis();
    }

    public PremiumNumberInfo(JSONObject jsonobject)
    {
        incrementCost = 0;
        operatorCallCharged = 0.0D;
        isForFrance = true;
        createdAt = System.currentTimeMillis();
        // optString yields an empty string for a missing key, so an absent tariff makes hasTariff
        // false rather than throwing.
        tariff = jsonobject.optString("tariff");
        editor = jsonobject.optString("editor");
        category = jsonobject.optString("category");
        tariffColor = jsonobject.optString("tariffColor");
        type = jsonobject.optString("type");
        // A missing or non-numeric incrementCost reads as 0.
        incrementCost = jsonobject.optInt("incrementCost");
        try
        {
            // A missing servicePrice object or array jumps to the catch, which logs the error and
            // lets parsing continue with the fixed-fee table.
            JSONObject servicePrice = jsonobject.getJSONObject("servicePrice");
            minuteSlices = parseInts(servicePrice.getJSONArray("slice"));
            minutePrices = parseDoubles(servicePrice.getJSONArray("price"));
            // An empty price list, or a first price whose raw bits equal -1L, drops the slices.
            // validateMinutes then clears the prices as well; for example, prices [] leaves both
            // arrays null. Because of this, a table that survives JSON parsing is never empty.
            if (minutePrices != null && (minutePrices.length == 0 || Double.doubleToRawLongBits(minutePrices[0]) == -1L))
            {
                minuteSlices = null;
            }
            validateMinutes();
        }
        catch (JSONException e)
        {
            Log.e(TAG, "Could not parse JSON", e);
        }
        try
        {
            JSONObject serviceFixedFee = jsonobject.getJSONObject("serviceFixedfee");
            fixedFeeSlices = parseInts(serviceFixedFee.getJSONArray("slice"));
            fixedFeePrices = parseDoubles(serviceFixedFee.getJSONArray("price"));
            if (fixedFeePrices != null && (fixedFeePrices.length == 0 || Double.doubleToRawLongBits(fixedFeePrices[0]) == -1L))
            {
                fixedFeeSlices = null;
            }
            validateFixedFee();
        }
        catch (JSONException e)
        {
            Log.e(TAG, "Could not parse JSON", e);
        }
        // optDouble gives NaN when the key is missing, and equals treats two NaN values as equal.
        operatorCallCharged = jsonobject.optDouble("operatorCallCharged");
        boolean flag;
        // Any one signal marks the number as premium. For example, an empty tariff with category
        // "extraCost" still yields isPremium true.
        if (hasTariff() || isEcallM2m() || hasExtraCost() || isSatellitePremium())
        {
            flag = true;
        } else
        {
            flag = false;
        }
        isPremium = flag;
        // Overrides the default of true. Only a grey, green or raspberry tariff colour keeps it
        // true, so an empty colour gives false.
        if (isGreyOrGreen() || isTariffRaspberry())
        {
            flag = true;
        } else
        {
            flag = false;
        }
        isForFrance = flag;
        try
        {
            // A missing currency falls back to the euro sign.
            currency = jsonobject.getString("currency");
        }
        catch (JSONException e)
        {
            currency = "\u20AC";
        }
        Log.d(TAG, toString());
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. parseFailed is not read and
     * stays false.
     */
    public PremiumNumberInfo(Parcel parcel)
    {
        incrementCost = 0;
        operatorCallCharged = 0.0D;
        isForFrance = true;
        createdAt = System.currentTimeMillis();
        tariff = parcel.readString();
        editor = parcel.readString();
        category = parcel.readString();
        tariffColor = parcel.readString();
        type = parcel.readString();
        operatorCallCharged = parcel.readDouble();
        boolean forFrance;
        boolean premium;
        // Booleans travel as ints, and any value other than 1 reads as false.
        if (parcel.readInt() == 1)
        {
            forFrance = true;
        } else
        {
            forFrance = false;
        }
        isForFrance = forFrance;
        if (parcel.readInt() == 1)
        {
            premium = true;
        } else
        {
            premium = false;
        }
        isPremium = premium;
        currency = parcel.readString();
        incrementCost = parcel.readInt();
        int minuteCount = parcel.readInt();
        // A count of 0 means no table was written. Otherwise both arrays are sized to the count,
        // which writeToParcel takes from the slice length; validation keeps the price array the
        // same length.
        if (minuteCount > 0)
        {
            minuteSlices = new int[minuteCount];
            minutePrices = new double[minuteCount];
            parcel.readIntArray(minuteSlices);
            parcel.readDoubleArray(minutePrices);
        }
        int fixedFeeCount = parcel.readInt();
        if (fixedFeeCount > 0)
        {
            fixedFeeSlices = new int[fixedFeeCount];
            fixedFeePrices = new double[fixedFeeCount];
            parcel.readIntArray(fixedFeeSlices);
            parcel.readDoubleArray(fixedFeePrices);
        }
    }

    /**
     * Colour matchers compare case-sensitively and return false for null.
     */
    public static boolean isGrey(String s)
    {
        return "grey".equals(s);
    }

    public static boolean isGreen(String s)
    {
        return "green".equals(s);
    }

    /**
     * Unlike the colour checks, this comparison ignores case; null or empty input gives false.
     */
    public static boolean isEcallM2mNumber(String s)
    {
        if (!TextUtils.isEmpty(s) && "ecall m2m number".equalsIgnoreCase(s))
        {
            return true;
        } else
        {
            return false;
        }
    }

    public static boolean isRaspberry(String s)
    {
        return "raspberry".equals(s);
    }

    /**
     * Compares case-insensitively; null or empty input gives false.
     */
    public static boolean isSatellite(String s)
    {
        if (!TextUtils.isEmpty(s) && "satellite".equalsIgnoreCase(s))
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Enforces the pairing rule: a missing side clears the other side, and unequal lengths clear
     * both. For example, slices [1,2] with prices [0.5] end as two nulls.
     */
    public final void validateFixedFee()
    {
        if (fixedFeeSlices == null)
        {
            fixedFeePrices = null;
        }
        if (fixedFeePrices == null)
        {
            fixedFeeSlices = null;
        }
        if (fixedFeeSlices != null && fixedFeeSlices.length != fixedFeePrices.length)
        {
            fixedFeeSlices = null;
            fixedFeePrices = null;
        }
    }

    /**
     * Applies the same pairing rule as validateFixedFee to the per-minute arrays.
     */
    public final void validateMinutes()
    {
        if (minuteSlices == null)
        {
            minutePrices = null;
        }
        if (minutePrices == null)
        {
            minuteSlices = null;
        }
        if (minuteSlices != null && minuteSlices.length != minutePrices.length)
        {
            minuteSlices = null;
            minutePrices = null;
        }
    }

    public String getCurrency()
    {
        return currency;
    }

    /**
     * Matches either of two category values, ignoring case.
     */
    public boolean hasExtraCost()
    {
        if (!TextUtils.isEmpty(category) && ("extraCost".equalsIgnoreCase(category) || "possibleExtraCost".equalsIgnoreCase(category)))
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Returns 0 because the parceled data holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public boolean isGreyOrGreen()
    {
        return isTariffGrey() || isTariffGreen();
    }

    /**
     * Compares arrays by content and doubles with Double.compare, so NaN charges compare equal.
     * createdAt is left out, so two instances built at different times can still be equal.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof PremiumNumberInfo))
        {
            return false;
        } else
        {
            PremiumNumberInfo that = (PremiumNumberInfo) obj;
            return parseFailed == that.parseFailed && isPremium == that.isPremium && incrementCost == that.incrementCost && Double.compare(that.operatorCallCharged, operatorCallCharged) == 0 && isForFrance == that.isForFrance && Objects.equals(tariff, that.tariff) && Objects.equals(editor, that.editor) && Objects.equals(category, that.category) && Objects.equals(tariffColor, that.tariffColor) && Objects.equals(type, that.type) && Arrays.equals(minuteSlices, that.minuteSlices) && Arrays.equals(minutePrices, that.minutePrices) && Arrays.equals(fixedFeeSlices, that.fixedFeeSlices) && Arrays.equals(fixedFeePrices, that.fixedFeePrices) && Objects.equals(currency, that.currency);
        }
    }

    public boolean isTariffGrey()
    {
        return isGrey(tariffColor);
    }

    public boolean isTariffGreen()
    {
        return isGreen(tariffColor);
    }

    /**
     * Hashes the same fields that equals compares. The arrays are folded in separately with
     * Arrays.hashCode so that their contents, not their identities, affect the hash.
     */
    public int hashCode()
    {
        return (((Objects.hash(new Object[] {
            Boolean.valueOf(parseFailed), Boolean.valueOf(isPremium), tariff, editor, category, tariffColor, type, Integer.valueOf(incrementCost), Double.valueOf(operatorCallCharged), Boolean.valueOf(isForFrance), currency
        }) * 31 + Arrays.hashCode(minuteSlices)) * 31 + Arrays.hashCode(minutePrices)) * 31 + Arrays.hashCode(fixedFeeSlices)) * 31 + Arrays.hashCode(fixedFeePrices);
    }

    public boolean isEcallM2m()
    {
        return isEcallM2mNumber(category);
    }

    public boolean isTariffRaspberry()
    {
        return isRaspberry(tariffColor);
    }

    public boolean hasTariff()
    {
        return !TextUtils.isEmpty(tariff);
    }

    public boolean isSatellitePremium()
    {
        return isSatellite(type);
    }

    /**
     * Entries that are not numeric become NaN rather than failing the whole array.
     */
    public final double[] parseDoubles(JSONArray jsonarray)
    {
        if (jsonarray == null)
        {
            return null;
        }
        double values[] = new double[jsonarray.length()];
        for (int i = 0; i < values.length; i++)
        {
            values[i] = jsonarray.optDouble(i);
        }

        return values;
    }

    /**
     * Entries that are not numeric become 0 rather than failing the whole array.
     */
    public final int[] parseInts(JSONArray jsonarray)
    {
        if (jsonarray == null)
        {
            return null;
        }
        int values[] = new int[jsonarray.length()];
        for (int i = 0; i < values.length; i++)
        {
            values[i] = jsonarray.optInt(i);
        }

        return values;
    }

    /**
     * Uses the default locale, so the operatorCallCharged value may print with a comma, as in 0,35
     * instead of 0.35.
     */
    public String toString()
    {
        return String.format(Locale.getDefault(), "Premium number:\n tariff= %s\n editor= %s\n category= %s\n color= %s\n type= %s\n operatorCallCharged= %.2f\n is for France= %s\n is premium= %s\n currency= %s\n slices per min= %s\n prices per min= %s\n slices for fixed fee= %s\n prices for fixed fee= %s\n increment cost= %s\n", new Object[] {
            tariff, editor, category, tariffColor, type, Double.valueOf(operatorCallCharged), Boolean.valueOf(isForFrance), Boolean.valueOf(isPremium), currency, Arrays.toString(minuteSlices), Arrays.toString(minutePrices), Arrays.toString(fixedFeeSlices), Arrays.toString(fixedFeePrices), Integer.valueOf(incrementCost)
        });
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; parseFailed and createdAt are
     * not written.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(tariff);
        parcel.writeString(editor);
        parcel.writeString(category);
        parcel.writeString(tariffColor);
        parcel.writeString(type);
        parcel.writeDouble(operatorCallCharged);
        int j;
        if (isForFrance)
        {
            j = 1;
        } else
        {
            j = 0;
        }
        parcel.writeInt(j);
        if (isPremium)
        {
            j = 1;
        } else
        {
            j = 0;
        }
        parcel.writeInt(j);
        parcel.writeString(currency);
        parcel.writeInt(incrementCost);
        // A table is written only when both of its arrays exist, preceded by its slice count;
        // otherwise a single 0 marks it as absent.
        if (minuteSlices != null && minutePrices != null)
        {
            parcel.writeInt(minuteSlices.length);
            parcel.writeIntArray(minuteSlices);
            parcel.writeDoubleArray(minutePrices);
        } else
        {
            parcel.writeInt(0);
        }
        if (fixedFeeSlices != null && fixedFeePrices != null)
        {
            parcel.writeInt(fixedFeeSlices.length);
            parcel.writeIntArray(fixedFeeSlices);
            parcel.writeDoubleArray(fixedFeePrices);
            return;
        } else
        {
            parcel.writeInt(0);
            return;
        }
    }

}

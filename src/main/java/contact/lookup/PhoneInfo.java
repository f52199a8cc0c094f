/*
 * Immutable parsed phone number that Android can pass between components as a Parcel. Identity
 * rests on the number string and country code only; the formats, short flag and type are carried
 * but ignored by equals and hashCode.
 */
package contact.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Objects;

public final class PhoneInfo implements Parcelable {

    public final String number;
    public final boolean shortNumber;
    public final int countryCode;
    public final String nationalFormat;
    public final String formattedNumber;
    public final PhoneNumberUtil.PhoneNumberType type;

    public PhoneInfo(String number, boolean shortNumber, int countryCode,
                     String nationalFormat, String formattedNumber, PhoneNumberUtil.PhoneNumberType type) {
        this.number = number;
        this.shortNumber = shortNumber;
        this.countryCode = countryCode;
        this.nationalFormat = nationalFormat;
        this.formattedNumber = formattedNumber;
        this.type = type;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one without the other
     * shifts every later field.
     */
    public PhoneInfo(Parcel in) {
        number = in.readString();
        shortNumber = (in.readInt() == 1);
        countryCode = in.readInt();
        nationalFormat = in.readString();
        formattedNumber = in.readString();
        // type comes back by ordinal, so the enum must have the same constant order on both sides.
        type = PhoneNumberUtil.PhoneNumberType.values()[in.readInt()];
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getFormattedNumber() {
        return formattedNumber;
    }

    public boolean isShortNumber() {
        return shortNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneInfo)) {
            return false;
        }
        PhoneInfo other = (PhoneInfo) obj;
        return countryCode == other.countryCode
                && Objects.equals(number, other.number);
    }

    /**
     * Mirrors equals: number hash times 31 plus country code; for example, a null number with code
     * 33 gives 33.
     */
    @Override
    public int hashCode() {
        return (number != null ? number.hashCode() : 0)
                * 31
                + countryCode;
    }

    @Override
    public String toString() {
        return number;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeInt(shortNumber ? 1 : 0);
        dest.writeInt(countryCode);
        dest.writeString(nationalFormat);
        dest.writeString(formattedNumber);
        // type must be non-null, since its ordinal is written; shortNumber travels as 1 or 0.
        dest.writeInt(type.ordinal());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<PhoneInfo> CREATOR = new Parcelable.Creator<PhoneInfo>() {

        @Override
        public PhoneInfo createFromParcel(Parcel in) {
            return new PhoneInfo(in);
        }

        @Override
        public PhoneInfo[] newArray(int size) {
            return new PhoneInfo[size];
        }
    };
}

/*
 * Holds an immutable snapshot of an external contact profile, plus nested value types for phone
 * numbers, free-form addresses and structured postal addresses. Each nested type reads itself from
 * a JSON array string through parseList and fromJson, and writes itself back through toJson.
 * toJsonArray joins such items into one array string, so lists can be stored as text and rebuilt
 * later. All fields are final and set once in the constructor. The lists are stored by reference,
 * so callers holding them see the same instances.
 */
package app.contacts;

import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Information about an external profile.
 */
public class ExternalProfileInfo {
    /**
     * Returned by getLogTag and used as the log tag by the nested parsers.
     */
    public static final String TAG = "c";

    public final String name;
    public final String number;
    public final Uri imageUri;
    public final String directoryType;
    public final String directoryName;
    public final Uri photoUri;
    /**
     * phones, addresses and postalAddresses may be null. toString skips them in that case, and the
     * parseList methods return null for null or unparseable input.
     */
    public final List<PhoneNumber> phones;
    public final List<ExternalAddress> addresses;
    public final List<PostalAddress> postalAddresses;
    public final String title;
    public final String department;
    public final String company;
    public final long timestamp;
    public final String firstName;
    public final String lastName;

    public static String getLogTag() {
        return TAG;
    }

    public ExternalProfileInfo(String name, String number, Uri imageUri, String directoryType, String directoryName,
                               Uri photoUri, List<PhoneNumber> phones, List<ExternalAddress> addresses, List<PostalAddress> postalAddresses, String title,
                               String department, String company, long timestamp,
                               String firstName, String lastName) {
        this.name = name;
        this.number = number;
        this.imageUri = imageUri;
        this.directoryType = directoryType;
        this.directoryName = directoryName;
        this.photoUri = photoUri;
        this.phones = phones;
        this.addresses = addresses;
        this.postalAddresses = postalAddresses;
        this.title = title;
        this.department = department;
        this.company = company;
        this.timestamp =timestamp;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * Implemented by the nested item types so toJsonArray can serialize a list of any of them.
     */
    public interface JsonConvertible {
        String toJson();
    }

    /**
     * Convert a list of JsonConvertible to JSON array.
     */
    public static <T extends JsonConvertible> String toJsonArray(List<T> items) {
        // Returns null, not "[]", when the list is null or empty, so callers must treat null as
        // meaning no items.
        String result = null;
        if ((items != null) && !items.isEmpty()) {
            StringBuilder jsonArray = new StringBuilder("[");
            // first suppresses the comma before the first element, e.g. two phones give
            // [{...},{...}].
            boolean first = true;
            for (JsonConvertible convertible : items) {
                if (!first) {
                    jsonArray.append(",");
                }
                jsonArray.append(convertible.toJson());
                first = false;
            }
            jsonArray.append("]");
            result = jsonArray.toString();
        }
        return result;
    }

    public String getCompany() {
        return company;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getDepartment() {
        return department;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    public String getDirectoryType() {
        return directoryType;
    }

    public List<ExternalAddress> getAddresses() {
        return addresses;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public List<PostalAddress> getPostalAddresses() {
        return postalAddresses;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public List<PhoneNumber> getPhones() {
        return phones;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public String getTitle() {
        return title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // Only name, number, directoryType and directoryName always appear. The other fields are
        // appended only when non-null, and imageUri and timestamp never appear.
        return "ExternalProfileInfo{" +
                "name='" + name + '\'' +
                ", number=" + number +
                ", directoryType='" + directoryType + '\'' +
                ", directoryName='" + directoryName + '\'' +
                (photoUri == null ? "" : ", photoUri=" + photoUri) +
                (phones == null ? "" : ", " + phones) +
                (addresses == null ? "" : ", " + addresses) +
                (title == null ? "" : ", title=" + title) +
                (department == null ? "" : ", department=" + department) +
                (company == null ? "" : ", company=" + company) +
                (firstName == null ? "" : ", firstName=" + firstName) +
                (lastName == null ? "" : ", lastName=" + lastName) +
                (postalAddresses ==null ? "" : ", " +postalAddresses) +
                '}';
    }

    public static class PhoneNumber implements JsonConvertible {
        public final long id;
        public final String number;
        public final int type;
        public final boolean primary;

        public PhoneNumber(long id, String number, int type, boolean primary) {
            this.id = id;
            this.number = number;
            this.type = type;
            this.primary = primary;
        }

        /**
         * Returns null for null input, and also when any element fails to parse, since the
         * exception abandons the partly filled list. An empty JSON array gives an empty list.
         */
        public static List<PhoneNumber> parseList(String json) {
            if (json == null) return null;
            List<PhoneNumber> phones = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    phones.add(fromJson(jsonArray.getJSONObject(i)));
                }
                return phones;
            } catch (JSONException e) {
                Log.e(getLogTag(), "Cannot parse " + json, e);
            }
            return null;
        }

        /**
         * All four keys are required. getLong, getString, getInt and getBoolean throw
         * JSONException when a key is missing or of the wrong type, which makes parseList return
         * null.
         */
        public static PhoneNumber fromJson(JSONObject jsonObject) throws JSONException {
            return new PhoneNumber(
                    jsonObject.getLong("id"),
                    jsonObject.getString("number"),
                    jsonObject.getInt("type"),
                    jsonObject.getBoolean("primary"));
        }

        @Override
        public String toJson() {
            // Produces text that fromJson reads back, e.g.
            // {"id":5,"number":"123","type":2,"primary":true}.
            return "{" +
                    "\"id\":" + id +
                    ",\"number\":\"" + number + "\"" +
                    ",\"type\":" + type +
                    ",\"primary\":" + primary +
                    '}';
        }

        @Override
        public String toString() {
            // Reuses the JSON form, so logs show the same text that would be stored.
            return toJson();
        }
    }

    public static class ExternalAddress implements JsonConvertible {
        public final String address;// 地址
        public final int type;// 地址类型

        public ExternalAddress(String address, int type) {
            this.address = address;
            this.type = type;
        }

        /**
         * Same contract as PhoneNumber.parseList: the result is null for null input or when any
         * element lacks address or type.
         */
        public static List<ExternalAddress> parseList(String json) {
            if (json == null) return null;
            List<ExternalAddress> addresses = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    addresses.add(fromJson(jsonArray.getJSONObject(i)));
                }
                return addresses;
            } catch (JSONException e) {
                Log.e(getLogTag(), "Cannot parse " + json, e);
            }
            return null;
        }

        /**
         * Both keys are required; getString and getInt throw JSONException when either is absent.
         */
        public static ExternalAddress fromJson(JSONObject jsonObject) throws JSONException {
            return new ExternalAddress(
                    jsonObject.getString("address"),
                    jsonObject.getInt("type"));
        }

        @Override
        public String toJson() {
            // Writes the same two keys fromJson reads, e.g. {"address":"x","type":1}.
            return "{" +
                    "\"address\":\"" + address + "\"" +
                    ",\"type\":" + type +
                    '}';
        }

        @Override
        public String toString() {
            return toJson();
        }
    }

    // 地址
    public static class PostalAddress implements JsonConvertible {
        // 地址
        public final String address;
        public final int type;
        // 街道
        public final String street;
        /**
         * Serialized and parsed under the key code, not postalCode.
         */
        public final String postalCode;
        // 市
        public final String city;
        // 省份
        public final String region;
        // 国家
        public final String country;

        public PostalAddress(String address, int type, String street, String postalCode, String city, String region, String country) {
            this.address = address;
            this.type = type;
            this.street = street;
            this.postalCode = postalCode;
            this.city = city;
            this.region = region;
            this.country = country;
        }

        /**
         * Fails as a whole, like the other parseList methods. Apart from a non-object element,
         * only a missing or non-numeric type makes an element fail, since the text fields are read
         * optionally.
         */
        public static List<PostalAddress> parseList( String json) {
            if (json == null) return null;
            List<PostalAddress> addresses = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    addresses.add(fromJson(jsonArray.getJSONObject(i)));
                }
                return addresses;
            } catch (JSONException e) {
                Log.e(getLogTag(), "Cannot parse " + json, e);
            }
            return null;
        }

        public static PostalAddress fromJson(JSONObject jsonObject) throws JSONException {
            // optString yields an empty string for an absent key, so these text fields are never
            // null after parsing. type stays mandatory.
            return new PostalAddress(
                    jsonObject.optString("address"),
                    jsonObject.getInt("type"),
                    jsonObject.optString("street"),
                    jsonObject.optString("code"),
                    jsonObject.optString("city"),
                    jsonObject.optString("region"),
                    jsonObject.optString("country"));
        }

        @Override
        public String toJson() {
            // Null text fields are written as empty strings, so toJson followed by fromJson gives
            // "" rather than null. The key set matches what fromJson reads.
            return "{" +
                    "\"address\":\"" + (address == null ? "" : address) + "\"" +
                    ",\"type\":" + type +
                    ",\"street\":\"" + (street == null ? "" : street) + "\"" +
                    ",\"code\":\"" + (postalCode == null ? "" : postalCode) + "\"" +
                    ",\"city\":\"" + (city == null ? "" : city) + "\"" +
                    ",\"region\":\"" + (region == null ? "" : region) + "\"" +
                    ",\"country\":\"" + (country == null ? "" : country) + "\"" +
                    '}';
        }

        @Override
        public String toString() {
            return toJson();
        }
    }
}

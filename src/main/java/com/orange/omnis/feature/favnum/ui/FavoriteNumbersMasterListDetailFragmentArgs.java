/*
 * Holds the two string arguments of the list-detail screen in a private HashMap and converts them
 * to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle reject a key
 * that is present but null and fill an absent key with the empty string, so parsed instances hold
 * both keys. toBundle and toSavedStateHandle write both keys back and substitute the empty string
 * for any key missing from the map. A key can be missing only for instances made by the Builder,
 * which copies its own map into each built instance.
 */
package com.orange.omnis.feature.favnum.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class FavoriteNumbersMasterListDetailFragmentArgs {
    /**
     * Keys are groupId and msisdn. A missing key and one holding "" count as different in equals.
     */
    private final HashMap _hashMap = new HashMap();
    /**
     * Used by the two static parsers, which fill the map right after creating the instance.
     */
    private FavoriteNumbersMasterListDetailFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the builder's map, so later setter calls on that
     * builder leave an instance already built unchanged.
     */
    private FavoriteNumbersMasterListDetailFragmentArgs(HashMap _hashMap) {
        this._hashMap.putAll(_hashMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FavoriteNumbersMasterListDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FavoriteNumbersMasterListDetailFragmentArgs __result = new FavoriteNumbersMasterListDetailFragmentArgs();
        // Bundle uses this class loader when it unparcels its contents for the reads below.
        bundle.setClassLoader(FavoriteNumbersMasterListDetailFragmentArgs.class.getClassLoader());
        // Only a missing key falls back to the empty string; a key mapped to null throws. For
        // example, a Bundle with groupId "7" and no msisdn yields groupId "7" and msisdn "".
        if (bundle.containsKey("groupId")) {
            @NonNull String groupId = (String) bundle.getString("groupId");
            if (groupId == null) {
                throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
            }
            __result._hashMap.put("groupId", groupId);
        } else {
            __result._hashMap.put("groupId", "");
        }
        if (bundle.containsKey("msisdn")) {
            @NonNull String msisdn = (String) bundle.getString("msisdn");
            if (msisdn == null) {
                throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
            }
            __result._hashMap.put("msisdn", msisdn);
        } else {
            __result._hashMap.put("msisdn", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FavoriteNumbersMasterListDetailFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        FavoriteNumbersMasterListDetailFragmentArgs __result = new FavoriteNumbersMasterListDetailFragmentArgs();
        // Applies the same rules as fromBundle, reading through SavedStateHandle contains and get.
        if (savedStateHandle.contains("groupId")) {
            @NonNull String groupId = (String) savedStateHandle.get("groupId");
            if (groupId == null) {
                throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
            }
            __result._hashMap.put("groupId", groupId);
        } else {
            __result._hashMap.put("groupId", "");
        }
        if (savedStateHandle.contains("msisdn")) {
            @NonNull String msisdn = (String) savedStateHandle.get("msisdn");
            if (msisdn == null) {
                throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
            }
            __result._hashMap.put("msisdn", msisdn);
        } else {
            __result._hashMap.put("msisdn", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
        // Parsed instances always hold a string here, but a Builder instance built without
        // setGroupId returns null.
        return (String) _hashMap.get("groupId");
    }

    @SuppressWarnings("unchecked")
    public String getMsisdn() {
        return (String) _hashMap.get("msisdn");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The else branches run only for Builder-built instances missing a key, since both parsers
        // store both keys.
        if (_hashMap.containsKey("groupId")) {
            @NonNull String groupId = (String) _hashMap.get("groupId");
            __result.putString("groupId", groupId);
        } else {
            __result.putString("groupId", "");
        }
        if (_hashMap.containsKey("msisdn")) {
            @NonNull String msisdn = (String) _hashMap.get("msisdn");
            __result.putString("msisdn", msisdn);
        } else {
            __result.putString("msisdn", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Writes both keys into a new handle, with the same empty-string fallback as toBundle.
        SavedStateHandle __result = new SavedStateHandle();
        if (_hashMap.containsKey("groupId")) {
            @NonNull String groupId = (String) _hashMap.get("groupId");
            __result.set("groupId", groupId);
        } else {
            __result.set("groupId", "");
        }
        if (_hashMap.containsKey("msisdn")) {
            @NonNull String msisdn = (String) _hashMap.get("msisdn");
            __result.set("msisdn", msisdn);
        } else {
            __result.set("msisdn", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FavoriteNumbersMasterListDetailFragmentArgs that = (FavoriteNumbersMasterListDetailFragmentArgs) object;
        // Compares the presence of each key before its value, so a Builder instance lacking
        // groupId differs from a parsed one holding "".
        if (_hashMap.containsKey("groupId") != that._hashMap.containsKey("groupId")) {
            return false;
        }
        if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
            return false;
        }
        if (_hashMap.containsKey("msisdn") != that._hashMap.containsKey("msisdn")) {
            return false;
        }
        if (getMsisdn() != null ? !getMsisdn().equals(that.getMsisdn()) : that.getMsisdn() != null) {
            return false;
        }
        // There is no action id here, so equality rests on the two arguments alone.
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 31 before adding each argument hash. Parsed with both keys
        // empty, the steps give 31 and then 961, because the empty string hashes to 0, which is
        // the same result as when both keys are missing.
        int __result = 1;
        __result = 31 * __result + (getGroupId() != null ? getGroupId().hashCode() : 0);
        __result = 31 * __result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
        return __result;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        return "FavoriteNumbersMasterListDetailFragmentArgs{"
                + "groupId=" + getGroupId()
                + ", msisdn=" + getMsisdn()
                + "}";
    }

    /**
     * Mutable builder. Each build call creates a separate instance from a copy of the current map,
     * so one builder can produce several variants.
     */
    public static final class Builder {
        private final HashMap _hashMap = new HashMap();

        public Builder(FavoriteNumbersMasterListDetailFragmentArgs original) {
            // Starts from a copy of an existing instance's arguments, so changing the builder
            // leaves that instance untouched.
            this._hashMap.putAll(original._hashMap);
        }

        /**
         * Starts empty. Building with no setters gives an instance whose getters return null and
         * whose toBundle writes "" for both keys.
         */
        public Builder() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FavoriteNumbersMasterListDetailFragmentArgs build() {
            FavoriteNumbersMasterListDetailFragmentArgs result = new FavoriteNumbersMasterListDetailFragmentArgs(_hashMap);
            return result;
        }

        @NonNull
        public Builder setGroupId(@NonNull String groupId) {
            // Rejects null so the built map never maps a key to null, matching what the parsers
            // accept.
            if (groupId == null) {
                throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
            }
            _hashMap.put("groupId", groupId);
            return this;
        }

        @NonNull
        public Builder setMsisdn(@NonNull String msisdn) {
            if (msisdn == null) {
                throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
            }
            _hashMap.put("msisdn", msisdn);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGroupId() {
            // Reads the builder's own map, so it returns null until setGroupId or the copying
            // constructor supplies a value.
            return (String) _hashMap.get("groupId");
        }

        @SuppressWarnings("unchecked")
        public String getMsisdn() {
            return (String) _hashMap.get("msisdn");
        }
    }
}

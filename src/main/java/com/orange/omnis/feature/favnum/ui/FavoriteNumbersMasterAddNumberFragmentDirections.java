/*
 * Builds the navigation actions that leave the add-number screen. Three static methods return
 * fixed ActionOnlyNavDirections with no arguments. The other two return mutable direction objects
 * whose chained setters fill a private HashMap. The navigation caller then reads getActionId and
 * getArguments, and getArguments turns the map into a Bundle at call time, writing an empty string
 * for each unset string and true for an unset showMasterTab. Every setter must therefore run
 * before getArguments is called, because a Bundle already produced does not see later changes.
 */
package com.orange.omnis.feature.favnum.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Directions for the add number fragment.
 */
public class FavoriteNumbersMasterAddNumberFragmentDirections {

    /**
     * Private so the class is used only through its static factory methods.
     */
    private FavoriteNumbersMasterAddNumberFragmentDirections() {
    }

    /**
     * Navigate to the info home fragment
     */
    @NonNull
    public static NavDirections toFavnumInfoHomeFragment() {
        // Carries only the action id, so the target screen receives no arguments from this
        // direction.
        return new ActionOnlyNavDirections(R.id.to_FavnumInfoHomeFragment);
    }

    /**
     * Navigate to the error screen
     */
    @NonNull
    public static NavDirections toFavnumErrorFragment() {
        return new ActionOnlyNavDirections(R.id.to_FavnumErrorFragment);
    }

    /**
     * Navigate to the success screen
     */
    @NonNull
    public static NavDirections toFavnumSuccessFragment() {
        return new ActionOnlyNavDirections(R.id.to_FavnumSuccessFragment);
    }

    /**
     * Navigate to lists master screen
     */
    @NonNull
    public static ToFavnumMasterListsFragment toFavnumMasterListsFragment() {
        // Each call returns a new instance with an empty argument map, so setters on one returned
        // object do not affect another.
        return new ToFavnumMasterListsFragment();
    }

    /**
     * Navigate to member master screen
     */
    @NonNull
    public static ToFavnumMasterMemberTabsFragment toFavnumMasterMemberTabsFragment() {
        return new ToFavnumMasterMemberTabsFragment();
    }

    /**
     * Navigation args for the list master screen
     */
    public static class ToFavnumMasterListsFragment implements NavDirections {
        /**
         * Raw map keyed by argument name. A key is present only after its setter ran, and equals
         * uses that presence to tell unset from set.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so instances come only from toFavnumMasterListsFragment.
         */
        private ToFavnumMasterListsFragment() {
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

            ToFavnumMasterListsFragment that = (ToFavnumMasterListsFragment) object;
            // Presence is compared before value, so an instance whose groupId was never set
            // differs from one set to the empty string, even though both produce the same Bundle.
            if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
                return false;
            }
            if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
                return false;
            }
            if (arguments.containsKey("price") != that.arguments.containsKey("price")) {
                return false;
            }
            if (getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null) {
                return false;
            }
            if (arguments.containsKey("msisdn") != that.arguments.containsKey("msisdn")) {
                return false;
            }
            if (getMsisdn() != null ? !getMsisdn().equals(that.getMsisdn()) : that.getMsisdn() != null) {
                return false;
            }
            // Once all three arguments match, equality rests on the constant action id of both
            // objects.
            return getActionId() == that.getActionId();

        }

        @Override
        public int hashCode() {
            // Folds each argument hash with multiplier 31 and uses 0 for an unset argument. With
            // nothing set the steps give 31, 961, 29791 and then 923521 plus the action id. Since
            // the empty string also hashes to 0, an unset argument and one set to "" share a hash
            // code while equals still tells them apart, which the hashCode contract allows.
            int result = 1;
            result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
            result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
            result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public String toString() {
            // An unset argument prints as null here, not as the empty string that getArguments
            // would send.
            return "ToFavnumMasterListsFragment(actionId=" + getActionId() + "){"
                + "groupId=" + getGroupId()
                + ", price=" + getPrice()
                + ", msisdn=" + getMsisdn()
                + "}";
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Builds a fresh Bundle from the current map on each call. Every branch writes its
            // key, so the receiving screen finds all three keys, with "" for any that were never
            // set.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("groupId")) {
                String groupId = (String) arguments.get("groupId");
                __outBundle.putString("groupId", groupId);
            } else {
                __outBundle.putString("groupId", "");
            }
            if (arguments.containsKey("price")) {
                String price = (String) arguments.get("price");
                __outBundle.putString("price", price);
            } else {
                __outBundle.putString("price", "");
            }
            if (arguments.containsKey("msisdn")) {
                String msisdn = (String) arguments.get("msisdn");
                __outBundle.putString("msisdn", msisdn);
            } else {
                __outBundle.putString("msisdn", "");
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Constant for this class; equals compares it and hashCode folds it in last.
            return R.id.to_FavnumMasterListsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGroupId() {
            return (String) arguments.get("groupId");
        }

        @SuppressWarnings("unchecked")
        public String getPrice() {
            // Returns null while price is unset; the empty-string fallback exists only in the
            // Bundle from getArguments.
            return (String) arguments.get("price");
        }

        @SuppressWarnings("unchecked")
        public String getMsisdn() {
            return (String) arguments.get("msisdn");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToFavnumMasterListsFragment setGroupId(@NonNull String groupId) {
            // Null is rejected at runtime because the annotation alone does not stop a Java caller
            // from passing it.
            if (groupId == null) {
                throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
            }
            // Overwrites any earlier value and returns this so that calls can be chained.
            arguments.put("groupId", groupId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToFavnumMasterListsFragment setPrice(@NonNull String price) {
            if (price == null) {
                throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
            }
            arguments.put("price", price);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToFavnumMasterListsFragment setMsisdn(@NonNull String msisdn) {
            if (msisdn == null) {
                throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
            }
            arguments.put("msisdn", msisdn);
            return this;
        }
    }

    /**
     * Navigation args for the member tabs master screen
     */
    public static class ToFavnumMasterMemberTabsFragment implements NavDirections {
        /**
         * Same keyed-presence scheme as the lists direction, plus a boxed showMasterTab flag and a
         * newMsisdn string.
         */
        private final HashMap arguments = new HashMap();

        private ToFavnumMasterMemberTabsFragment() {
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

            ToFavnumMasterMemberTabsFragment that = (ToFavnumMasterMemberTabsFragment) object;
            // Presence is checked before the value because getShowMasterTab returns true for an
            // unset flag. An unset flag and an explicit true would otherwise compare equal.
            if (arguments.containsKey("showMasterTab") != that.arguments.containsKey("showMasterTab")) {
                return false;
            }
            if (getShowMasterTab() != that.getShowMasterTab()) {
                return false;
            }
            if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
                return false;
            }
            if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
                return false;
            }
            if (arguments.containsKey("price") != that.arguments.containsKey("price")) {
                return false;
            }
            if (getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null) {
                return false;
            }
            if (arguments.containsKey("msisdn") != that.arguments.containsKey("msisdn")) {
                return false;
            }
            if (getMsisdn() != null ? !getMsisdn().equals(that.getMsisdn()) : that.getMsisdn() != null) {
                return false;
            }
            if (arguments.containsKey("newMsisdn") != that.arguments.containsKey("newMsisdn")) {
                return false;
            }
            if (getNewMsisdn() != null ? !getNewMsisdn().equals(that.getNewMsisdn()) : that.getNewMsisdn() != null) {
                return false;
            }
            // Compares the constant action id once all five arguments match.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The flag contributes 1 or 0, and an unset flag reads as true. With nothing set the
            // first step is therefore 31 * 1 + 1 = 32, and the later string steps each multiply by
            // 31 and add 0.
            result = 31 * result + (getShowMasterTab() ? 1 : 0);
            result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
            result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
            result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
            result = 31 * result + (getNewMsisdn() != null ? getNewMsisdn().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public String toString() {
            return "ToFavnumMasterMemberTabsFragment(actionId=" + getActionId() + "){"
                + "showMasterTab=" + getShowMasterTab()
                + ", groupId=" + getGroupId()
                + ", price=" + getPrice()
                + ", msisdn=" + getMsisdn()
                + ", newMsisdn=" + getNewMsisdn()
                + "}";
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("showMasterTab")) {
                // The map holds the Boolean boxed by setShowMasterTab, and this cast unboxes it.
                boolean showMasterTab = (boolean) arguments.get("showMasterTab");
                __outBundle.putBoolean("showMasterTab", showMasterTab);
            } else {
                // This default is fixed in getArguments(). The getter applies the same default.
                __outBundle.putBoolean("showMasterTab", true);
            }
            if (arguments.containsKey("groupId")) {
                String groupId = (String) arguments.get("groupId");
                __outBundle.putString("groupId", groupId);
            } else {
                __outBundle.putString("groupId", "");
            }
            if (arguments.containsKey("price")) {
                String price = (String) arguments.get("price");
                __outBundle.putString("price", price);
            } else {
                __outBundle.putString("price", "");
            }
            if (arguments.containsKey("msisdn")) {
                String msisdn = (String) arguments.get("msisdn");
                __outBundle.putString("msisdn", msisdn);
            } else {
                __outBundle.putString("msisdn", "");
            }
            // newMsisdn exists only on this direction and follows the same empty-string fallback
            // as the other strings.
            if (arguments.containsKey("newMsisdn")) {
                String newMsisdn = (String) arguments.get("newMsisdn");
                __outBundle.putString("newMsisdn", newMsisdn);
            } else {
                __outBundle.putString("newMsisdn", "");
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Constant action id used by the navigation caller and by equals and hashCode.
            return R.id.to_FavnumMasterMemberTabsFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getShowMasterTab() {
            // Reads the boxed value from the map, defaulting to true when the flag is unset.
            return !arguments.containsKey("showMasterTab") || (boolean) arguments.get("showMasterTab");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getGroupId() {
            return (String) arguments.get("groupId");
        }

        @SuppressWarnings("unchecked")
        public String getPrice() {
            return (String) arguments.get("price");
        }

        @SuppressWarnings("unchecked")
        public String getMsisdn() {
            return (String) arguments.get("msisdn");
        }

        @SuppressWarnings("unchecked")
        public String getNewMsisdn() {
            // Returns null until setNewMsisdn runs.
            return (String) arguments.get("newMsisdn");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToFavnumMasterMemberTabsFragment setShowMasterTab(boolean showMasterTab) {
            // Autoboxes the primitive into the raw map; a primitive cannot be null, so no check is
            // needed.
            arguments.put("showMasterTab", showMasterTab);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToFavnumMasterMemberTabsFragment setGroupId(@NonNull String groupId) {
            if (groupId == null) {
                throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("groupId", groupId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToFavnumMasterMemberTabsFragment setPrice(@NonNull String price) {
            if (price == null) {
                throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
            }
            arguments.put("price", price);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToFavnumMasterMemberTabsFragment setMsisdn(@NonNull String msisdn) {
            if (msisdn == null) {
                throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
            }
            arguments.put("msisdn", msisdn);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToFavnumMasterMemberTabsFragment setNewMsisdn(@NonNull String newMsisdn) {
            // Rejects null so that the map holds only real strings for newMsisdn.
            if (newMsisdn == null) {
                throw new IllegalArgumentException("Argument \"newMsisdn\" is marked as non-null but was passed a null value.");
            }
            arguments.put("newMsisdn", newMsisdn);
            return this;
        }
    }
}

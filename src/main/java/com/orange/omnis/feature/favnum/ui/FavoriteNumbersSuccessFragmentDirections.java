/*
 * Builds navigation actions toward two destinations, each as a NavDirections value. A static
 * factory returns a fresh builder, chained setters record arguments in that builder's private map,
 * and getArguments later turns the map into a Bundle, filling each argument never set with a
 * default: an empty string, or true for the tab flag. getActionId supplies the action id that is
 * navigated with alongside that Bundle. equals and hashCode use the stored arguments plus the
 * action id, so builders holding the same settings compare equal.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class FavoriteNumbersSuccessFragmentDirections {
  /**
   * Private, so no instance can be made outside this class; everything it offers is static.
   */
  private FavoriteNumbersSuccessFragmentDirections() {
  }

  @NonNull
  public static ToFavnumMasterListsFragment toFavnumMasterListsFragment() {
    // Each call returns a new builder with no arguments set, so values from an earlier navigation
    // do not carry over.
    return new ToFavnumMasterListsFragment();
  }

  @NonNull
  public static ToFavnumMasterMemberTabsFragment toFavnumMasterMemberTabsFragment() {
    return new ToFavnumMasterMemberTabsFragment();
  }

  /**
   * Mutable builder: setters change this instance in place and return it for chaining, and a later
   * call to the same setter overwrites the earlier value.
   */
  public static class ToFavnumMasterListsFragment implements NavDirections {
    /**
     * Raw map from argument name to value; a key is present only after its setter ran, which is
     * how getArguments and equals tell an unset argument from a set one.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer class's factory method.
     */
    private ToFavnumMasterListsFragment() {
    }

    @NonNull
    public ToFavnumMasterListsFragment setGroupId(@NonNull String groupId) {
      // @NonNull is not enforced at run time, so this check turns a null passed in by a caller
      // into an immediate IllegalArgumentException instead of a stored null.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      // HashMap.put replaces any earlier value under this key, so the last call wins.
      this.arguments.put("groupId", groupId);
      return this;
    }

    @NonNull
    public ToFavnumMasterListsFragment setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @NonNull
    public ToFavnumMasterListsFragment setMsisdn(@NonNull String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each argument is written under the same key its setter used, and unset strings become "",
      // so the resulting Bundle always holds all three keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        __result.putString("groupId", "");
      }
      if (arguments.containsKey("price")) {
        String price = (String) arguments.get("price");
        __result.putString("price", price);
      } else {
        __result.putString("price", "");
      }
      if (arguments.containsKey("msisdn")) {
        String msisdn = (String) arguments.get("msisdn");
        __result.putString("msisdn", msisdn);
      } else {
        __result.putString("msisdn", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation runs through this action id, with getArguments supplying its Bundle.
      return R.id.to_FavnumMasterListsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
      // Reads the map directly, so an unset argument gives null here while getArguments would
      // supply "" for it.
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPrice() {
      return (String) arguments.get("price");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMsisdn() {
      return (String) arguments.get("msisdn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFavnumMasterListsFragment that = (ToFavnumMasterListsFragment) object;
      // Presence is compared before value, so a builder with groupId explicitly set to "" differs
      // from one where it was never set, even though both produce the same Bundle.
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      // Null-safe comparison: two unset values are both null and match; otherwise String.equals
      // decides.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the three values and the action id with multiplier 31, counting null as 0; with
      // nothing set the result goes 1, 31, 961, 29791, then 923521 plus the action id.
      int result = 1;
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints unset arguments as null, since it reads the map rather than the defaulted Bundle.
      return "ToFavnumMasterListsFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", price=" + getPrice()
          + ", msisdn=" + getMsisdn()
          + "}";
    }
  }

  /**
   * Same builder pattern as above, adding a boolean tab flag and a second number argument,
   * newMsisdn.
   */
  public static class ToFavnumMasterMemberTabsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterMemberTabsFragment() {
    }

    @NonNull
    public ToFavnumMasterMemberTabsFragment setShowMasterTab(boolean showMasterTab) {
      // No null check is needed for a primitive; the value is boxed on insertion and unboxed later
      // with a (boolean) cast.
      this.arguments.put("showMasterTab", showMasterTab);
      return this;
    }

    @NonNull
    public ToFavnumMasterMemberTabsFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @NonNull
    public ToFavnumMasterMemberTabsFragment setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @NonNull
    public ToFavnumMasterMemberTabsFragment setMsisdn(@NonNull String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    @NonNull
    public ToFavnumMasterMemberTabsFragment setNewMsisdn(@NonNull String newMsisdn) {
      // Same run-time null guard as the other string setters.
      if (newMsisdn == null) {
        throw new IllegalArgumentException("Argument \"newMsisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newMsisdn", newMsisdn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag is written as true, while each unset string below is written as "".
      if (arguments.containsKey("showMasterTab")) {
        boolean showMasterTab = (boolean) arguments.get("showMasterTab");
        __result.putBoolean("showMasterTab", showMasterTab);
      } else {
        __result.putBoolean("showMasterTab", true);
      }
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        __result.putString("groupId", "");
      }
      if (arguments.containsKey("price")) {
        String price = (String) arguments.get("price");
        __result.putString("price", price);
      } else {
        __result.putString("price", "");
      }
      if (arguments.containsKey("msisdn")) {
        String msisdn = (String) arguments.get("msisdn");
        __result.putString("msisdn", msisdn);
      } else {
        __result.putString("msisdn", "");
      }
      if (arguments.containsKey("newMsisdn")) {
        String newMsisdn = (String) arguments.get("newMsisdn");
        __result.putString("newMsisdn", newMsisdn);
      } else {
        __result.putString("newMsisdn", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_FavnumMasterMemberTabsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowMasterTab() {
      // An unset flag reads as true, the default that getArguments applies.
      return !arguments.containsKey("showMasterTab") || (boolean) arguments.get("showMasterTab");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPrice() {
      return (String) arguments.get("price");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMsisdn() {
      return (String) arguments.get("msisdn");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNewMsisdn() {
      return (String) arguments.get("newMsisdn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFavnumMasterMemberTabsFragment that = (ToFavnumMasterMemberTabsFragment) object;
      // Since getShowMasterTab reads an unset flag as true, this presence check is what separates
      // a never-set flag from one set to true: setShowMasterTab(true) on one builder and nothing
      // on the other gives unequal objects.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the defaulted flag reading, 1 for true and 0 for false; with nothing set the steps
      // give 32, 992, 30752, 953312, 29552672, then 916132832 plus the action id, where int
      // overflow simply wraps around.
      result = 31 * result + (getShowMasterTab() ? 1 : 0);
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + (getNewMsisdn() != null ? getNewMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the flag as true when unset, because it goes through getShowMasterTab, while unset
      // strings print as null.
      return "ToFavnumMasterMemberTabsFragment(actionId=" + getActionId() + "){"
          + "showMasterTab=" + getShowMasterTab()
          + ", groupId=" + getGroupId()
          + ", price=" + getPrice()
          + ", msisdn=" + getMsisdn()
          + ", newMsisdn=" + getNewMsisdn()
          + "}";
    }
  }
}

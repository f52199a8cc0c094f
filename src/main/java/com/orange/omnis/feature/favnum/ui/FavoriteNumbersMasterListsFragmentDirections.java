/*
 * Builds the navigation requests that leave the master-lists screen. Static factories return
 * either argument-free directions for the error, info and home destinations, or one of three
 * mutable request objects for the list-detail, add-number and member-tabs destinations. Each of
 * those three keeps the values given to its chained setters in its own untyped map. Its
 * getArguments call turns that map into a Bundle, writing an empty string, or true for the flag,
 * for any key never set. getArguments reads the map at the moment it is called, so values must be
 * set before the object is used to navigate.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FavoriteNumbersMasterListsFragmentDirections {
  /**
   * The private constructor leaves the static methods as the only entry points, and the class
   * itself holds no state.
   */
  private FavoriteNumbersMasterListsFragmentDirections() {
  }

  @NonNull
  public static ToFavnumMasterListDetailFragment toFavnumMasterListDetailFragment() {
    // Every call returns a fresh object with an empty argument map, so values set on one returned
    // instance never carry over into a later navigation.
    return new ToFavnumMasterListDetailFragment();
  }

  @NonNull
  public static ToFavnumMasterAddNumberFragment toFavnumMasterAddNumberFragment() {
    return new ToFavnumMasterAddNumberFragment();
  }

  @NonNull
  public static ToFavnumMasterMemberTabsFragment toFavnumMasterMemberTabsFragment() {
    return new ToFavnumMasterMemberTabsFragment();
  }

  /**
   * The three parameterless destinations use ActionOnlyNavDirections, which carries only the
   * action id and an empty argument Bundle, so nothing needs to be set before navigating.
   */
  @NonNull
  public static NavDirections toFavnumErrorFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumErrorFragment);
  }

  @NonNull
  public static NavDirections toFavnumInfoFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumInfoFragment);
  }

  @NonNull
  public static NavDirections toHomeFragment() {
    return new ActionOnlyNavDirections(R.id.to_HomeFragment);
  }

  /**
   * Navigation request to the list-detail destination carrying groupId and msisdn; instances come
   * only from toFavnumMasterListDetailFragment because the constructor is private.
   */
  public static class ToFavnumMasterListDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key is present only after its setter ran, and
     * getArguments and equals both test that presence. So an unset key and one set to an empty
     * string are told apart here, even though both end up as "" in the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterListDetailFragment() {
    }

    @NonNull
    public ToFavnumMasterListDetailFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @NonNull
    public ToFavnumMasterListDetailFragment setMsisdn(@NonNull String msisdn) {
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        __result.putString("groupId", "");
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
      return R.id.to_FavnumMasterListDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
      return (String) arguments.get("groupId");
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
      ToFavnumMasterListDetailFragment that = (ToFavnumMasterListDetailFragment) object;
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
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
      int result = 1;
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFavnumMasterListDetailFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", msisdn=" + getMsisdn()
          + "}";
    }
  }

  /**
   * Navigation request to the add-number destination. It works like the list-detail request but
   * also carries a price string, which follows the same null check, "" default and equality rules.
   */
  public static class ToFavnumMasterAddNumberFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterAddNumberFragment() {
    }

    @NonNull
    public ToFavnumMasterAddNumberFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @NonNull
    public ToFavnumMasterAddNumberFragment setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @NonNull
    public ToFavnumMasterAddNumberFragment setMsisdn(@NonNull String msisdn) {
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
      return R.id.to_FavnumMasterAddNumberFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFavnumMasterAddNumberFragment that = (ToFavnumMasterAddNumberFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same 31-based fold over the three values followed by the action id; with nothing set the
     * result is 31^4 = 923521 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFavnumMasterAddNumberFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", price=" + getPrice()
          + ", msisdn=" + getMsisdn()
          + "}";
    }
  }

  /**
   * Navigation request to the member-tabs destination with four strings and one flag; unlike the
   * other requests, its showMasterTab argument defaults to true rather than to an empty value.
   */
  public static class ToFavnumMasterMemberTabsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterMemberTabsFragment() {
    }

    /**
     * Takes a primitive, so no null check is needed; the value is boxed to Boolean in the map and
     * unboxed again by getArguments and getShowMasterTab.
     */
    @NonNull
    public ToFavnumMasterMemberTabsFragment setShowMasterTab(boolean showMasterTab) {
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
      // Key presence is checked before the value, so an unset flag and setShowMasterTab(true) are
      // unequal even though getShowMasterTab gives true for both.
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

/*
 * Builds the navigation actions that leave one screen: five static factories, each returning a
 * fresh NavDirections. Three take no arguments and wrap a fixed action id in
 * ActionOnlyNavDirections. The other two return mutable objects whose chained setters collect
 * arguments in a per-instance map. When navigation reads getArguments, every declared argument is
 * written to the bundle, with "" for an unset string and true for an unset showMasterTab, so the
 * destination never sees a missing key. equals and hashCode look at which keys were set as well as
 * at their values.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FavoriteNumbersMemberListDetailFragmentDirections {
  private FavoriteNumbersMemberListDetailFragmentDirections() {
  }

  /**
   * A new object per call, so setters used on one returned direction don't affect another.
   */
  @NonNull
  public static ToFavnumMasterListsFragment toFavnumMasterListsFragment() {
    return new ToFavnumMasterListsFragment();
  }

  @NonNull
  public static ToFavnumMasterMemberTabsFragment toFavnumMasterMemberTabsFragment() {
    return new ToFavnumMasterMemberTabsFragment();
  }

  @NonNull
  public static NavDirections toFavnumErrorFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumErrorFragment);
  }

  @NonNull
  public static NavDirections toFavnumMemberListsFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumMemberListsFragment);
  }

  @NonNull
  public static NavDirections toHomeFragment() {
    return new ActionOnlyNavDirections(R.id.to_HomeFragment);
  }

  /**
   * Carries groupId, price and msisdn for the action to_FavnumMasterListsFragment; each stays
   * absent from the map until its setter runs.
   */
  public static class ToFavnumMasterListsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToFavnumMasterListsFragment() {
    }

    @NonNull
    public ToFavnumMasterListsFragment setGroupId(@NonNull String groupId) {
      // Null is rejected here rather than when the bundle is built, so the exception comes from
      // the caller that passed it.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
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

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Used by the Navigation library when this object is passed to NavController.navigate; it
      // builds a new bundle from the current map on every call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        // Unset arguments are sent as "", so the bundle always holds all three keys.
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
    @IdRes
    public int getActionId() {
      // Resource id of the action in the navigation graph; it is fixed for this class.
      return R.id.to_FavnumMasterListsFragment;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getGroupId() {
      // Reads the map directly; the "" default is applied only in getArguments.
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPrice() {
      return (String) arguments.get("price");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getMsisdn() {
      return (String) arguments.get("msisdn");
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
      // The key-presence check makes a direction with groupId set to "" differ from one where
      // groupId was never set, although both produce the same bundle.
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

    @Override
    public int hashCode() {
      // Each field is folded in as result = 31 * result + hash. With all three strings unset each
      // adds 0, giving 31, 961 and then 29791, and the last step gives 31 * 29791 + actionId =
      // 923521 + actionId.
      int result = 1;
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFavnumMasterListsFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", price=" + getPrice()
          + ", msisdn=" + getMsisdn()
          + "}";
    }
  }

  /**
   * Carries a showMasterTab flag and four strings for the action
   * to_FavnumMasterMemberTabsFragment.
   */
  public static class ToFavnumMasterMemberTabsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToFavnumMasterMemberTabsFragment() {
    }

    @NonNull
    public ToFavnumMasterMemberTabsFragment setShowMasterTab(boolean showMasterTab) {
      // The boolean is autoboxed into the map and unboxed again by the casts in getArguments and
      // getShowMasterTab.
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

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showMasterTab")) {
        boolean showMasterTab = (boolean) arguments.get("showMasterTab");
        __result.putBoolean("showMasterTab", showMasterTab);
      } else {
        // An unset flag is sent as true, while unset strings are sent as "".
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
    @IdRes
    public int getActionId() {
      return R.id.to_FavnumMasterMemberTabsFragment;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getShowMasterTab() {
      // An unset flag reads as true, the default that getArguments writes.
      return !arguments.containsKey("showMasterTab") || (boolean) arguments.get("showMasterTab");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPrice() {
      return (String) arguments.get("price");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getMsisdn() {
      return (String) arguments.get("msisdn");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getNewMsisdn() {
      return (String) arguments.get("newMsisdn");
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
      // An unset flag and one set to true both read as true through getShowMasterTab, yet they
      // compare unequal here because only one of them has the key.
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
      // True adds 1 and false adds 0. An unset flag counts as true, so the first step gives 31 * 1
      // + 1 = 32.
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

/*
 * Builds the navigation actions that leave one screen through four static factories. Three wrap a
 * fixed action id in ActionOnlyNavDirections. The fourth returns a
 * ToFavnumMemberListDetailFragment whose setGroupId fills a per-instance map. Its getArguments
 * always writes groupId, as "" when unset, which is the same default that
 * FavoriteNumbersMemberListDetailFragmentArgs.fromBundle applies when the key is absent.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FavoriteNumbersMemberListsFragmentDirections {
  private FavoriteNumbersMemberListsFragmentDirections() {
  }

  @NonNull
  public static ToFavnumMemberListDetailFragment toFavnumMemberListDetailFragment() {
    return new ToFavnumMemberListDetailFragment();
  }

  @NonNull
  public static NavDirections toFavnumInfoHomeFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumInfoHomeFragment);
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
   * Carries only groupId for the action to_FavnumMemberListDetailFragment.
   */
  public static class ToFavnumMemberListDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToFavnumMemberListDetailFragment() {
    }

    @NonNull
    public ToFavnumMemberListDetailFragment setGroupId(@NonNull String groupId) {
      // Null is refused here; FavoriteNumbersMemberListDetailFragmentArgs.fromBundle would also
      // throw on a groupId key holding null.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        // An unset groupId is sent as "", so the bundle always contains the key.
        __result.putString("groupId", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_FavnumMemberListDetailFragment;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getGroupId() {
      return (String) arguments.get("groupId");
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
      ToFavnumMemberListDetailFragment that = (ToFavnumMemberListDetailFragment) object;
      // A direction with groupId set to "" is not equal to one with groupId never set, although
      // their bundles match.
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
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
      // With groupId unset or "" the string adds 0, so the result is 31 * (31 * 1 + 0) + actionId
      // = 961 + actionId.
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFavnumMemberListDetailFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + "}";
    }
  }
}

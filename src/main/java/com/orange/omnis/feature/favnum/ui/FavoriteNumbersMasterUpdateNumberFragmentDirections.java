/*
 * Provides the navigation requests that leave the update-number screen. One goes to the master
 * list detail screen and carries groupId and msisdn. Two argument-free ones go to the success and
 * error screens. The detail request's setters fill a private map, getArguments turns that map into
 * a Bundle with empty strings for unset keys, and getActionId supplies the fixed action id.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FavoriteNumbersMasterUpdateNumberFragmentDirections {
  private FavoriteNumbersMasterUpdateNumberFragmentDirections() {
  }

  /**
   * Each call returns a new, empty request; unless groupId and msisdn are set on it, the
   * destination receives empty strings.
   */
  public static ToFavnumMasterListDetailFragment toFavnumMasterListDetailFragment() {
    return new ToFavnumMasterListDetailFragment();
  }

  /**
   * ActionOnlyNavDirections carries an empty argument bundle, so the success screen gets no keys.
   */
  public static NavDirections toFavnumSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumSuccessFragment);
  }

  public static NavDirections toFavnumErrorFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumErrorFragment);
  }

  /**
   * This class is distinct from the same-named class in
   * FavoriteNumbersMasterMemberTabsFragmentDirections. Since equals checks getClass, instances of
   * the two never compare equal, even with the same values and action id.
   */
  public static class ToFavnumMasterListDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterListDetailFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFavnumMasterListDetailFragment setGroupId(@NonNull String groupId) {
      // Turns a null groupId into an IllegalArgumentException before anything is stored.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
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
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __outArguments.putString("groupId", groupId);
      } else {
        // A missing groupId is sent as "", so the destination always finds both keys.
        __outArguments.putString("groupId", "");
      }
      if (arguments.containsKey("msisdn")) {
        String msisdn = (String) arguments.get("msisdn");
        __outArguments.putString("msisdn", msisdn);
      } else {
        __outArguments.putString("msisdn", "");
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Same action id symbol as the detail request of the tabs screen; only the class differs.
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
      // A key set to "" and a key never set differ here, even though both produce the same bundle.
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
      // With both arguments unset or "", result goes 1, 31, 961 and ends as 29791 plus the action
      // id.
      int result = 1;
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for unset arguments because it reads the getters.
      return "ToFavnumMasterListDetailFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", msisdn=" + getMsisdn()
          + "}";
    }
  }
}

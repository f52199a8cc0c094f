/*
 * Builds the navigation requests that leave the master and member tabs screen, each pairing a
 * fixed action id with the string arguments the target screen reads. Three of the seven static
 * factories return a plain ActionOnlyNavDirections for targets that take no arguments. The other
 * four return a fresh instance of a nested class whose setters fill a private HashMap. A
 * navigation component reads these objects through getActionId and getArguments. getArguments
 * writes every key the nested class knows, using an empty string for any key never set, while the
 * getters of the same object return null for it.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class FavoriteNumbersMasterMemberTabsFragmentDirections {
  /**
   * Private constructor, so the class is only used through its static factories.
   */
  private FavoriteNumbersMasterMemberTabsFragmentDirections() {
  }

  /**
   * Returns a new request with an empty map; groupId, price and msisdn reach the destination as
   * empty strings unless their setters are called first.
   */
  public static ToFavnumMasterAddNumberFragment toFavnumMasterAddNumberFragment() {
    return new ToFavnumMasterAddNumberFragment();
  }

  public static ToFavnumMemberListDetailFragment toFavnumMemberListDetailFragment() {
    return new ToFavnumMemberListDetailFragment();
  }

  public static ToFavnumMasterListsFragment toFavnumMasterListsFragment() {
    return new ToFavnumMasterListsFragment();
  }

  public static ToFavnumMasterListDetailFragment toFavnumMasterListDetailFragment() {
    return new ToFavnumMasterListDetailFragment();
  }

  /**
   * Targets without arguments use ActionOnlyNavDirections, whose argument bundle is empty, so the
   * destination receives no keys at all rather than empty-string defaults.
   */
  public static NavDirections toHomeFragment() {
    return new ActionOnlyNavDirections(R.id.to_HomeFragment);
  }

  public static NavDirections toFavnumErrorFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumErrorFragment);
  }

  public static NavDirections toFavnumInfoFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumInfoFragment);
  }

  /**
   * Carries up to three string arguments for the add-number action. Its map holds only the keys
   * whose setters were called, and that presence is tracked separately from the values themselves.
   */
  public static class ToFavnumMasterAddNumberFragment implements NavDirections {
    /**
     * Raw HashMap keyed by argument name. The setters put Strings into it and the getters cast
     * them back, so putting any other type in would surface as a ClassCastException on read.
     */
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterAddNumberFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFavnumMasterAddNumberFragment setGroupId(@NonNull String groupId) {
      // @NonNull is not enforced for callers at runtime, so this check turns a null groupId into
      // an immediate IllegalArgumentException and nothing is stored.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      // A second call replaces the earlier value. Returning this allows chaining, e.g.
      // setGroupId("g").setPrice("p").setMsisdn("m").
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFavnumMasterAddNumberFragment setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @SuppressWarnings("unchecked")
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
      // Builds a new Bundle on every call, so editing the returned bundle does not change this
      // request.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __outArguments.putString("groupId", groupId);
      } else {
        // Unset arguments fall back to the empty string. With only setGroupId("g") called, the
        // bundle holds groupId=g, price="" and msisdn="".
        __outArguments.putString("groupId", "");
      }
      if (arguments.containsKey("price")) {
        String price = (String) arguments.get("price");
        __outArguments.putString("price", price);
      } else {
        __outArguments.putString("price", "");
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
      // The same action id is shared by every instance of this class; equals and hashCode both
      // fold it in.
      return R.id.to_FavnumMasterAddNumberFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
      // Reads the map directly, so before setGroupId is called this returns null, while
      // getArguments sends "" for the same state.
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

    /**
     * Equal only for the same class, the same set of keys that were set, equal values and the same
     * action id. An unset key and a key set to "" therefore compare unequal, even though both
     * produce "" in getArguments.
     */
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
      // Null-safe value comparison: two unset values are both null and pass this check, and the
      // presence check above has already matched them.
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
      // Folds the three values and the action id together with the multiplier 31, using 0 for an
      // unset value. With nothing set, result goes 1, 31, 961, 29791 and ends as 923521 plus the
      // action id. Equal objects hold equal values, so they always get equal hashes.
      int result = 1;
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so an unset argument prints as null, not as the "" that
      // getArguments would send.
      return "ToFavnumMasterAddNumberFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", price=" + getPrice()
          + ", msisdn=" + getMsisdn()
          + "}";
    }
  }

  /**
   * Same pattern as the add-number request, reduced to the single groupId argument, for the member
   * list detail action.
   */
  public static class ToFavnumMemberListDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMemberListDetailFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFavnumMemberListDetailFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      // Stores the value under the same key that getArguments and equals look up, so the spelling
      // of "groupId" must match in all three places.
      this.arguments.put("groupId", groupId);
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
        // Without setGroupId the destination still receives a groupId key, holding an empty
        // string.
        __outArguments.putString("groupId", "");
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.to_FavnumMemberListDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
      // Returns null until setGroupId has been called.
      return (String) arguments.get("groupId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFavnumMemberListDetailFragment that = (ToFavnumMemberListDetailFragment) object;
      // A request whose groupId was set to "" differs here from one where it was never set.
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
      // With groupId unset or set to "", the result is 31*31 = 961 plus the action id, because
      // "".hashCode() is 0.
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

  /**
   * Same three arguments as ToFavnumMasterAddNumberFragment, but bound to the master lists action.
   * Because equals compares getClass, instances of the two classes never compare equal, even with
   * identical values.
   */
  public static class ToFavnumMasterListsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterListsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFavnumMasterListsFragment setGroupId(@NonNull String groupId) {
      // Rejects null before the map is touched, so a failed call leaves earlier arguments in
      // place.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFavnumMasterListsFragment setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @SuppressWarnings("unchecked")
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
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __outArguments.putString("groupId", groupId);
      } else {
        // Unset keys become "" here, exactly as in the add-number request.
        __outArguments.putString("groupId", "");
      }
      if (arguments.containsKey("price")) {
        String price = (String) arguments.get("price");
        __outArguments.putString("price", price);
      } else {
        __outArguments.putString("price", "");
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
      // This action id is what makes the request target the master lists destination; the
      // arguments alone do not.
      return R.id.to_FavnumMasterListsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPrice() {
      // Returns null until setPrice has been called.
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
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
        return false;
      }
      // Key presence is compared for each argument before its value, so a price set to "" never
      // matches an unset price.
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
      int result = 1;
      // Uses the same argument order as equals and getArguments: groupId, price, msisdn, then the
      // action id.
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
   * Two-argument variant, groupId and msisdn, for the master list detail action; it has no price.
   */
  public static class ToFavnumMasterListDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterListDetailFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFavnumMasterListDetailFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFavnumMasterListDetailFragment setMsisdn(@NonNull String msisdn) {
      // Null is rejected here, while the empty string is accepted and stored as a real value.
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
        // Defaults are filled independently for each key, so setting only msisdn still sends
        // groupId="".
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
      // Fixed action id for the master list detail destination.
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
      // Key presence must match for both arguments before their values are compared.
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
      // Neither unset nor "" values change the hash, so such requests share 961 plus the action
      // id.
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for any argument that has not been set.
      return "ToFavnumMasterListDetailFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", msisdn=" + getMsisdn()
          + "}";
    }
  }
}

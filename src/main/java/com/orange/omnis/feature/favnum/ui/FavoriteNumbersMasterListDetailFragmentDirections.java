/*
 * Builds navigation requests that leave the master list detail screen for five destinations, each
 * tied to a fixed action id from R. Two factories return ActionOnlyNavDirections with no
 * arguments. The other three return builders whose setters store values in a private HashMap and
 * return the same object, so calls can be chained. When getArguments is called, each builder turns
 * that map into a new Bundle and writes a default for any key never set, so the Bundle it returns
 * always holds every key. equals and hashCode compare which keys were set, their values and the
 * action id.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Exposes only static factories; the private constructor below keeps this holder from being
 * instantiated.
 */
public class FavoriteNumbersMasterListDetailFragmentDirections {
  private FavoriteNumbersMasterListDetailFragmentDirections() {
  }

  
  /**
   * Returns a fresh builder with no keys set; getArguments fills in defaults for whatever the
   * caller leaves unset.
   */
  public static ToFavnumMasterMemberTabsFragment toFavnumMasterMemberTabsFragment() {
    return new ToFavnumMasterMemberTabsFragment();
  }

  
  public static ToFavnumMasterUpdateNumberFragment toFavnumMasterUpdateNumberFragment() {
    return new ToFavnumMasterUpdateNumberFragment();
  }

  
  public static ToFavnumMasterListsFragment toFavnumMasterListsFragment() {
    return new ToFavnumMasterListsFragment();
  }

  
  /**
   * Carries only the action id and an empty argument set, so nothing can be attached to this
   * navigation or to toFavnumErrorFragment below.
   */
  public static NavDirections toHomeFragment() {
    return new ActionOnlyNavDirections(R.id.to_HomeFragment);
  }

  
  public static NavDirections toFavnumErrorFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumErrorFragment);
  }

  /**
   * Builder for the member tabs destination, holding up to five values: four strings and one
   * boolean.
   */
  public static class ToFavnumMasterMemberTabsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. A key is present only after its setter has run, and equals
     * checks that presence as well as the value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only toFavnumMasterMemberTabsFragment creates instances.
     */
    private ToFavnumMasterMemberTabsFragment() {
    }

    @SuppressWarnings("unchecked")
    
    public ToFavnumMasterMemberTabsFragment setGroupId(@NonNull String groupId) {
      // The check runs at runtime because @NonNull is only an annotation. A null throws before the
      // map is touched, so values stored by earlier calls stay as they were.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      // Calling the setter again replaces the stored value.
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    
    public ToFavnumMasterMemberTabsFragment setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @SuppressWarnings("unchecked")
    
    public ToFavnumMasterMemberTabsFragment setMsisdn(@NonNull String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    @SuppressWarnings("unchecked")
    
    public ToFavnumMasterMemberTabsFragment setNewMsisdn(@NonNull String newMsisdn) {
      if (newMsisdn == null) {
        throw new IllegalArgumentException("Argument \"newMsisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newMsisdn", newMsisdn);
      return this;
    }

    @SuppressWarnings("unchecked")
    
    public ToFavnumMasterMemberTabsFragment setShowMasterTab(boolean showMasterTab) {
      // No null check is needed here: the primitive is autoboxed to a Boolean before it is stored.
      this.arguments.put("showMasterTab", showMasterTab);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so setters called after this returns do not change a
      // Bundle already handed out.
      Bundle __outBundle = new Bundle();
      // Unset keys are still written. showMasterTab defaults to true and each string to an empty
      // string, so the Bundle always holds five keys.
      if (arguments.containsKey("showMasterTab")) {
        // The cast unboxes the stored Boolean; setShowMasterTab is the only code that writes this
        // key.
        boolean showMasterTab = (boolean) arguments.get("showMasterTab");
        __outBundle.putBoolean("showMasterTab", showMasterTab);
      } else {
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
      return R.id.to_FavnumMasterMemberTabsFragment;
    }

    @SuppressWarnings("unchecked")
    
    public String getGroupId() {
      // Returns null when setGroupId was never called, unlike getArguments, which writes an empty
      // string in that case.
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
      return (String) arguments.get("newMsisdn");
    }

    @SuppressWarnings("unchecked")
    
    public boolean getShowMasterTab() {
      // Returns true, the same default that getArguments writes, when showMasterTab was never set.
      if (!arguments.containsKey("showMasterTab")) {
        return true;
      }
      return (boolean) arguments.get("showMasterTab");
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
      // Presence is compared before value. A request with showMasterTab explicitly set to true
      // differs from one where it was left unset, even though both read as true and produce the
      // same Bundle.
      if (arguments.containsKey("showMasterTab") != that.arguments.containsKey("showMasterTab")) {
        return false;
      }
      // Calls getShowMasterTab on both sides; an unset showMasterTab reads as the default true.
      if (getShowMasterTab() != that.getShowMasterTab()) {
        return false;
      }
      // In the same way, an unset groupId differs from one set to an empty string, although both
      // produce the same Bundle.
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      // Null-safe comparison. A getter returns null only for an unset key, and the presence check
      // above has already matched that case.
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
      // Combines the same values that equals compares, using the 31 multiplier, so equal requests
      // hash alike. Presence is not hashed. With nothing set: 31*1+1 gives 32 for the default
      // true, then 31*32+0 gives 992 for the null groupId.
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
      // Prints getter values, so unset strings show as null while showMasterTab shows the default
      // true.
      return "ToFavnumMasterMemberTabsFragment(actionId=" + getActionId() + "){"
          + "showMasterTab=" + getShowMasterTab()
          + ", groupId=" + getGroupId()
          + ", price=" + getPrice()
          + ", msisdn=" + getMsisdn()
          + ", newMsisdn=" + getNewMsisdn()
          + "}";
    }
  }

  /**
   * Carries only msisdn and groupId; the Bundle gets an empty string for either one left unset.
   */
  public static class ToFavnumMasterUpdateNumberFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterUpdateNumberFragment() {
    }

    @SuppressWarnings("unchecked")
    
    public ToFavnumMasterUpdateNumberFragment setMsisdn(@NonNull String msisdn) {
      // A null argument throws and nothing is stored, the same rule the other builders follow.
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    @SuppressWarnings("unchecked")
    
    public ToFavnumMasterUpdateNumberFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Each call builds a new Bundle holding both keys and substitutes an empty string for any
      // key never set.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("msisdn")) {
        String msisdn = (String) arguments.get("msisdn");
        __outBundle.putString("msisdn", msisdn);
      } else {
        __outBundle.putString("msisdn", "");
      }
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __outBundle.putString("groupId", groupId);
      } else {
        __outBundle.putString("groupId", "");
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_FavnumMasterUpdateNumberFragment;
    }

    @SuppressWarnings("unchecked")
    
    public String getMsisdn() {
      // Returns null, not an empty string, until setMsisdn runs.
      return (String) arguments.get("msisdn");
    }

    @SuppressWarnings("unchecked")
    
    public String getGroupId() {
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
      ToFavnumMasterUpdateNumberFragment that = (ToFavnumMasterUpdateNumberFragment) object;
      // An msisdn explicitly set to an empty string and an unset one give equal Bundles but
      // unequal requests, because presence is compared first.
      if (arguments.containsKey("msisdn") != that.arguments.containsKey("msisdn")) {
        return false;
      }
      if (getMsisdn() != null ? !getMsisdn().equals(that.getMsisdn()) : that.getMsisdn() != null) {
        return false;
      }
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
      // Hashes msisdn, groupId and the action id in that order; an unset string contributes 0.
      int result = 1;
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFavnumMasterUpdateNumberFragment(actionId=" + getActionId() + "){"
          + "msisdn=" + getMsisdn()
          + ", groupId=" + getGroupId()
          + "}";
    }
  }

  /**
   * Writes the three keys groupId, price and msisdn, which
   * FavoriteNumbersMasterListsFragmentArgs.fromBundle also reads, each defaulting to an empty
   * string.
   */
  public static class ToFavnumMasterListsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterListsFragment() {
    }

    @SuppressWarnings("unchecked")
    
    public ToFavnumMasterListsFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    
    public ToFavnumMasterListsFragment setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @SuppressWarnings("unchecked")
    
    public ToFavnumMasterListsFragment setMsisdn(@NonNull String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle each time with all three keys present, using empty strings for keys
      // never set.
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
      return R.id.to_FavnumMasterListsFragment;
    }

    @SuppressWarnings("unchecked")
    
    public String getGroupId() {
      // Returns null until setGroupId runs; price and msisdn behave the same way.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFavnumMasterListsFragment that = (ToFavnumMasterListsFragment) object;
      // Presence is checked before value for each key, so set-to-empty and unset compare unequal.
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
      // Null values hash as 0; the action id is mixed in last.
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
}

/*
 * Holds the arguments received by the member-tabs screen and converts them between a Bundle, a
 * SavedStateHandle and a Builder. fromBundle and fromSavedStateHandle read each of the five keys,
 * reject a key that is present with a null string, and store true or "" for missing ones, so
 * objects made that way always hold all five keys. toBundle and toSavedStateHandle write the five
 * keys back with the same defaults. The Builder starts either from an empty map or from a copy of
 * another instance's map. Instances have no public constructor and expose only getters, so
 * changing a value means building a new instance.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class FavoriteNumbersMasterMemberTabsFragmentArgs {
  /**
   * Untyped map from argument name to value, shared by every getter and converter. Instances built
   * by the Builder may lack keys; the string getters then return null, while toBundle still writes
   * "".
   */
  private final HashMap arguments = new HashMap();

  private FavoriteNumbersMasterMemberTabsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FavoriteNumbersMasterMemberTabsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FavoriteNumbersMasterMemberTabsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FavoriteNumbersMasterMemberTabsFragmentArgs __result = new FavoriteNumbersMasterMemberTabsFragmentArgs();
    // Sets this class's loader on the incoming Bundle before any value is read from it.
    bundle.setClassLoader(FavoriteNumbersMasterMemberTabsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showMasterTab")) {
      // getBoolean returns false if the stored value is not a boolean; the true default below
      // applies only when the key is missing entirely.
      boolean showMasterTab = bundle.getBoolean("showMasterTab");
      __result.arguments.put("showMasterTab", showMasterTab);
    } else {
      __result.arguments.put("showMasterTab", true);
    }
    if (bundle.containsKey("groupId")) {
      String groupId = bundle.getString("groupId");
      // A key that is present but mapped to null fails here with IllegalArgumentException instead
      // of being replaced by ""; only an absent key takes the default. The same rule holds for
      // price, msisdn and newMsisdn.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    } else {
      __result.arguments.put("groupId", "");
    }
    if (bundle.containsKey("price")) {
      String price = bundle.getString("price");
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("price", price);
    } else {
      __result.arguments.put("price", "");
    }
    if (bundle.containsKey("msisdn")) {
      String msisdn = bundle.getString("msisdn");
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("msisdn", msisdn);
    } else {
      __result.arguments.put("msisdn", "");
    }
    if (bundle.containsKey("newMsisdn")) {
      String newMsisdn = bundle.getString("newMsisdn");
      if (newMsisdn == null) {
        throw new IllegalArgumentException("Argument \"newMsisdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newMsisdn", newMsisdn);
    } else {
      __result.arguments.put("newMsisdn", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FavoriteNumbersMasterMemberTabsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FavoriteNumbersMasterMemberTabsFragmentArgs __result = new FavoriteNumbersMasterMemberTabsFragmentArgs();
    if (savedStateHandle.contains("showMasterTab")) {
      // The stored Boolean is unboxed on assignment, so a handle that contains showMasterTab
      // mapped to null throws NullPointerException here rather than falling back to true.
      boolean showMasterTab = savedStateHandle.<Boolean>get("showMasterTab");
      __result.arguments.put("showMasterTab", showMasterTab);
    } else {
      __result.arguments.put("showMasterTab", true);
    }
    if (savedStateHandle.contains("groupId")) {
      String groupId = savedStateHandle.get("groupId");
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    } else {
      __result.arguments.put("groupId", "");
    }
    if (savedStateHandle.contains("price")) {
      String price = savedStateHandle.get("price");
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("price", price);
    } else {
      __result.arguments.put("price", "");
    }
    if (savedStateHandle.contains("msisdn")) {
      String msisdn = savedStateHandle.get("msisdn");
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("msisdn", msisdn);
    } else {
      __result.arguments.put("msisdn", "");
    }
    if (savedStateHandle.contains("newMsisdn")) {
      String newMsisdn = savedStateHandle.get("newMsisdn");
      if (newMsisdn == null) {
        throw new IllegalArgumentException("Argument \"newMsisdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newMsisdn", newMsisdn);
    } else {
      __result.arguments.put("newMsisdn", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowMasterTab() {
    // Uses the same default as the converters: true when the key is missing, which can happen only
    // for instances built by the Builder without setShowMasterTab.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("showMasterTab")) {
      boolean showMasterTab = (boolean) arguments.get("showMasterTab");
      __result.set("showMasterTab", showMasterTab);
    } else {
      __result.set("showMasterTab", true);
    }
    if (arguments.containsKey("groupId")) {
      String groupId = (String) arguments.get("groupId");
      __result.set("groupId", groupId);
    } else {
      __result.set("groupId", "");
    }
    if (arguments.containsKey("price")) {
      String price = (String) arguments.get("price");
      __result.set("price", price);
    } else {
      __result.set("price", "");
    }
    if (arguments.containsKey("msisdn")) {
      String msisdn = (String) arguments.get("msisdn");
      __result.set("msisdn", msisdn);
    } else {
      __result.set("msisdn", "");
    }
    if (arguments.containsKey("newMsisdn")) {
      String newMsisdn = (String) arguments.get("newMsisdn");
      __result.set("newMsisdn", newMsisdn);
    } else {
      __result.set("newMsisdn", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FavoriteNumbersMasterMemberTabsFragmentArgs that = (FavoriteNumbersMasterMemberTabsFragmentArgs) object;
    // Unlike the navigation requests, there is no action id to compare; equality depends on key
    // presence and values. So Builder().build() is not equal to fromBundle(new Bundle()), which
    // stores every default explicitly.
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
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteNumbersMasterMemberTabsFragmentArgs{"
        + "showMasterTab=" + getShowMasterTab()
        + ", groupId=" + getGroupId()
        + ", price=" + getPrice()
        + ", msisdn=" + getMsisdn()
        + ", newMsisdn=" + getNewMsisdn()
        + "}";
  }

  /**
   * Mutable companion for assembling an instance in code; its setters reject null strings and take
   * the flag as a primitive, like the navigation request's setters.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Seeds the builder with a copy of an existing instance's entries, so single values can be
     * changed without touching the original.
     */
    public Builder(FavoriteNumbersMasterMemberTabsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public FavoriteNumbersMasterMemberTabsFragmentArgs build() {
      FavoriteNumbersMasterMemberTabsFragmentArgs result = new FavoriteNumbersMasterMemberTabsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShowMasterTab(boolean showMasterTab) {
      this.arguments.put("showMasterTab", showMasterTab);
      return this;
    }

    @NonNull
    public Builder setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @NonNull
    public Builder setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @NonNull
    public Builder setMsisdn(@NonNull String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    @NonNull
    public Builder setNewMsisdn(@NonNull String newMsisdn) {
      if (newMsisdn == null) {
        throw new IllegalArgumentException("Argument \"newMsisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newMsisdn", newMsisdn);
      return this;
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
  }
}

/*
 * Holds three string arguments, groupId, price and msisdn, and converts them between a private
 * HashMap, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when a present key holds null and store an empty string when a key is
 * absent, so instances made this way have all three keys. toBundle and toSavedStateHandle write
 * the map back out with the same empty defaults. Builder either copies an existing instance or
 * starts empty, and hands its map to the private constructor.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class FavoriteNumbersMasterListsFragmentArgs {
  /**
   * After fromBundle or fromSavedStateHandle all three keys are present. An instance made by
   * Builder holds only the keys set on it, and a getter returns null for any other key.
   */
  private final HashMap arguments = new HashMap();

  private FavoriteNumbersMasterListsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FavoriteNumbersMasterListsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FavoriteNumbersMasterListsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FavoriteNumbersMasterListsFragmentArgs __result = new FavoriteNumbersMasterListsFragmentArgs();
    // Gives the Bundle this class's loader to use when it unparcels its contents.
    bundle.setClassLoader(FavoriteNumbersMasterListsFragmentArgs.class.getClassLoader());
    // An absent key yields an empty string, but a key present with a null value throws. A Bundle
    // with groupId explicitly null is therefore rejected, not defaulted.
    if (bundle.containsKey("groupId")) {
      String groupId;
      // getString returns null both for a stored null and for a value of another type, so either
      // case reaches the throw below.
      groupId = bundle.getString("groupId");
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    } else {
      __result.arguments.put("groupId", "");
    }
    if (bundle.containsKey("price")) {
      String price;
      price = bundle.getString("price");
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("price", price);
    } else {
      __result.arguments.put("price", "");
    }
    if (bundle.containsKey("msisdn")) {
      String msisdn;
      msisdn = bundle.getString("msisdn");
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("msisdn", msisdn);
    } else {
      __result.arguments.put("msisdn", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FavoriteNumbersMasterListsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FavoriteNumbersMasterListsFragmentArgs __result = new FavoriteNumbersMasterListsFragmentArgs();
    // Follows the same rules as fromBundle but reads a SavedStateHandle, with no class loader
    // step.
    if (savedStateHandle.contains("groupId")) {
      String groupId;
      // get is generic, so a stored value of another type fails with ClassCastException at this
      // assignment instead of yielding null.
      groupId = savedStateHandle.get("groupId");
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    } else {
      __result.arguments.put("groupId", "");
    }
    if (savedStateHandle.contains("price")) {
      String price;
      price = savedStateHandle.get("price");
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("price", price);
    } else {
      __result.arguments.put("price", "");
    }
    if (savedStateHandle.contains("msisdn")) {
      String msisdn;
      msisdn = savedStateHandle.get("msisdn");
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("msisdn", msisdn);
    } else {
      __result.arguments.put("msisdn", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGroupId() {
    // Returns null only for an instance whose Builder never set groupId.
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
  public Bundle toBundle() {
    // Builds a new Bundle on each call. fromBundle on the result gives an equal instance only when
    // all three keys were present, as they are after fromBundle itself.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Applies the same empty-string defaults as toBundle, so fromSavedStateHandle can read the
    // result back.
    SavedStateHandle __result = new SavedStateHandle();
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
    FavoriteNumbersMasterListsFragmentArgs that = (FavoriteNumbersMasterListsFragmentArgs) object;
    // A Builder-made instance without price differs from one holding an empty price, because
    // presence is compared first.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the three string values only, with null counting as 0.
    int result = 1;
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
    result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteNumbersMasterListsFragmentArgs{"
        + "groupId=" + getGroupId()
        + ", price=" + getPrice()
        + ", msisdn=" + getMsisdn()
        + "}";
  }

  /**
   * Mutable argument map; build passes it to the private constructor, which copies it again.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FavoriteNumbersMasterListsFragmentArgs original) {
      // Starts from every key the original holds, so only setters called afterwards change values.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys; build then gives an instance whose getters return null for each key not
     * set.
     */
    public Builder() {
    }

    @NonNull
    public FavoriteNumbersMasterListsFragmentArgs build() {
      // The Builder stays usable after build, and later setters do not affect the returned
      // instance.
      FavoriteNumbersMasterListsFragmentArgs result = new FavoriteNumbersMasterListsFragmentArgs(arguments);
      return result;
    }

    public Builder setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    public Builder setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    public Builder setMsisdn(@NonNull String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
      // Returns null for a key that was neither copied from an original nor set.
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
  }
}

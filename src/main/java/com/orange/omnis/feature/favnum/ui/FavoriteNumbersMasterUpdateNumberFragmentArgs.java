/*
 * Holds the msisdn and groupId string arguments of the update-number screen and converts them
 * between a Bundle, a SavedStateHandle and this typed object. fromBundle and fromSavedStateHandle
 * read each key, reject a key that is present with a null value and store an empty string for an
 * absent key, so objects they build hold both keys. The nested Builder fills its own map and hands
 * it to the private map constructor. toBundle and toSavedStateHandle write both keys back, again
 * with empty strings for missing ones.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class FavoriteNumbersMasterUpdateNumberFragmentArgs {
  /**
   * Raw map of argument name to String; whether a key is present counts in equals.
   */
  private final HashMap arguments = new HashMap();

  private FavoriteNumbersMasterUpdateNumberFragmentArgs() {
  }

  private FavoriteNumbersMasterUpdateNumberFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map, so later setter calls on the Builder do not change an object
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FavoriteNumbersMasterUpdateNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FavoriteNumbersMasterUpdateNumberFragmentArgs __result = new FavoriteNumbersMasterUpdateNumberFragmentArgs();
    // Mutates the caller's bundle by setting its class loader before any value is read.
    bundle.setClassLoader(FavoriteNumbersMasterUpdateNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("msisdn")) {
      String msisdn;
      msisdn = bundle.getString("msisdn");
      // A key that is present but maps to null, or to a non-string value for which getString
      // returns null, is rejected rather than replaced by the default.
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("msisdn", msisdn);
    } else {
      // An absent key becomes "", so fromBundle(new Bundle()) yields msisdn="" and groupId="".
      __result.arguments.put("msisdn", "");
    }
    if (bundle.containsKey("groupId")) {
      String groupId;
      groupId = bundle.getString("groupId");
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    } else {
      __result.arguments.put("groupId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FavoriteNumbersMasterUpdateNumberFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FavoriteNumbersMasterUpdateNumberFragmentArgs __result = new FavoriteNumbersMasterUpdateNumberFragmentArgs();
    if (savedStateHandle.contains("msisdn")) {
      String msisdn;
      // SavedStateHandle.get is generic, so a value of another type fails with ClassCastException
      // at this assignment instead of reading as null.
      msisdn = savedStateHandle.get("msisdn");
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("msisdn", msisdn);
    } else {
      __result.arguments.put("msisdn", "");
    }
    if (savedStateHandle.contains("groupId")) {
      String groupId;
      groupId = savedStateHandle.get("groupId");
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    } else {
      __result.arguments.put("groupId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMsisdn() {
    // Returns null only for objects built by a Builder whose setMsisdn was not called; the two
    // factory methods always store the key.
    return (String) arguments.get("msisdn");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGroupId() {
    return (String) arguments.get("groupId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes both keys every time. fromBundle(args.toBundle()) equals args only when both keys
    // were present in args, because absent keys come back as "".
    Bundle __result = new Bundle();
    if (arguments.containsKey("msisdn")) {
      String msisdn = (String) arguments.get("msisdn");
      __result.putString("msisdn", msisdn);
    } else {
      __result.putString("msisdn", "");
    }
    if (arguments.containsKey("groupId")) {
      String groupId = (String) arguments.get("groupId");
      __result.putString("groupId", groupId);
    } else {
      __result.putString("groupId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Returns a new SavedStateHandle using the same empty-string defaults as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("msisdn")) {
      String msisdn = (String) arguments.get("msisdn");
      __result.set("msisdn", msisdn);
    } else {
      __result.set("msisdn", "");
    }
    if (arguments.containsKey("groupId")) {
      String groupId = (String) arguments.get("groupId");
      __result.set("groupId", groupId);
    } else {
      __result.set("groupId", "");
    }
    return __result;
  }

  /**
   * new Builder().build() is not equal to fromBundle(new Bundle()): the first has no keys, while
   * the second has both keys set to "".
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FavoriteNumbersMasterUpdateNumberFragmentArgs that = (FavoriteNumbersMasterUpdateNumberFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Unset and empty values both add 0, so the two objects above share the hash 961 while being
    // unequal.
    int result = 1;
    result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteNumbersMasterUpdateNumberFragmentArgs{"
        + "msisdn=" + getMsisdn()
        + ", groupId=" + getGroupId()
        + "}";
  }

  /**
   * Mutable builder over its own map. build can be called again after more setter calls, and each
   * call yields an independent object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FavoriteNumbersMasterUpdateNumberFragmentArgs original) {
      // Snapshots the original's keys, including their presence, so building without changes gives
      // an object equal to the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public FavoriteNumbersMasterUpdateNumberFragmentArgs build() {
      FavoriteNumbersMasterUpdateNumberFragmentArgs result = new FavoriteNumbersMasterUpdateNumberFragmentArgs(arguments);
      return result;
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
    public Builder setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMsisdn() {
      // Returns null when the key was neither copied from the original nor set.
      return (String) arguments.get("msisdn");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }
  }
}

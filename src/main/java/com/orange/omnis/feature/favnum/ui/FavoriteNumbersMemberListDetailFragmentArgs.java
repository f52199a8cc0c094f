/*
 * Holds the single string argument groupId for a destination screen and converts it between a
 * Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle always store
 * a groupId. They use "" when the key is absent and throw IllegalArgumentException when it is
 * present but null. toBundle and toSavedStateHandle write it back the same way. Builder collects
 * values in its own map, and build copies that map into a new instance, so later builder calls
 * don't reach objects already built.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class FavoriteNumbersMemberListDetailFragmentArgs {
  /**
   * Keyed by argument name; "groupId" is the only key used.
   */
  private final HashMap arguments = new HashMap();

  private FavoriteNumbersMemberListDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FavoriteNumbersMemberListDetailFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so a Builder that keeps calling
    // setGroupId after build leaves this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FavoriteNumbersMemberListDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FavoriteNumbersMemberListDetailFragmentArgs __result = new FavoriteNumbersMemberListDetailFragmentArgs();
    // Set before any read so that values in the bundle unparcel with this app's class loader.
    bundle.setClassLoader(FavoriteNumbersMemberListDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("groupId")) {
      String groupId;
      groupId = bundle.getString("groupId");
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    } else {
      // An absent key becomes "" rather than staying missing, so an instance from this factory
      // always has the groupId key.
      __result.arguments.put("groupId", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FavoriteNumbersMemberListDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FavoriteNumbersMemberListDetailFragmentArgs __result = new FavoriteNumbersMemberListDetailFragmentArgs();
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

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @NonNull
  public String getGroupId() {
    return (String) arguments.get("groupId");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only an instance built from a Builder that never set groupId lacks the key. It is then
    // written as "", so toBundle followed by fromBundle yields groupId "".
    if (arguments.containsKey("groupId")) {
      String groupId = (String) arguments.get("groupId");
      __result.putString("groupId", groupId);
    } else {
      __result.putString("groupId", "");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("groupId")) {
      String groupId = (String) arguments.get("groupId");
      __result.set("groupId", groupId);
    } else {
      __result.set("groupId", "");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FavoriteNumbersMemberListDetailFragmentArgs that = (FavoriteNumbersMemberListDetailFragmentArgs) object;
    // Key presence is compared before the value, so new Builder().build() is not equal to
    // fromBundle(new Bundle()), even though both write groupId "" to a bundle.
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
    int result = 1;
    // With groupId "" this gives 31 * 1 + 0 = 31; an unset groupId also adds 0, so those two cases
    // share a hash.
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteNumbersMemberListDetailFragmentArgs{"
        + "groupId=" + getGroupId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull FavoriteNumbersMemberListDetailFragmentArgs original) {
      // Starts from a copy of the original's entries, so edits made through this builder leave the
      // original as it was.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public FavoriteNumbersMemberListDetailFragmentArgs build() {
      FavoriteNumbersMemberListDetailFragmentArgs result = new FavoriteNumbersMemberListDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @NonNull
    public Builder setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }
  }
}

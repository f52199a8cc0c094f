/*
 * Rebuilds the add-number screen's three String arguments from a navigation Bundle and hands each
 * back through a typed getter; fromBundle is the only way to get an instance.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Reads the arguments of the add-number screen, groupId, price and msisdn, in the form the Safe Args
 * plugin writes; a key absent from the bundle reads as "".
 */
public class FavoriteNumbersMasterAddNumberFragmentArgs {
  private final HashMap arguments = new HashMap();

  private FavoriteNumbersMasterAddNumberFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FavoriteNumbersMasterAddNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FavoriteNumbersMasterAddNumberFragmentArgs __result = new FavoriteNumbersMasterAddNumberFragmentArgs();
    // The class loader is set before any value is read, so any unparcelling the bundle does uses
    // this module's loader.
    bundle.setClassLoader(FavoriteNumbersMasterAddNumberFragmentArgs.class.getClassLoader());
    for (String key : new String[] {"groupId", "price", "msisdn"}) {
      if (bundle.containsKey(key)) {
        String value = bundle.getString(key);
        // A key that is present but holds null is rejected, whereas an absent key falls back
        // below.
        if (value == null) {
          throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put(key, value);
      } else {
        __result.arguments.put(key, "");
      }
    }
    return __result;
  }

  @NonNull
  public String getGroupId() {
    // The cast cannot fail, because fromBundle stores a String under every key and nothing else
    // writes the map.
    return (String) arguments.get("groupId");
  }

  @NonNull
  public String getPrice() {
    return (String) arguments.get("price");
  }

  @NonNull
  public String getMsisdn() {
    return (String) arguments.get("msisdn");
  }
}

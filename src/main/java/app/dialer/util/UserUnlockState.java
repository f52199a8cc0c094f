package app.dialer.util;

import android.content.Context;
import android.os.UserManager;

/**
 * Keeps track of whether the user has been unlocked - once unlocked, it remains unlocked.
 */
public class UserUnlockState {

  private static boolean unlocked;

  public static boolean isUserUnlocked(Context context) {
    // No need to check again once the user has been unlocked - it stays unlocked
    unlocked = unlocked || ((UserManager) context.getSystemService(Context.USER_SERVICE)).isUserUnlocked();
    return unlocked;
  }

}

package app.dialer.util;

import appsettings.AppSettings;
import com.orange.phone.settings.multiservice.MultiServiceManager;

public class FeatureGate {
  /**
   * Returns true if the multiservice antispam is active and the app setting is enabled.
   */
  public static boolean isMultiServiceEnabled() {
    // Both the multiservice antispam and the app setting must be on.
    return MultiServiceManager.getInstance().isAntispamActive() &&
      AppSettings.getInstance().isEnabled();
  }
}

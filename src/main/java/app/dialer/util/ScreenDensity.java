/*
 * Memoises, on first use, whether the display density is above the platform default of 160 dpi,
 * and reuses that answer afterwards.
 */
package app.dialer.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenDensity {

  private static Boolean highDensity;

  public static boolean isHighDensity(Context context) {
    if (highDensity == null) {
      DisplayMetrics metrics = context.getApplicationContext().getResources().getDisplayMetrics();
      highDensity = metrics.densityDpi > DisplayMetrics.DENSITY_DEFAULT;
    }
    return highDensity;
  }
}

/*
 * Holds one integer identifier, ic_launcher_background, as a public static field.
 */
package com.orange.myorange;

public final class R$color {
  public static int ic_launcher_background=0x7f0600e0;

  private R$color() {}
}

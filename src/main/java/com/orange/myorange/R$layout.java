/*
 * Holds a single layout identifier, debug_logger, as a public static int.
 */
package com.orange.myorange;

public final class R$layout {
  public static int debug_logger=0x7f0c00b4;

  private R$layout() {}
}

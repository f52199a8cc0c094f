/*
 * Holds three mipmap identifiers with consecutive values as public static int fields.
 */
package com.orange.myorange;

public final class R$mipmap {
  public static int ic_launcher_classic=0x7f0f0003;

  public static int ic_launcher_classic_foreground=0x7f0f0004;

  public static int ic_launcher_classic_round=0x7f0f0005;

  private R$mipmap() {}
}

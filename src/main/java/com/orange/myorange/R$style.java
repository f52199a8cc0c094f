/*
 * Holds three style identifiers as public static int fields.
 */
package com.orange.myorange;

public final class R$style {
  public static int AppBarOverlay=0x7f14000b;

  public static int NoActionBar=0x7f140170;

  public static int PopupOverlay=0x7f14026d;

  private R$style() {}
}

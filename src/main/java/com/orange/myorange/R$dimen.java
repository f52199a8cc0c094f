/*
 * Holds five dimension identifiers as public static int fields; the private constructor blocks
 * instantiation.
 */
package com.orange.myorange;

public final class R$dimen {
  public static int dashboard_card_height=0x7f07009b;

  public static int dashboard_content_top_margin=0x7f07009e;

  public static int dashboard_multicard_height=0x7f07009f;

  public static int dashboard_multicard_radius=0x7f0700a0;

  public static int fab_margin=0x7f0700d5;

  private R$dimen() {}
}

/*
 * Holds eight rb_ identifiers as public static int fields, declared in ascending value order; the
 * private constructor blocks instantiation.
 */
package com.orange.myorange;

public final class R$id {
  public static int rb_arabic=0x7f0905ae;

  public static int rb_english=0x7f0905af;

  public static int rb_french=0x7f0905b0;

  public static int rb_malgasy=0x7f0905b3;

  public static int rb_portuguese=0x7f0905b6;

  public static int rb_romanian=0x7f0905b9;

  public static int rb_russian=0x7f0905ba;

  public static int rb_slovakian=0x7f0905bc;

  private R$id() {}
}

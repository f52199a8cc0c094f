/*
 * Holds three plurals identifiers as public static int fields; the class cannot be instantiated.
 */
package com.orange.myorange;

public final class R$plurals {
  public static int consumption_invoices_last_header=0x7f110001;

  public static int consumption_invoices_next_invoice_date=0x7f110002;

  public static int multiline_multilines_dashboard_line=0x7f110005;

  private R$plurals() {}
}

/*
 * Names four invoice detail journey types: NATIVE, WEBVIEW, BROWSER and NONE.
 */
package com.orange.omnis.config

public enum class InvoiceDetailJourneyType {
  NATIVE,
  WEBVIEW,
  BROWSER,
  NONE,
}

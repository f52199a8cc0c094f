package com.orange.omnis.topup;

public final class R {
  private R() {
  }
}

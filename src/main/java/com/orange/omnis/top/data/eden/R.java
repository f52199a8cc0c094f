package com.orange.omnis.top.data.eden;

public final class R {
  private R() {
  }
}

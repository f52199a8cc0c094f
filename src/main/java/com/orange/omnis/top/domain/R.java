package com.orange.omnis.top.domain;

public final class R {
  private R() {
  }
}

package com.orange.omnis.library.search;

public final class R {

  private R() {
  }
}

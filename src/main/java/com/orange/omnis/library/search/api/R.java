package com.orange.omnis.library.search.api;

public final class R {

  private R() {
  }
}

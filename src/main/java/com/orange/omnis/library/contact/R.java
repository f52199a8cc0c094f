package com.orange.omnis.library.contact;

public final class R {
  private R() {}
}

package com.orange.omnis.library.contact.data;

public final class R {
  private R() {}
}

package com.orange.omnis.library.contact.domain;

public final class R {
  private R() {}
}

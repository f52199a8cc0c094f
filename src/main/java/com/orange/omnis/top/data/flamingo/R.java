package com.orange.omnis.top.data.flamingo;

public final class R {
  private R() {
  }
}

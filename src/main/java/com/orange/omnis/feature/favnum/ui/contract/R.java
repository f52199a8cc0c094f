package com.orange.omnis.feature.favnum.ui.contract;

public final class R {
  private R() {}
}

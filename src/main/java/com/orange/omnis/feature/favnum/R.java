package com.orange.omnis.feature.favnum;

public final class R {
    private R() {}
}

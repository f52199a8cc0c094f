package com.orange.omnis.feature.favnum.data.eden;

public final class R {
    private R() {}
}

package com.orange.omnis.feature.favnum.data.flamingo;

public final class R {
    private R() {}
}

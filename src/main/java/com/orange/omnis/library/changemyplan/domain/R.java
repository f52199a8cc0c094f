package com.orange.omnis.library.changemyplan.domain;

public final class R {
    private R() {
        // Do not instantiate
    }
}

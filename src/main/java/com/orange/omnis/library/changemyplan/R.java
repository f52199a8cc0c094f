package com.orange.omnis.library.changemyplan;

public final class R {
    private R() {
    }
}

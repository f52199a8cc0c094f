package com.orange.omnis.library.changemyplan.ui.contract;

public final class R {
    private R() {
    }
}

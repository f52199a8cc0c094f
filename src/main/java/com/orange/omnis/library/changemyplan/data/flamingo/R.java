package com.orange.omnis.library.changemyplan.data.flamingo;

public final class R {
    private R() {
    }
}

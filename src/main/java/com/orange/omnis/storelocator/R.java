package com.orange.omnis.storelocator;

public final class R {
    private R() {
        // No op
    }
}

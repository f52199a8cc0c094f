package com.orange.omnis.powo.domain;

public final class R {
    private R() {
        // Private constructor to hide the generated one.
    }
}

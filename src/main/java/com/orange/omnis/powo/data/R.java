package com.orange.omnis.powo.data;

public final class R {
    private R() {
        // Private constructor to hide the generated one.
    }
}

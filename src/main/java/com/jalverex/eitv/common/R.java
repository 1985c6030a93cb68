package com.jalverex.eitv.common;

public final class R {
    private R() {
        // No instances
    }
}

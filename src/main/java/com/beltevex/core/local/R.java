package com.beltevex.core.local;

public final class R {
    private R() {
    }
}

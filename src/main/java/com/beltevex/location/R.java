package com.beltevex.location;

public final class R {
    private R() {
    }
}

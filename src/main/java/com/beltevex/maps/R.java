package com.beltevex.maps;

public final class R {
    private R(){}
}

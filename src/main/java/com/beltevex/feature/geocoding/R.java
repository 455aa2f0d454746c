package com.beltevex.feature.geocoding;

public final class R {
  private R() {}
}

/*
 * Empty class with no members, fields or methods.
 */
package com.beltevex.weather;

public final class WeatherApp_ComponentTreeDeps {
}

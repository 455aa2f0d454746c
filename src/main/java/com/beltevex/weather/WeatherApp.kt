/*
 * Application class registered as the app's Hilt entry point. All of its setup comes from the
 * Hilt_WeatherApp base it extends.
 */
package com.beltevex.weather

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class WeatherApp : Hilt_WeatherApp()

package com.beltevex.weather.ui;

/**
 * The activity component implements this to inject fields into MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from Hilt_MainActivity.inject behind its injected flag.
   */
  void injectMainActivity(MainActivity mainActivity);
}

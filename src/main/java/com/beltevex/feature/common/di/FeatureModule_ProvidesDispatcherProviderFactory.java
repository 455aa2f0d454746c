/*
 * Wraps FeatureModule's providesDispatcherProvider, which needs no inputs, as a Dagger Factory;
 * create() hands out one shared factory instance, and get() forwards to the module.
 */
package com.beltevex.feature.common.di;

import com.beltevex.feature.common.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return providesDispatcherProvider();
  }

  public static FeatureModule_ProvidesDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider providesDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.providesDispatcherProvider());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on first access, so the single factory is built lazily,
     * once.
     */
    private static final FeatureModule_ProvidesDispatcherProviderFactory INSTANCE = new FeatureModule_ProvidesDispatcherProviderFactory();
  }
}

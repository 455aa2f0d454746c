/*
 * Wraps FeatureModule's providesResources as a Dagger Factory that turns the Application from its
 * provider into an Android Resources object.
 */
package com.beltevex.feature.common.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public FeatureModule_ProvidesResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is fetched from the provider again on each call.
    return providesResources(applicationProvider.get());
  }

  public static FeatureModule_ProvidesResourcesFactory create(
      Provider<Application> applicationProvider) {
    return new FeatureModule_ProvidesResourcesFactory(applicationProvider);
  }

  public static Resources providesResources(Application application) {
    // Goes through the module's shared INSTANCE; a null result from providesResources raises
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.providesResources(application));
  }
}

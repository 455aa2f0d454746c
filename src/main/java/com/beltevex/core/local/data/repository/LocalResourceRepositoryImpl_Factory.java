/*
 * Supplies LocalResourceRepositoryImpl to Dagger by wrapping an Android Resources provider; get()
 * fetches Resources and passes it to newInstance, while create() builds the factory for the
 * component's wiring.
 */
package com.beltevex.core.local.data.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalResourceRepositoryImpl_Factory implements Factory<LocalResourceRepositoryImpl> {
  private final Provider<Resources> resourcesProvider;

  public LocalResourceRepositoryImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LocalResourceRepositoryImpl get() {
    // A new repository is built on every call around whatever Resources the provider returns.
    return newInstance(resourcesProvider.get());
  }

  public static LocalResourceRepositoryImpl_Factory create(Provider<Resources> resourcesProvider) {
    return new LocalResourceRepositoryImpl_Factory(resourcesProvider);
  }

  public static LocalResourceRepositoryImpl newInstance(Resources resources) {
    return new LocalResourceRepositoryImpl(resources);
  }
}

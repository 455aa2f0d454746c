/*
 * Supplies two app-wide singletons: a DispatcherProvider backed by DefaultDispatcherProvider, and
 * the application's Resources, from which LocalResourceRepositoryImpl reads strings.
 */
package com.beltevex.feature.common.di

import android.app.Application
import android.content.res.Resources
import com.beltevex.feature.common.dispatcher.DefaultDispatcherProvider
import com.beltevex.feature.common.dispatcher.DispatcherProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FeatureModule {
    @Provides
    @Singleton
    fun providesDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    /**
     * Taken from the Application rather than from an Activity, so it outlives any screen.
     */
    @Provides
    @Singleton
    fun providesResources(application: Application): Resources = application.resources
}

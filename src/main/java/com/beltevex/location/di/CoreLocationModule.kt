/*
 * Binds LocationTracker for the whole app to one DefaultLocationTracker, built on the application
 * context.
 */
package com.beltevex.location.di

import android.app.Application
import com.beltevex.location.data.DefaultLocationTracker
import com.beltevex.location.domain.LocationTracker
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreLocationModule {
    @Provides
    @Singleton
    fun providesLocationTracker(app: Application): LocationTracker =
        DefaultLocationTracker(LocationServices.getFusedLocationProviderClient(app), app)
}

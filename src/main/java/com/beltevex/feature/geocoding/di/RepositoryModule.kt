/*
 * Binds GeocodingRepository to GeocodingRepositoryImpl for ViewModel injection; the binding is
 * unscoped, so each injection creates a new implementation with a new GeocodingApi.
 */
package com.beltevex.feature.geocoding.di

import com.beltevex.feature.geocoding.data.repository.GeocodingRepositoryImpl
import com.beltevex.feature.geocoding.repository.GeocodingRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface RepositoryModule {
    @Binds
    fun bindsGeocodingRepository(impl: GeocodingRepositoryImpl): GeocodingRepository
}

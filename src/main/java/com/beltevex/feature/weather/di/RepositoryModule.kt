/*
 * Binds WeatherRepository to WeatherRepositoryImpl for ViewModel injection; the binding is
 * unscoped, so each injection creates a new implementation with its own WeatherApi.
 */
package com.beltevex.feature.weather.di

import com.beltevex.feature.weather.data.repository.WeatherRepositoryImpl
import com.beltevex.feature.weather.domain.repository.WeatherRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface RepositoryModule {
    @Binds
    fun bindsWeatherRepository(impl: WeatherRepositoryImpl): WeatherRepository
}

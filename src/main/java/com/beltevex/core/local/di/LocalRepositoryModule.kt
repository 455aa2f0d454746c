/*
 * Binds the two local repository interfaces to their implementations for injection into
 * ViewModels. The bindings have no scope, so each injection builds a new implementation. All of
 * those implementations still share the singleton GeocodingDB and Resources that are provided
 * elsewhere.
 */
package com.beltevex.core.local.di

import com.beltevex.core.local.data.repository.LocalGeocodingRepositoryImpl
import com.beltevex.core.local.data.repository.LocalResourceRepositoryImpl
import com.beltevex.core.local.domain.repository.LocalGeocodingRepository
import com.beltevex.core.local.domain.repository.LocalResourceRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface LocalRepositoryModule {
    @Binds
    fun bindsLocalGeocodingRepository(impl: LocalGeocodingRepositoryImpl): LocalGeocodingRepository

    @Binds
    fun bindsLocalResourceRepository(impl: LocalResourceRepositoryImpl): LocalResourceRepository
}

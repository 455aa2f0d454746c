package com.beltevex.feature.geocoding.data.remote

import retrofit2.http.GET
import retrofit2.http.Query

/** The place search service (Open-Meteo geocoding). */
interface GeocodingApi {
    /**
     * At most ten English results per query; Retrofit URL-encodes name.
     */
    @GET("v1/search?count=10&language=en&format=json")
    suspend fun search(@Query("name") name: String): GeocodingDto
}

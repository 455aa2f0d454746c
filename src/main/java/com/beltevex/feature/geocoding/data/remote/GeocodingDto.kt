/*
 * Gson shapes of the place search response, which GeocodingRepositoryImpl reads into
 * GeoLocationEntity rows.
 */
package com.beltevex.feature.geocoding.data.remote

import com.google.gson.annotations.SerializedName

/** results is absent when nothing matches. */
data class GeocodingDto(
    @SerializedName("results") val results: List<PlaceDto>?
)

/**
 * country may be null and becomes an empty string in the entity, while admin1 stays null.
 */
data class PlaceDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("country") val country: String?,
    @SerializedName("admin1") val admin1: String?
)

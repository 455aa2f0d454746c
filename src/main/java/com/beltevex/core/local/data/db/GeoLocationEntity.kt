package com.beltevex.core.local.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved place. uid is the place service's id; a place without one (a map pick, the current
 * location) takes [uidOf] its coordinates.
 */
@Entity
data class GeoLocationEntity(
    @PrimaryKey(autoGenerate = false) val uid: Int,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val country: String,
    val admin1: String?
) {
    /**
     * Setting the sign bit with Int.MIN_VALUE makes any hash negative, even one that overflowed;
     * equal coordinates always give the same uid.
     */
    companion object {
        /** Negative, so it never meets the service's ids, which are positive. */
        fun uidOf(latitude: Double, longitude: Double): Int =
            (31 * latitude.hashCode() + longitude.hashCode()) or Int.MIN_VALUE
    }
}

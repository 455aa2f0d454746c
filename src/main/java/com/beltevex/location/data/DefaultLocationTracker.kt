/*
 * Implements LocationTracker with the fused provider's last known location, after checking
 * permission and providers. With neither permission granted, or with neither GPS nor network
 * enabled, it returns null without touching the client. Otherwise it suspends until the
 * lastLocation task completes, and every outcome of that task becomes null, a Location or a
 * cancellation.
 */
package com.beltevex.location.data

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.beltevex.location.domain.LocationTracker
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.coroutines.resume

class DefaultLocationTracker @Inject constructor(
    private val locationClient: FusedLocationProviderClient,
    private val application: Application
) : LocationTracker {

    override suspend fun getCurrentLocation(): Location? {
        val permitted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(application, it) == PackageManager.PERMISSION_GRANTED }
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either permission is enough, with either provider on. For example, coarse only with
        // network on goes ahead to the client.
        if (!permitted || !enabled) return null

        // Listeners run where the task completes, not posted to the main looper.
        val direct = Executor { it.run() }
        // The success value can itself be null when the provider holds no fix. A failure is also
        // turned into null, so callers see one "no location" case. A cancelled task cancels the
        // continuation, so the caller resumes with a CancellationException.
        return suspendCancellableCoroutine { cont ->
            locationClient.lastLocation
                .addOnSuccessListener(direct) { cont.resume(it) }
                .addOnFailureListener(direct) { cont.resume(null) }
                .addOnCanceledListener(direct) { cont.cancel() }
        }
    }
}

/*
 * Holds the map screen's state and saves named points through the local geocoding repository. The
 * device location is read once, at creation. pick and pickCurrentLocation open the naming dialog
 * by setting picked. save checks the name, writes the place, then closes the dialog and emits the
 * place.
 */
package com.beltevex.maps.presentation

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltevex.core.local.data.db.GeoLocationEntity
import com.beltevex.core.local.domain.repository.LocalGeocodingRepository
import com.beltevex.core.local.domain.repository.LocalResourceRepository
import com.beltevex.feature.common.R
import com.beltevex.feature.common.dispatcher.DispatcherProvider
import com.beltevex.location.domain.LocationTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The device location to centre on and the point being named (latitude to longitude; null when
 * no dialog is open). A saved place comes out of [saved], a message out of [messages], both on
 * the main dispatcher.
 */
@HiltViewModel
class MapViewModel @Inject constructor(
    private val locationTracker: LocationTracker,
    private val localGeocodingRepository: LocalGeocodingRepository,
    private val localResources: LocalResourceRepository,
    private val dispatcher: DispatcherProvider
) : ViewModel() {
    /**
     * location stays null when the tracker returns null, and it is never read again.
     */
    private val _location = MutableStateFlow<Location?>(null)
    val location = _location.asStateFlow()
    private val _picked = MutableStateFlow<Pair<Double, Double>?>(null)
    val picked = _picked.asStateFlow()
    /**
     * Both channels are buffered, and each item reaches one collector.
     */
    private val _messages = Channel<String>(Channel.BUFFERED)
    val messages = _messages.receiveAsFlow()
    private val _saved = Channel<GeoLocationEntity>(Channel.BUFFERED)
    val saved = _saved.receiveAsFlow()

    init {
        // The location is read on the IO dispatcher, and the result is written straight into the
        // StateFlow.
        viewModelScope.launch(dispatcher.io) { _location.value = locationTracker.getCurrentLocation() }
    }

    fun pick(latitude: Double, longitude: Double) {
        // Picking again while the dialog is open moves the point but keeps the name already typed.
        _picked.value = latitude to longitude
    }

    fun pickCurrentLocation() {
        val location = _location.value
        if (location == null) _messages.trySend(localResources.getString(R.string.no_location_set))
        else pick(location.latitude, location.longitude)
    }

    fun cancel() {
        _picked.value = null
    }

    fun save(name: String) {
        // With no open point, saving does nothing.
        val (latitude, longitude) = _picked.value ?: return
        // A name such as "   " is rejected with a message, and the point stays picked.
        if (name.isBlank()) {
            _messages.trySend(localResources.getString(R.string.location_can_not_be_blank))
            return
        }
        // The place is built as the weather screen's Save builds it, with uid from uidOf and the
        // coordinates, but with country "" and admin1 null.
        val place = GeoLocationEntity(GeoLocationEntity.uidOf(latitude, longitude), name, latitude, longitude, "", null)
        viewModelScope.launch(dispatcher.main) {
            localGeocodingRepository.save(place)
                .onSuccess {
                    // picked is cleared before the place is sent, so the dialog closes as
                    // navigation starts.
                    _picked.value = null
                    _saved.send(place)
                }
                .onFailure { _messages.send(it.message.orEmpty()) }
        }
    }
}

/*
 * Holds the weather screen's state and maps each WeatherEvent to a state change, a repository call
 * or a one-off action. The first place comes from navigation arguments when all three required
 * ones parse, and from the device location otherwise. load records the place, fetches its weather
 * and, on success, asks the local store whether the place is saved. Save and Delete each end in
 * the same CheckCache, so cached always comes from a fresh read. State goes out through a
 * StateFlow, and toasts go through a buffered channel that the screen drains.
 */
package com.beltevex.feature.weather.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltevex.core.local.data.db.GeoLocationEntity
import com.beltevex.core.local.domain.repository.LocalGeocodingRepository
import com.beltevex.core.local.domain.repository.LocalResourceRepository
import com.beltevex.feature.common.R
import com.beltevex.feature.common.dispatcher.DispatcherProvider
import com.beltevex.feature.weather.domain.model.WeatherLocation
import com.beltevex.feature.weather.domain.repository.WeatherRepository
import com.beltevex.feature.weather.presentation.mvi.WeatherAction
import com.beltevex.feature.weather.presentation.mvi.WeatherEvent
import com.beltevex.feature.weather.presentation.mvi.WeatherState
import com.beltevex.location.domain.LocationTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shows the weather of the place passed through navigation, or else of the device location.
 */
@HiltViewModel
class WeatherViewModel @Inject constructor(
    private val localGeocodingRepository: LocalGeocodingRepository,
    private val weatherRepository: WeatherRepository,
    private val locationTracker: LocationTracker,
    private val localResource: LocalResourceRepository,
    private val dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * State changes only through update, an atomic read-modify-write. Coroutines on the IO
     * dispatcher can then change different fields without losing each other's writes.
     */
    private val _state = MutableStateFlow(WeatherState.initial)
    val state: StateFlow<WeatherState> = _state.asStateFlow()

    /**
     * A buffered channel: actions sent while no screen collects wait until one does. trySend in
     * About fails only when the buffer is full.
     */
    private val _actions = Channel<WeatherAction>(Channel.BUFFERED)
    val actions: Flow<WeatherAction> = _actions.receiveAsFlow()

    /** The place shown or being loaded; null until one is known. */
    private var location: WeatherLocation? = null

    init {
        // Navigation arguments arrive as strings. A latitude such as "abc" parses to null, and
        // then the device location is loaded instead.
        val name = savedStateHandle.get<String>("name")
        val latitude = savedStateHandle.get<String>("latitude")?.toDoubleOrNull()
        val longitude = savedStateHandle.get<String>("longitude")?.toDoubleOrNull()
        if (name != null && latitude != null && longitude != null) {
            // An absent country becomes "", while an absent admin1 stays null.
            val country = savedStateHandle.get<String>("country") ?: ""
            val admin1 = savedStateHandle.get<String>("admin1")
            handleEvent(
                WeatherEvent.LoadWeatherInfo(WeatherLocation(name, latitude, longitude, country, admin1))
            )
        } else {
            loadCurrentLocation()
        }
    }

    fun handleEvent(event: WeatherEvent) {
        when (event) {
            is WeatherEvent.LoadWeatherInfo -> viewModelScope.launch(dispatcherProvider.io) {
                load(event.geoLocation)
            }
            // Refresh reloads the last place given to load. If none was ever given, for example
            // because the device location could not be read, the no_location_set error is shown.
            WeatherEvent.Refresh -> location?.let { handleEvent(WeatherEvent.LoadWeatherInfo(it)) }
                ?: showError(localResource.getString(R.string.no_location_set))
            // Resume acts only when nothing is shown and nothing is loading. That holds after
            // showError, which clears both, so a resume retries after any error.
            WeatherEvent.Resume -> if (_state.value.weatherInfo == null && !_state.value.isLoading) {
                // With no place known yet, it falls back to the device location.
                location?.let { handleEvent(WeatherEvent.LoadWeatherInfo(it)) } ?: loadCurrentLocation()
            }
            is WeatherEvent.UpdateHourlyInfo -> _state.update { it.copy(weatherInfo = event.weatherInfo) }
            is WeatherEvent.CheckCache -> viewModelScope.launch(dispatcherProvider.io) {
                // A place counts as cached when any stored entry has its latitude and longitude.
                // The lookup's failure becomes a toast and leaves the state unchanged.
                localGeocodingRepository
                    .getByLocation(event.weatherLocation.latitude, event.weatherLocation.longitude)
                    .onSuccess { handleEvent(WeatherEvent.IsCache(it.isNotEmpty())) }
                    .onFailure { toast(it) }
            }
            is WeatherEvent.IsCache -> _state.update { it.copy(cached = event.isCached) }
            is WeatherEvent.Save -> viewModelScope.launch(dispatcherProvider.io) {
                // The entity's uid comes from the coordinates through uidOf. Country and admin1
                // are copied as they are, so admin1 may be null.
                val place = event.weatherLocation
                localGeocodingRepository
                    .save(
                        GeoLocationEntity(
                            uid = GeoLocationEntity.uidOf(place.latitude, place.longitude),
                            name = place.name,
                            latitude = place.latitude,
                            longitude = place.longitude,
                            country = place.country,
                            admin1 = place.admin1
                        )
                    )
                    .onSuccess { handleEvent(WeatherEvent.CheckCache(place)) }
                    .onFailure { toast(it) }
            }
            is WeatherEvent.Delete -> viewModelScope.launch(dispatcherProvider.io) {
                // The delete goes by coordinates, and success is followed by the same cache check
                // as Save.
                val place = event.weatherLocation
                localGeocodingRepository
                    .delete(place.latitude, place.longitude)
                    .onSuccess { handleEvent(WeatherEvent.CheckCache(place)) }
                    .onFailure { toast(it) }
            }
            // About sends the app name as a toast. trySend does not suspend, so this can run on
            // the caller's thread.
            WeatherEvent.About ->
                _actions.trySend(WeatherAction.Toast(localResource.getString(com.beltevex.weather.R.string.app_name)))
            // Sent on the main thread, where the screen shows the toast.
            is WeatherEvent.Error -> viewModelScope.launch(dispatcherProvider.main) {
                // send suspends while the buffer is full instead of dropping the message.
                _actions.send(WeatherAction.Toast(event.message))
            }
        }
    }

    /** Loads the weather of the device location, named as the current location. */
    fun loadCurrentLocation() {
        // isLoading is set before the coroutine starts, so a Resume arriving meanwhile starts no
        // second load. It also clears the error so the spinner or the list can show.
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch(dispatcherProvider.io) {
            val current = locationTracker.getCurrentLocation()
            if (current == null) {
                // The tracker returns null without permission, with both location providers off,
                // or without a last known fix. location is left unchanged, so a later Refresh
                // retries the previous place, if any.
                showError(localResource.getString(R.string.check_gps))
            } else {
                // The device location is named from a string resource. Its country is "" and
                // admin1 is null, so the screen's subtitle line stays empty.
                load(
                    WeatherLocation(
                        name = localResource.getString(R.string.current_location),
                        latitude = current.latitude,
                        longitude = current.longitude,
                        country = "",
                        admin1 = null
                    )
                )
            }
        }
    }

    private suspend fun load(place: WeatherLocation) {
        // location is set before the fetch, so Refresh after a failure retries this same place.
        location = place
        _state.update { it.copy(isLoading = true, error = null) }
        weatherRepository.getWeatherData(place)
            .onSuccess { info ->
                _state.update { it.copy(isLoading = false, error = null, weatherInfo = info) }
                // The cache check runs only after a successful fetch, so cached keeps its old
                // value when a fetch fails.
                handleEvent(WeatherEvent.CheckCache(place))
            }
            .onFailure { showError(message(it)) }
    }

    /**
     * Clearing weatherInfo and isLoading makes the screen show the error, and it lets a later
     * Resume retry.
     */
    private fun showError(message: String) =
        _state.update { it.copy(isLoading = false, error = message, weatherInfo = null) }

    /**
     * Repository failures for the cache, Save and Delete become a toast and leave the shown
     * weather in place.
     */
    private fun toast(throwable: Throwable) = handleEvent(WeatherEvent.Error(message(throwable)))

    private fun message(throwable: Throwable) =
        throwable.message ?: localResource.getString(R.string.unknown_error)
}

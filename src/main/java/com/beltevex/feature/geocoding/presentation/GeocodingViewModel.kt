/*
 * Holds the place search results and the saved places as state flows, and sends one-off messages
 * through a buffered channel. search asks GeocodingRepository and replaces the results. add saves
 * through LocalGeocodingRepository and, on success, reloads the whole saved list; that list is
 * also loaded once at construction. Every coroutine starts on the main dispatcher from
 * DispatcherProvider, and each failure becomes message text rather than an exception.
 */
package com.beltevex.feature.geocoding.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltevex.core.local.data.db.GeoLocationEntity
import com.beltevex.core.local.domain.repository.LocalGeocodingRepository
import com.beltevex.core.local.domain.repository.LocalResourceRepository
import com.beltevex.feature.common.R
import com.beltevex.feature.common.dispatcher.DispatcherProvider
import com.beltevex.feature.geocoding.repository.GeocodingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Searches the place service by name and keeps the saved places; [messages] are one-off toasts,
 * sent on the main dispatcher (the repositories do their own IO).
 */
@HiltViewModel
class GeocodingViewModel @Inject constructor(
    private val localGeocodingRepository: LocalGeocodingRepository,
    private val geocodingRepository: GeocodingRepository,
    private val localResources: LocalResourceRepository,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {
    private val _results = MutableStateFlow<List<GeoLocationEntity>>(emptyList())
    val results = _results.asStateFlow()
    private val _saved = MutableStateFlow<List<GeoLocationEntity>>(emptyList())
    val saved = _saved.asStateFlow()
    /**
     * trySend in show drops a message when the buffer is full; receiveAsFlow hands each message to
     * only one collector.
     */
    private val _messages = Channel<String>(Channel.BUFFERED)
    val messages = _messages.receiveAsFlow()

    init {
        loadSaved()
    }

    fun search(name: String) {
        // show returns Unit, so this line reports the blank query and returns without making any
        // request.
        if (name.isBlank()) return show(R.string.location_can_not_be_blank)
        viewModelScope.launch(dispatcherProvider.main) {
            geocodingRepository.getLocations(name)
                .onSuccess {
                    // An empty list still replaces the earlier results, which clears the list,
                    // before the no_results message is sent.
                    _results.value = it
                    if (it.isEmpty()) show(R.string.no_results)
                }
                .onFailure {
                    // The repository passes on the original exception, so an unreachable service
                    // shows check_internet_connection and any other failure shows unknown_error.
                    show(if (it is IOException) R.string.check_internet_connection else R.string.unknown_error)
                }
        }
    }

    fun add(place: GeoLocationEntity) {
        viewModelScope.launch(dispatcherProvider.main) {
            // On failure, the message is the localized issue text set by
            // LocalGeocodingRepositoryImpl.
            localGeocodingRepository.save(place)
                .onSuccess { loadSaved() }
                .onFailure { _messages.send(it.message.orEmpty()) }
        }
    }

    private fun loadSaved() {
        viewModelScope.launch(dispatcherProvider.main) {
            localGeocodingRepository.getAll()
                .onSuccess { _saved.value = it }
                .onFailure { _messages.send(it.message.orEmpty()) }
        }
    }

    private fun show(@StringRes id: Int) {
        _messages.trySend(localResources.getString(id))
    }
}

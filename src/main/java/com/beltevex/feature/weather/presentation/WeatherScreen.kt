/*
 * Renders WeatherViewModel state and turns taps, pulls and lifecycle changes into WeatherEvents or
 * direct calls. The screen collects state for drawing and drains the one-off actions flow for
 * toasts. It sends Resume on every ON_RESUME and after a location permission grant, and it asks
 * for the permissions on first composition when either is missing. The body shows one of three
 * branches, in this order: the error as a retry button, a spinner while no weather is held, or the
 * weather list. The Search and Map buttons leave through the NavController to the Geocoding and
 * Map routes.
 */
package com.beltevex.feature.weather.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.beltevex.feature.common.R
import com.beltevex.feature.common.navigation.Screen
import com.beltevex.feature.weather.domain.model.WeatherData
import com.beltevex.feature.weather.presentation.components.WeatherForecast
import com.beltevex.feature.weather.presentation.mvi.WeatherAction
import com.beltevex.feature.weather.presentation.mvi.WeatherEvent
import com.beltevex.feature.weather.R as WeatherR

/**
 * Both permissions are asked for together. The launcher callback, like the location tracker,
 * counts either one granted as enough.
 */
private val locationPermissions =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * The weather of one place: its current conditions above one forecast row a day. Pulling down
 * refreshes; tapping an error retries.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeatherScreen(navController: NavController, viewModel: WeatherViewModel) {
    // Every new WeatherState emitted by the view model recomposes the screen.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // Keyed on the view model, so collection restarts only when a different instance is passed.
    // The actions come from a channel received as a flow, so each action reaches one collector and
    // shows one toast.
    LaunchedEffect(viewModel) {
        viewModel.actions.collect { action ->
            when (action) {
                is WeatherAction.Toast -> Toast.makeText(context, action.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // When the owner changes, the old observer is removed and a new one added. Adding an observer
    // to an already resumed lifecycle also delivers ON_RESUME. The view model ignores Resume while
    // weather is shown or a load is running. So after an error, sending the app to the background
    // and back retries the load.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) viewModel.handleEvent(WeatherEvent.Resume)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // granted maps each permission to its result. A single true is enough to send Resume. If both
    // are denied, nothing is sent and the screen keeps whatever state the view model has.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { granted ->
        if (granted.values.any { it }) viewModel.handleEvent(WeatherEvent.Resume)
    }
    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition. If coarse is granted but fine is not, the dialog is still launched.
    LaunchedEffect(Unit) {
        if (locationPermissions.any {
                ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
            }) {
            permissionLauncher.launch(locationPermissions)
        }
    }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Search leaves this screen for the Geocoding route.
            TextButton(onClick = { navController.navigate(Screen.Geocoding.route) }) {
                Text(stringResource(R.string.search))
            }
            // weight(1f) takes the width Search leaves, and End pushes the three buttons to the
            // right edge.
            Row(Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                IconTextButton(R.drawable.ic_map, R.string.map_location) { navController.navigate(Screen.Map.route) }
                // This calls the view model directly rather than through an event. It clears any
                // error and sets isLoading before the location is read.
                IconTextButton(R.drawable.ic_location, R.string.current_location) { viewModel.loadCurrentLocation() }
                IconTextButton(R.drawable.ic_android_black_24dp, com.beltevex.weather.R.string.app_name) {
                    viewModel.handleEvent(WeatherEvent.About)
                }
            }
        }
        val weatherInfo = state.weatherInfo
        val error = state.error
        // The error branch comes first, and showError also clears weatherInfo, so an error always
        // replaces the list. While there is no error and no weatherInfo, the spinner shows.
        when {
            // Tapping the message sends Refresh. That reloads the last place, or shows
            // no_location_set when no place was ever loaded.
            error != null -> TextButton(
                onClick = { viewModel.handleEvent(WeatherEvent.Refresh) },
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Text(error, color = MaterialTheme.colorScheme.error)
            }
            weatherInfo == null -> Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator()
                Text(stringResource(R.string.loading))
            }
            else -> PullToRefreshBox(
                isRefreshing = state.isLoading,
                onRefresh = { viewModel.handleEvent(WeatherEvent.Refresh) }
            ) {
                // load keeps the old weatherInfo while isLoading is true, so the list stays under
                // the pull indicator during a refresh. A failed refresh replaces it with the error
                // button.
                LazyColumn(Modifier.fillMaxSize()) {
                    item {
                        val place = weatherInfo.geoLocation
                        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(place.name, fontSize = 24.sp)
                                // A null admin1 is dropped by listOfNotNull, and a blank country
                                // is turned into null so it is dropped too. For example, admin1
                                // "Ontario" with country "Canada" gives "Ontario, Canada". The
                                // device location has neither, so this line is empty.
                                Text(listOfNotNull(place.admin1, place.country.ifBlank { null }).joinToString(", "))
                            }
                            // One button toggles the place: Delete when cached, Save otherwise.
                            // The view model follows either with CheckCache, so the label changes
                            // only after the database has been read again.
                            TextButton(onClick = {
                                viewModel.handleEvent(
                                    if (state.cached) WeatherEvent.Delete(place) else WeatherEvent.Save(place)
                                )
                            }) {
                                Text(stringResource(if (state.cached) R.string.cached else R.string.save))
                            }
                        }
                    }
                    // The current-conditions block is added only when the info holds data for the
                    // current hour.
                    weatherInfo.currentWeatherData?.let { item { CurrentWeather(it) } }
                    // toSortedMap orders the day rows by ascending key, whatever order the map was
                    // built in. Each row gets the whole info and the event handler along with its
                    // own day.
                    items(weatherInfo.weatherDataPerDay.toSortedMap().values.toList()) { perDay ->
                        WeatherForecast(weatherInfo, perDay, viewModel::handleEvent)
                    }
                }
            }
        }
    }
}

/** The conditions of the hour shown: description, animation, temperature and three readings. */
@Composable
private fun CurrentWeather(data: WeatherData) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(data.weatherType.weatherDesc))
        // The weather type supplies the Box's content lambda through animation.build(). The Box
        // fixes its height at 200dp and centres that content.
        Box(
            modifier = Modifier.height(200.dp),
            contentAlignment = Alignment.Center,
            content = data.weatherType.animation.build()
        )
        Text("${data.temperatureCelsius}°C", fontSize = 48.sp)
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The units are fixed text appended to the values; nothing is converted here.
            Reading(WeatherR.drawable.ic_pressure, "${data.pressure} hPa")
            Reading(WeatherR.drawable.ic_drop, "${data.humidity}%")
            Reading(WeatherR.drawable.ic_wind, "${data.windSpeed} km/h")
        }
    }
}

/**
 * One reading: an icon at 24dp beside its value. Color.Unspecified keeps the drawable's own
 * colours instead of tinting it with the content colour. A null contentDescription leaves only the
 * text for accessibility.
 */
@Composable
private fun Reading(@DrawableRes icon: Int, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        Text(value)
    }
}

/**
 * A top button: its placeholder icon, in the placeholder's own colour, above its word. Narrow
 * padding keeps the three words whole beside Search on a 320dp screen.
 */
@Composable
private fun IconTextButton(@DrawableRes icon: Int, @StringRes word: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick, contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
            Text(stringResource(word))
        }
    }
}

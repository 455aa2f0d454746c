/*
 * Hosts an osmdroid MapView inside Compose and wires it to MapViewModel. A tap or the save button
 * picks a point, and a dialog asks for its name. Each place the view model reports as saved
 * navigates to the weather route with the place's fields as arguments. Two effects drain the
 * messages and saved flows, and the map recentres whenever the device location changes.
 */
package com.beltevex.maps.presentation

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.beltevex.feature.common.R
import com.beltevex.feature.common.navigation.Screen
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay

/**
 * A map around the device location; a tap, or save_current_location, asks a name for the point
 * and saves it, then shows its weather. It fetches no tiles: offline the map is a blank grid.
 */
@Composable
fun MapScreen(navController: NavController, viewModel: MapViewModel) {
    val context = LocalContext.current
    val location by viewModel.location.collectAsState()
    val picked by viewModel.picked.collectAsState()
    // Keyed on the view model, so this runs for the screen's lifetime. Each message comes from a
    // channel and is toasted once.
    LaunchedEffect(viewModel) {
        viewModel.messages.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    LaunchedEffect(viewModel) {
        // The place's fields are passed to the weather route, whose view model reads them back
        // from SavedStateHandle. A map point carries country "" and admin1 null. navigate pushes
        // onto the back stack, so Back returns here.
        viewModel.saved.collect {
            navController.navigate(Screen.Weather.withPlace(it.name, it.latitude, it.longitude, it.country, it.admin1))
        }
    }
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.map_location), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Button(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.back)) }
            // Before the device location is known, this produces the no_location_set message
            // instead of a dialog.
            TextButton(onClick = viewModel::pickCurrentLocation) { Text(stringResource(R.string.save_current_location)) }
        }
        // factory runs once to build the view and sets the osmdroid user agent to the package name
        // before the MapView exists. update runs again whenever location, which it reads, changes.
        // Until a location arrives, the map keeps its default centre.
        AndroidView(
            modifier = Modifier.fillMaxSize().clipToBounds(),
            factory = {
                Configuration.getInstance().userAgentValue = it.packageName
                MapView(it).apply {
                    setUseDataConnection(false)
                    setMultiTouchControls(true)
                    // The zoom is fixed at 12 and is not changed when recentring.
                    controller.setZoom(12.0)
                    // The overlay receives the map's gestures. Returning true for a single tap
                    // consumes it and opens the naming dialog through pick.
                    overlays.add(MapEventsOverlay(object : MapEventsReceiver {
                        override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                            viewModel.pick(p.latitude, p.longitude)
                            return true
                        }

                        // Returning false leaves long presses to the map and its other overlays.
                        override fun longPressHelper(p: GeoPoint) = false
                    }))
                }
            },
            update = { mapView -> location?.let { mapView.controller.setCenter(GeoPoint(it.latitude, it.longitude)) } }
        )
    }
    // The dialog lives exactly while a point is picked. cancel, and a successful save, clear
    // picked and close it.
    if (picked != null) {
        // remember sits inside the if, so the typed name is dropped when the dialog closes, and
        // the next pick starts empty.
        var name by remember { mutableStateOf("") }
        // Tapping outside acts like Cancel. On a blank name, save shows a message and the dialog
        // stays open.
        AlertDialog(
            onDismissRequest = viewModel::cancel,
            title = { Text(stringResource(R.string.set_name_current_location)) },
            text = { OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true) },
            confirmButton = { TextButton(onClick = { viewModel.save(name) }) { Text(stringResource(R.string.save)) } },
            dismissButton = { TextButton(onClick = viewModel::cancel) { Text(stringResource(R.string.cancel)) } }
        )
    }
}

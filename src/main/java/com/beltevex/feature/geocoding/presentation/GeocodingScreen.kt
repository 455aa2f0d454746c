/*
 * Draws the place search screen as one scrolling list: a back button and search field, then the
 * search results, a divider, then the saved places. The typed query lives in the composable.
 * Results, saved places and toast messages come from GeocodingViewModel. Tapping any place
 * navigates to the weather route with that place's fields, and Add passes a result to the view
 * model to save.
 */
package com.beltevex.feature.geocoding.presentation

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.beltevex.core.local.data.db.GeoLocationEntity
import com.beltevex.feature.common.R
import com.beltevex.feature.common.navigation.Screen

/** The place search, its results (each openable and addable) and the saved places. */
@Composable
fun GeocodingScreen(navController: NavController, viewModel: GeocodingViewModel) {
    val context = LocalContext.current
    val results by viewModel.results.collectAsState()
    val saved by viewModel.saved.collectAsState()
    // rememberSaveable keeps the typed query across configuration changes; the query is sent only
    // when Search is pressed.
    var query by rememberSaveable { mutableStateOf("") }
    // Keyed on the view model, so collection starts once and runs while the screen is composed;
    // each message is shown once as a short toast.
    LaunchedEffect(viewModel) {
        viewModel.messages.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    // Results and saved places use the same route; when admin1 is null it is left out of the
    // route.
    val open = { place: GeoLocationEntity ->
        navController.navigate(
            Screen.Weather.withPlace(place.name, place.latitude, place.longitude, place.country, place.admin1)
        )
    }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item {
            Button(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.back)) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.weight(1f),
                    label = { Text(stringResource(R.string.search_locations)) },
                    singleLine = true
                )
                // A blank query is rejected in the view model, which shows a message instead of
                // searching.
                Button(onClick = { viewModel.search(query) }) { Text(stringResource(R.string.search)) }
            }
        }
        items(results) { place ->
            Row(Modifier.clickable { open(place) }, verticalAlignment = Alignment.CenterVertically) {
                Text(place.label(), Modifier.weight(1f))
                // Adding the same place twice keeps one saved row, because the entity is upserted
                // by uid.
                TextButton(onClick = { viewModel.add(place) }) { Text(stringResource(R.string.add)) }
            }
        }
        item { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
        // Saved places have no Add button; the list refreshes after an add succeeds.
        items(saved) { place ->
            Text(place.label(), Modifier.clickable { open(place) }.padding(vertical = 12.dp))
        }
    }
}

/**
 * Joins the parts that are present: name Paris, admin1 null and country France give "Paris,
 * France"; an empty country is skipped as well.
 */
private fun GeoLocationEntity.label() = listOfNotNull(name, admin1, country.ifEmpty { null }).joinToString(", ")

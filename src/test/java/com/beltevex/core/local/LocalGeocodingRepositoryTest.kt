/*
 * Checks the local store of saved places against a real Room database held in memory under
 * Robolectric. The repository reads its messages from the app's string resources, so failures can
 * be compared with getString. One test runs save, list, lookup and delete in order. The other
 * drops the table first, so each call must return a failed Result carrying its resource message.
 */
package com.beltevex.core.local

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.beltevex.core.local.data.db.GeoLocationEntity
import com.beltevex.core.local.data.db.GeocodingDB
import com.beltevex.core.local.data.repository.LocalGeocodingRepositoryImpl
import com.beltevex.core.local.data.repository.LocalResourceRepositoryImpl
import com.beltevex.feature.common.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LocalGeocodingRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * In memory, so each test instance starts with an empty database, which is closed after every
     * test.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, GeocodingDB::class.java).build()
    private val repository = LocalGeocodingRepositoryImpl(db, LocalResourceRepositoryImpl(app.resources))
    private val paris = GeoLocationEntity(2988507, "Paris", 48.85341, 2.3488, "France", "Île-de-France")
    /**
     * Its uid comes from uidOf on the same coordinates that getByLocation is given later.
     */
    private val pick = GeoLocationEntity(GeoLocationEntity.uidOf(45.0, 7.0), "Pick", 45.0, 7.0, "Italy", null)

    @After
    fun close() = db.close()

    @Test
    fun savesListsFindsAndDeletes() = runBlocking {
        repository.save(paris).getOrThrow()
        repository.save(pick).getOrThrow()
        // Saving Paris a second time must not add a row, since getAll still lists exactly two
        // places.
        repository.save(paris).getOrThrow()
        // sortedBy makes the check independent of getAll's order. Because pick is expected first,
        // its uid must sort below 2988507.
        assertEquals(listOf(pick, paris), repository.getAll().getOrThrow().sortedBy { it.uid })
        assertEquals(listOf(pick), repository.getByLocation(45.0, 7.0).getOrThrow())

        // Deletion is by coordinates: Paris's latitude and longitude remove Paris and leave pick.
        repository.delete(48.85341, 2.3488).getOrThrow()
        assertEquals(listOf(pick), repository.getAll().getOrThrow())
    }

    @Test
    fun failuresGiveTheirMessages() = runBlocking {
        // Dropping the table makes every later query inside the repository fail.
        db.openHelper.writableDatabase.execSQL("DROP TABLE GeoLocationEntity")

        assertEquals(app.getString(R.string.issue_saving), repository.save(paris).exceptionOrNull()?.message)
        assertEquals(app.getString(R.string.issue_loading_cache), repository.getAll().exceptionOrNull()?.message)
        assertEquals(app.getString(R.string.issue_deleting), repository.delete(45.0, 7.0).exceptionOrNull()?.message)
    }
}

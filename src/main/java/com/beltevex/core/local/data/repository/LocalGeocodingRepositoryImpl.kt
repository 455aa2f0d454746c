/*
 * Turns the blocking saved-place queries into suspend calls that return Result. Each call moves to
 * Dispatchers.IO and runs its query there. On any throwable it fails with a new Exception: the
 * message is a localized issue string and the cause is the original error. Callers such as
 * GeocodingViewModel show that message directly.
 */
package com.beltevex.core.local.data.repository

import androidx.annotation.StringRes
import com.beltevex.core.local.data.db.GeoLocationEntity
import com.beltevex.core.local.data.db.GeocodingDB
import com.beltevex.core.local.domain.repository.LocalGeocodingRepository
import com.beltevex.core.local.domain.repository.LocalResourceRepository
import com.beltevex.feature.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LocalGeocodingRepositoryImpl @Inject constructor(
    private val geocodingDB: GeocodingDB,
    private val localResource: LocalResourceRepository
) : LocalGeocodingRepository {
    /**
     * A getter, so the DAO is fetched from the database on every use instead of being held in a
     * field.
     */
    private val dao get() = geocodingDB.geocodingDao()

    override suspend fun save(geoLocationEntity: GeoLocationEntity): Result<Unit> =
        onIo(R.string.issue_saving) { dao.insert(geoLocationEntity) }

    override suspend fun getAll(): Result<List<GeoLocationEntity>> =
        onIo(R.string.issue_loading_cache) { dao.getAll() }

    override suspend fun getByLocation(latitude: Double, longitude: Double): Result<List<GeoLocationEntity>> =
        onIo(R.string.issue_loading_cache) { dao.getByLocation(latitude, longitude) }

    /**
     * Removes every row at exactly these coordinates; a delete that matches nothing still returns
     * success.
     */
    override suspend fun delete(latitude: Double, longitude: Double): Result<Unit> =
        onIo(R.string.issue_deleting) { dao.delete(latitude, longitude) }

    /** Runs [block] on the IO dispatcher; a failure becomes the [issue] text. */
    private suspend fun <T> onIo(@StringRes issue: Int, block: () -> T): Result<T> =
        withContext(Dispatchers.IO) {
            runCatching(block).fold(
                onSuccess = { Result.success(it) },
                onFailure = { Result.failure(Exception(localResource.getString(issue), it)) }
            )
        }
}

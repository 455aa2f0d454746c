/*
 * Reads text from the injected Resources, so classes without a Context can turn a string id into
 * text.
 */
package com.beltevex.core.local.data.repository

import android.content.res.Resources
import com.beltevex.core.local.domain.repository.LocalResourceRepository
import javax.inject.Inject

class LocalResourceRepositoryImpl @Inject constructor(
    private val resources: Resources
) : LocalResourceRepository {
    override fun getString(id: Int): String = resources.getString(id)
}

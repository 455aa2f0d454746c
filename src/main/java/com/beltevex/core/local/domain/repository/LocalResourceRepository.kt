package com.beltevex.core.local.domain.repository

import androidx.annotation.StringRes

/** The app's strings, for the layers that hold no Context. */
interface LocalResourceRepository {
    /**
     * Throws Resources.NotFoundException when id names no string.
     */
    fun getString(@StringRes id: Int): String
}

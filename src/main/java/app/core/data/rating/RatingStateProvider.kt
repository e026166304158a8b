package app.core.data.rating

import app.core.data.rating.model.RatingConfig
import g.a.u.b.y

/**
 * Exposes the stored rating config for reading.
 */
interface RatingStateProvider {
    fun get(): y<RatingConfig>
}

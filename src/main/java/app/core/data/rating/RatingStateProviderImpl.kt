package app.core.data.rating

import app.core.data.rating.model.RatingConfig
import app.rating.store.RatingStore
import g.a.u.b.y
import g.a.u.l.a

/**
 * Reads through RatingStore, the interface the updater also writes through.
 */
internal class RatingStateProviderImpl(private val ratingConfigRepository: RatingStore) : RatingStateProvider {
    override fun get(): y<RatingConfig> =
        y.t { ratingConfigRepository.get() }
            .H(a.c())
}

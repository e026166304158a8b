/*
 * Exposes the current rating configuration as a Single read on demand.
 */
package app.core.data.rating

import app.core.data.rating.model.RatingConfig
import io.reactivex.rxjava3.core.Single

interface RatingStateProvider {
    fun get(): Single<RatingConfig>
}

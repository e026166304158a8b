/*
 * Reads the rating configuration from the store on the IO scheduler when subscribed, and surfaces
 * any exception the store throws as onError.
 */
package app.core.data.rating

import app.core.data.rating.model.RatingConfig
import app.rating.store.RatingStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class RatingStateProviderImpl(private val ratingConfigRepository: RatingStore) : RatingStateProvider {
    override fun get(): Single<RatingConfig> =
        Single.fromCallable { ratingConfigRepository.get() }
            .subscribeOn(Schedulers.io())
}

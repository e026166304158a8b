/*
 * Implements the refresh and mark-shown actions by running API and repository work as Completables
 * on the io scheduler. Refresh fetches first and then saves, and markShown only writes to the
 * repository.
 */
package f.a.e.interstitial

import f.a.e.interstitial.api.InterstitialNewsApi
import f.a.e.interstitial.repository.InterstitialNewsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class InterstitialNewsInteractor constructor(
    private val interstitialApi: InterstitialNewsApi,
    private val interstitialRepository: InterstitialNewsRepository
) : InterstitialNewsActions {

    override fun refresh(): Completable {
        // An API error ends the Completable with that error and nothing is saved. On success the
        // whole proto goes to save, and the value is then dropped.
        return interstitialApi.get()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { interstitialRepository.save(it) }
            .ignoreElement()
    }

    override fun markShown(id: String): Completable {
        // Nothing runs until subscription, and each subscription repeats the write.
        return Completable.fromAction { interstitialRepository.setShown(id, isShown = true) }
            .subscribeOn(Schedulers.io())
    }
}

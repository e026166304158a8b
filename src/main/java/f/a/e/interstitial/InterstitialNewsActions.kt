package f.a.e.interstitial

import io.reactivex.rxjava3.core.Completable

/**
 * Both operations complete without a value; failures arrive as Completable errors.
 */
interface InterstitialNewsActions {

    /**
     * @return [Completable]
     */
    fun refresh(): Completable

    /**
     * @param id id
     * @return [Completable]
     */
    fun markShown(id: String): Completable
}

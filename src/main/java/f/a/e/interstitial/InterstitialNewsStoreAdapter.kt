/*
 * Exposes the repository's unshown-interstitial query through InterstitialNewsStore, returning the
 * repository's RealmResults unchanged.
 */
package f.a.e.interstitial

import app.core.data.interstitial.model.Interstitial
import f.a.e.interstitial.repository.InterstitialNewsRepository
import io.realm.RealmResults

internal class InterstitialNewsStoreAdapter constructor(
    private val interstitialRepository: InterstitialNewsRepository
) : InterstitialNewsStore {

    override fun findUnshown(): RealmResults<Interstitial> {
        return interstitialRepository.findUnshown()
    }
}

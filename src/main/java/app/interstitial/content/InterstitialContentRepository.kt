/*
 * Yields at most one unshown interstitial item, but checks the player before reading the store. On
 * the io scheduler it takes the first playing flag from the player state stream. If that stream
 * ends with no item, the player counts as not playing. While the player is playing, the result
 * ends empty. Otherwise the store is read inside the Realm utility's block.
 */
package app.interstitial.content

import f.a.e.interstitial.InterstitialNewsStore
import app.data.realm.RealmUtil
import app.player.PlayerObservables
import fm.awa.liverpool.domain.interstitial.model.InterstitialContent
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class InterstitialContentRepository(
    private val realmUtil: RealmUtil,
    private val mediaPlayerQuery: PlayerObservables,
    private val interstitialQuery: InterstitialNewsStore
) : InterstitialContentProvider {

    // Only offers content while the player is not playing
    override operator fun invoke(): Maybe<InterstitialContent> =
        mediaPlayerQuery.observePlayerStates()
            .subscribeOn(Schedulers.io())
            .map { it.currentState.isPlaying }
            .first(false)
            .filter(::isNotPlaying)
            .flatMap { getInterstitialContent() }

    fun getInterstitialContent(): Maybe<InterstitialContent> =
        Maybe.fromCallable {
            realmUtil.withRealmBlock { getUnshownInterstitialContent() }
        }

    /**
     * Only the first unshown entry is converted. An empty store gives null, which makes the
     * fromCallable Maybe complete without a value.
     */
    private fun getUnshownInterstitialContent(): InterstitialContent? =
        interstitialQuery.findUnshown()
            .firstOrNull()?.let{
                InterstitialContent.from(it)
            }

    private fun isNotPlaying(isPlaying: Boolean) = !isPlaying
}

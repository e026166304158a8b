package app.playermode.store

import fm.awa.data.media_player.dto.PlaybackSpectra
import io.reactivex.rxjava3.core.Flowable

/**
 * The store implementation replays the latest spectra to each new subscriber.
 */
interface PlaybackSpectraRepository {
    fun save(spectra: PlaybackSpectra)
    fun observe(): Flowable<PlaybackSpectra>
}

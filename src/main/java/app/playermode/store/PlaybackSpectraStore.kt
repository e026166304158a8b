/*
 * Keeps playback spectra in memory: save pushes each value into a processor that replays the
 * latest one, and observe streams from it.
 */
package app.playermode.store

import fm.awa.data.media_player.dto.PlaybackSpectra
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.FlowableProcessor

internal class PlaybackSpectraStore : PlaybackSpectraRepository {
    /**
     * Starts with an empty PlaybackSpectra, so a new subscriber gets a value at once; it is
     * serialized so save may be called from several threads.
     */
    private val spectraProcessor: FlowableProcessor<PlaybackSpectra> = BehaviorProcessor.createDefault(PlaybackSpectra()).toSerialized()

    override fun save(spectra: PlaybackSpectra) {
        spectraProcessor.onNext(spectra)
    }

    override fun observe(): Flowable<PlaybackSpectra> {
        // A slow subscriber skips to the newest spectra instead of buffering every update.
        return spectraProcessor.onBackpressureLatest()
    }
}

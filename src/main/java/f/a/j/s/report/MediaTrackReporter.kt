/*
 * Forwards player state changes to a PlaybackReportHandler, attaching the latest playing track
 * when a new playback state begins. One subscription keeps currentTrack up to date. A second maps
 * player states to end, pause, resume or changeState calls. onStart and onStop also start and stop
 * the handler itself, around the subscriptions.
 */
package f.a.j.s.report

import app.Clock
import app.player.report2.PlaybackReportHandler
import app.player.queue.provider.CurrentMediaTrackProvider
import app.player.queue.provider.PlayerStateProvider
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class MediaTrackReporter(
    private val observePlayingMediaTrack: CurrentMediaTrackProvider,
    private val observePlayerStates: PlayerStateProvider,
    private val playbackReportDelegate: PlaybackReportHandler,
    private val clock: Clock
) : PlaybackReportTask {

    /**
     * Written only by the track subscription. It stays null until the first track arrives.
     */
    private var currentTrack: MediaTrack? = null
    private val disposables = CompositeDisposable()

    override fun onStart() {
        playbackReportDelegate.onStart()

        disposables.add(
            observePlayingMediaTrack()
                .distinctUntilChanged()
                .subscribe(
                    { currentTrack = it },
                    Timber::d
                )
        )

        // Deduplication runs before the casting filter, so states seen while casting are dropped
        // entirely and never reported.
        disposables.add(
            observePlayerStates()
                .map { it.currentState }
                .distinctUntilChanged()
                .filter { !it.isCasting }
                .subscribe(
                    { playerState ->
                        when (playerState.state) {
                            // State values other than 0 to 3 match no branch and are ignored.
                            0 -> playbackReportDelegate.end()
                            1 -> playbackReportDelegate.pause()
                            2 -> playbackReportDelegate.resume()
                            // If no track has been seen yet, changeState receives null. The start
                            // time is read from the clock at the moment this state arrives.
                            3 -> playbackReportDelegate.changeState(currentTrack?.toMediaPlaybackState(clock.millis()))
                        }
                    },
                    Timber::d
                )
        )
    }

    override fun onStop() {
        playbackReportDelegate.onStop()

        disposables.clear()
    }
}

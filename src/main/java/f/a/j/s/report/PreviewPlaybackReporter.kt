/*
 * Reports preview-player playback to a PlaybackReportHandler by mapping each preview state to end,
 * pause, resume or changeState. Unlike MediaTrackReporter, it neither starts nor stops the handler
 * and applies no casting filter.
 */
package f.a.j.s.report

import app.Clock
import app.player.report2.PlaybackReportHandler
import app.room.preview.PreviewPlayerInfoProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class PreviewPlaybackReporter(
    private val observePreviewPlayerInfo: PreviewPlayerInfoProvider,
    private val playbackReportDelegate: PlaybackReportHandler,
    private val clock: Clock
) : PreviewPlaybackTask {

    private val disposables = CompositeDisposable()

    override fun onStart() {
        disposables.add(
            observePreviewPlayerInfo()
                .distinctUntilChanged { info1, info2 ->
                    info1.state == info2.state && info1.trackId == info2.trackId
                }
                .subscribe(
                    { info ->
                        when (info.state) {
                            0 -> playbackReportDelegate.end()
                            1 -> playbackReportDelegate.pause()
                            2 -> playbackReportDelegate.resume()
                            // The clock is read when the state arrives, and that value becomes
                            // startAt.
                            3 -> playbackReportDelegate.changeState(info.toMediaPlaybackState(clock.millis()))
                            else -> Unit
                        }
                    },
                    Timber::d
                )
        )
    }

    override fun onStop() {
        disposables.clear()
    }
}

package app.playback.restriction.delegate

import android.support.v4.media.session.PlaybackStateCompat
import app.Clock
import app.plan.restriction.events.FreePlaytimeAmountRecorder
import app.plan.restriction.events.FreePlaytimeEventSupplier
import app.plan.restriction.queries.FreePlaytimeUsedUpSource
import app.player.queue.provider.CurrentMediaTrackProvider
import app.player.queue.provider.PlayerStateProvider
import app.subscription.status.SubscriptionStatusSource
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.subscribeWithoutError
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction

class FreeTimeForPlayerDelegate(
    private val observePlayerStates: PlayerStateProvider,
    private val observePlayingMediaTrack: CurrentMediaTrackProvider,
    private val observeSubscriptionStatus: SubscriptionStatusSource,
    private val isFreePlaybackTimeOver: FreePlaytimeUsedUpSource,
    private val sendFreePlaybackTime: FreePlaytimeAmountRecorder,
    private val notifyRestrictedToFreePlaybackTime: FreePlaytimeEventSupplier,
    private val clock: Clock
) : CheckFreeTimeForPlayer {

    /**
     * START_TIME_DEFAULT while idle, otherwise the clock time when counting began.
     */
    private var startTimeInMillis = START_TIME_DEFAULT
    /**
     * Read only when counting starts, so a plan or track change mid-play takes effect at the next
     * PLAYING.
     */
    private var shouldSendFreePlaybackTime = false

    private fun clearCount() {
        startTimeInMillis = START_TIME_DEFAULT
    }

    override fun invoke(): Flowable<Unit> {
        // One subscription drives both the gating flag and the state handling that reads it.
        return Flowable.mergeArray(
            observeCreateShouldSendFreePlaybackTimeRequireParameters(),
            handlePlayerState()
        )
    }

    private fun observeCreateShouldSendFreePlaybackTimeRequireParameters(): Flowable<Unit> {
        return Flowable.combineLatest(
            observePlayingMediaTrack().distinctUntilChanged(),
            observeSubscriptionStatus().distinctUntilChanged(),
            BiFunction { track, subscription ->
                shouldSendFreePlaybackTime = subscription.isFree && !track.isLocal
                Unit
            }
        )
    }

    private fun handlePlayerState(): Flowable<Unit> {
        return observePlayerStates()
            .map { it.activeState }
            .distinctUntilChanged()
            .filter { !it.isCasting() }
            .doOnNext {
                // Casting states are filtered out, so cast playback is never counted; unlisted
                // states such as buffering leave the count untouched.
                when (it.state) {
                    PlaybackStateCompat.STATE_PLAYING -> startCounting()
                    PlaybackStateCompat.STATE_PAUSED,
                    PlaybackStateCompat.STATE_STOPPED,
                    PlaybackStateCompat.STATE_NONE -> stopCountingAndSendReport()
                    // An error drops the running interval without reporting it.
                    PlaybackStateCompat.STATE_ERROR -> clearCount()
                }
            }
            .map { }
    }

    private fun startCounting() {
        // A new PLAYING state while counting closes and reports the previous interval first.
        if (startTimeInMillis != START_TIME_DEFAULT) {
            stopCountingAndSendReport()
        }

        // Local tracks and non-free plans leave the timer idle, so nothing is reported.
        if (!shouldSendFreePlaybackTime) {
            return
        }

        startTimeInMillis = clock.currentTimeMillis()
    }

    private fun stopCountingAndSendReport() {
        if (startTimeInMillis == START_TIME_DEFAULT) {
            return
        }

        // Started at 10000 and stopped at 25000 reports 15000 ms.
        val time = clock.currentTimeMillis() - startTimeInMillis

        // Reset before reporting so a repeated stop cannot report the same interval twice.
        startTimeInMillis = START_TIME_DEFAULT

        // Not held by any disposable, so onStop does not cancel it; the event fires only when the
        // used-up query yields true.
        sendFreePlaybackTime(time)
            .andLazySingle { isFreePlaybackTimeOver() }
            .filter { it }
            .flatMapCompletable { notifyRestrictedToFreePlaybackTime() }
            .subscribeWithoutError()
    }

    companion object {
        // Marks that no playback time is currently being counted.
        private const val START_TIME_DEFAULT = -1L
    }
}

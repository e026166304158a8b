/*
 * Measures free-subscription playtime in the preview player and reports each measured span, using
 * the same record, check and notify chain as the main player's delegate. Player info and
 * subscription status are combined, so the current state is acted on whenever either source
 * changes, and only while the subscription is free. A single start timestamp holds the open span.
 */
package app.playback.restriction.delegate

import android.support.v4.media.session.PlaybackStateCompat
import app.Clock
import app.plan.restriction.events.FreePlaytimeAmountRecorder
import app.plan.restriction.events.FreePlaytimeEventSupplier
import app.plan.restriction.queries.FreePlaytimeUsedUpSource
import app.room.preview.PreviewPlayerInfoProvider
import app.subscription.status.SubscriptionStatusSource
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.subscribeWithoutError
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction

class FreeTimeForPreviewPlayerDelegate(
    private val observePreviewPlayerInfo: PreviewPlayerInfoProvider,
    private val observeSubscriptionStatus: SubscriptionStatusSource,
    private val isFreePlaybackTimeOver: FreePlaytimeUsedUpSource,
    private val sendFreePlaybackTime: FreePlaytimeAmountRecorder,
    private val notifyRestrictedToFreePlaybackTime: FreePlaytimeEventSupplier,
    private val clock: Clock
) : CheckFreeTimeForPreviewPlayer {

    private var startTimeInMillis = START_TIME_DEFAULT

    private fun clearCount() {
        startTimeInMillis = START_TIME_DEFAULT
    }

    override fun invoke(): Flowable<Unit> {
        // Nothing is handled until both sources have emitted. A new trackId or a subscription
        // change while PLAYING calls startCounting again, which closes the old span and opens a
        // new one.
        return Flowable.combineLatest(
            observePreviewPlayerInfo()
                .distinctUntilChanged { old, new -> old.state == new.state && old.trackId == new.trackId },
            observeSubscriptionStatus().distinctUntilChanged(),
            BiFunction { info, subscription ->
                if (subscription.isFree) {
                    // When the subscription is not free, states are skipped, so an open span is
                    // neither reported nor cleared until a later event arrives while free.
                    when (info.state) {
                        PlaybackStateCompat.STATE_PLAYING -> startCounting()
                        PlaybackStateCompat.STATE_PAUSED,
                        PlaybackStateCompat.STATE_STOPPED,
                        PlaybackStateCompat.STATE_NONE -> stopCountingAndSendReport()
                        PlaybackStateCompat.STATE_ERROR -> clearCount()
                    }
                }
                return@BiFunction Unit
            }
        )
    }

    private fun startCounting() {
        // There is no eligibility flag here, because the free check is done by the caller.
        if (startTimeInMillis != START_TIME_DEFAULT) {
            stopCountingAndSendReport()
        }
        startTimeInMillis = clock.millis()
    }

    private fun stopCountingAndSendReport() {
        if (startTimeInMillis == START_TIME_DEFAULT) {
            return
        }
        // For example, a start at 3000 and a stop at 33000 record 30000 ms.
        val time = clock.millis() - startTimeInMillis

        startTimeInMillis = START_TIME_DEFAULT

        sendFreePlaybackTime.recordAmount(time)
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

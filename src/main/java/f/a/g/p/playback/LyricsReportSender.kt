/*
 * Sends lyrics reports for text and live lyrics while skipping repeats of the same target. Track
 * callbacks set currentLyricsId, and text-display and live callbacks are ignored unless their id
 * equals it. lastSent holds the last recorded target, and a report goes out only when a new event
 * does not match it. Pausing, dismissal and hiding text lyrics clear lastSent. Each send first
 * fetches the player's lyrics trigger, whose interaction id is passed with the report.
 */
package f.a.g.p.playback

import f.a.e.m1.lyricsmodel.PlayerLyricsTrigger
import app.lyrics.trigger.LyricsReportCommand
import app.player.lyrics.LyricsTriggerSource
import app.lyrics.card.lse.LSEData
import app.lyrics.card.lse.LyricsTarget
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.lyric.dto.LyricsReportParam
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.atomic.AtomicReference

/**
 * 同じLyricsId/LseDataの連投を抑制しながらレポートコマンドを送信するReporter.
 */
class LyricsReportSender(
    private val origin: LyricsReportParam.Origin,
    private val sendLyricsReport: LyricsReportCommand,
    private val getPlayerLyricsTrigger: LyricsTriggerSource,
) : LyricsReportListener {

    /**
     * The last target recorded by a text-display or live event, or null after a clear.
     */
    private val lastSent: AtomicReference<LyricsTarget?> = AtomicReference(null)
    /**
     * Lyrics id of the current track; while it is null, every text-display event is ignored.
     */
    private var currentLyricsId: LyricsId? = null

    override fun reportCurrentLyrics() {
        val current = lastSent.get()
        // Only a text target is sent again here; a live target, or no target, is cleared instead.
        if (current is LyricsTarget.ForText) {
            // The stored lyrics id is reported as it is, without being checked against
            // currentLyricsId.
            getPlayerLyricsTrigger()
                .flatMapCompletable { playerLyricsTrigger ->
                    sendReportForText(current, playerLyricsTrigger)
                }
                .subscribeWithoutError()
        } else {
            clearLastSent()
        }
    }

    override fun onTextLyricsDisplayed(lyricsId: LyricsId, isDisplayed: Boolean) {
        // An event for lyrics other than the current track's is dropped before lastSent is
        // touched.
        if (!isSameAsCurrent(lyricsId)) return
        if (!isDisplayed) {
            clearLastSent()
            return
        }
        // getAndSet records the new target and reads the previous one in one atomic step, so two
        // calls with the same id cannot both see an older target.
        val last = lastSent.getAndSet(LyricsTarget.ForText(lyricsId))
        // The target is replaced even when it repeats; only the send is skipped.
        if (last?.matchesLyricsId(lyricsId).orFalse()) return
        getPlayerLyricsTrigger()
            .flatMapCompletable { playerLyricsTrigger ->
                sendReportForLyricsId(lyricsId, playerLyricsTrigger)
            }
            .subscribeWithoutError()
    }

    override fun onPlayerStateChanged(playerState: PlayerState) {
        // Any state that is not playing clears the record, so a later display has no previous
        // target to match.
        if (!playerState.isPlaying) {
            clearLastSent()
        }
    }

    override fun onLiveLyricsReceived(lseData: LSEData) {
        // Live data is tied to the current track by parsing its id into a LyricsId.
        if (!isSameAsCurrentLive(lseData)) return
        val last = lastSent.getAndSet(LyricsTarget.ForLive(lseData))
        if (last?.matchesLseData(lseData).orFalse()) return
        getPlayerLyricsTrigger()
            .flatMapCompletable { playerLyricsTrigger ->
                sendReportForLive(lseData, playerLyricsTrigger)
            }
            .subscribeWithoutError()
    }

    /**
     * Only the current id changes; lastSent is kept, so a target recorded for an earlier track
     * stays until a clear.
     */
    override fun onMediaTrackChanged(mediaTrack: MediaTrack) {
        currentLyricsId = LyricsId.fromMediaTrack(mediaTrack)
    }

    override fun onMediaQueueChanged(mediaQueue: MediaQueue) {
        currentLyricsId = mediaQueue.currentMediaTrack?.let { LyricsId.fromMediaTrack(it) }
    }

    override fun onLyricsDismissed() {
        clearLastSent()
    }

    private fun clearLastSent() {
        lastSent.set(null)
    }

    private fun isSameAsCurrent(lyricsId: LyricsId): Boolean =
        currentLyricsId == lyricsId

    private fun isSameAsCurrentLive(lseData: LSEData): Boolean =
        currentLyricsId == LyricsId.parseId(lseData.id)

    /**
     * Text reports carry the trigger's textInteractionId, and live reports carry its
     * liveInteractionId.
     */
    private fun sendReportForText(
        lyricsTarget: LyricsTarget.ForText,
        playerLyricsTrigger: PlayerLyricsTrigger,
    ): Completable =
        sendLyricsReport.report(
            param = LyricsReportParam.ForText(lyricsTarget.lyricsId, origin),
            id = playerLyricsTrigger.textInteractionId,
        )

    private fun sendReportForLive(
        lseData: LSEData,
        playerLyricsTrigger: PlayerLyricsTrigger,
    ): Completable {
        // When the live data gives no report parameter, nothing is sent, yet lastSent already
        // records it as the target.
        val param = lseData.toReportParam(origin) ?: return Completable.complete()
        return sendLyricsReport.report(
            param = param,
            id = playerLyricsTrigger.liveInteractionId,
        )
    }

    private fun sendReportForLyricsId(
        lyricsId: LyricsId,
        playerLyricsTrigger: PlayerLyricsTrigger,
    ): Completable =
        sendLyricsReport.report(
            param = LyricsReportParam.ForText(lyricsId, origin),
            id = playerLyricsTrigger.textInteractionId,
        )
}

/*
 * Builds the player widget's view state from one snapshot of the playback queue, player state and
 * favorite flag, and runs the widget's button actions. refresh reads the first queue emission,
 * clears viewData, and, when the queue has a current track, combines the first player state with
 * the first favorite flag into a ViewData that it stores. The button handlers read that cached
 * viewData, stop early when it or its trackId is null, log the click and then start the playback
 * or favorite call without waiting for it. So refresh has to finish before the buttons act, and
 * their flags reflect the last refresh, not the state after a tap.
 */
package player.widget.action

import android.net.Uri
import app.playermode.model.PlayerStates
import app.analytics.factory.ClickFactorLogger
import app.analytics.factory.ScreenExitLogger
import app.analytics.factory.ScreenViewLogger
import app.favorite.sync2.FavoriteTrackSource
import app.favorite.sync2.FavoriteTrackSyncer
import favorite.repository.FavoriteTrackFlowChecker
import app.player.queue.CompletableAction
import app.player.queue.CompletableSupplier
import app.player.queue.ResumePauseToggle2
import app.playback.provider.PlayerQueueSource
import app.playback.provider.PlayerStatesSource
import app.analytics.screen.ScreenId
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.common.rx.zip
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_player.dto.PlayerQueue
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.liverpool.ui.player.widget.WidgetPlayerRemoteViews
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

internal class WidgetPlayerActionsImpl(
    private val sendAppWidgetAddLog: ScreenViewLogger,
    private val sendAppWidgetDeleteLog: ScreenExitLogger,
    private val sendAppWidgetClickLog: ClickFactorLogger,
    private val rewindOrSkipToPrev: CompletableAction,
    private val toggleResumePauseActivePlayer: ResumePauseToggle2,
    private val skipToNext: CompletableSupplier,
    private val observePlayerQueue: PlayerQueueSource,
    private val observePlayerStates: PlayerStatesSource,
    private val observeFavoriteByTrackId: FavoriteTrackFlowChecker,
    private val addFavoriteByTrackId: FavoriteTrackSyncer,
    private val deleteFavoriteByTrackId: FavoriteTrackSource
) : WidgetPlayerActions {

    /**
     * Cleared by refreshFromQueue and set when refreshCurrentViewData2 succeeds. While it is null,
     * playPause, skip, rewind and toggleFavorite return at once, and targetUri uses the plain
     * player link.
     */
    override var viewData: WidgetPlayerRemoteViews.ViewData? = null

    /**
     * Only the first queue emission is used, so the returned Completable ends after one snapshot
     * instead of following later queue changes.
     */
    override fun refresh(): Completable {
        return observePlayerQueue()
            .firstElement()
            .flatMapCompletable(::refreshFromQueue)
    }

    override fun logAddWidget() {
        sendAppWidgetAddLog
            .logScreenView(LogId(), ScreenId.WIDGET_PLAYER)
            .subscribeWithoutError()
    }

    override fun logDeleteWidget() {
        sendAppWidgetDeleteLog
            .logScreenExit(LogId(), ScreenId.WIDGET_PLAYER)
            .subscribeWithoutError()
    }

    /**
     * Unlike the other handlers, this logs even with no viewData, in which case the track content
     * is null.
     */
    override fun clickArea() {
        sendAppWidgetClickLog
            .logClickOnScreen(
                ClickFactorContent.WidgetPlayerArea,
                ScreenId.WIDGET_PLAYER,
                viewData?.trackId?.let { ScreenLogContent.ForTrack(it) },
                LogId()
            )
            .subscribeWithoutError()
    }

    override val targetUri: Uri
        get() = viewData?.roomId
            ?.let { Uri.parse("fmawa://room/$it") }
            ?: Uri.parse("fmawa://player")

    private fun refreshFromQueue(queue: PlayerQueue): CompletableSource {
        // Cleared first so that a queue with no current track, or a lookup that fails later, does
        // not leave the previous track's data in place.
        viewData = null

        return queue.currentMediaTrack
            ?.let { refreshCurrentViewData2(it, queue.hasNext()) }
            ?: Completable.complete()
    }

    /**
     * Pairs the first player state with the first favorite flag for the track; the favorite source
     * is subscribed to and disposed of on the main thread. viewData is assigned only in
     * doOnSuccess, after both values have arrived.
     */
    fun refreshCurrentViewData2(mediaTrack: MediaTrack, hasNext: Boolean) =
        zip(
            observePlayerStates()
                .firstElement()
                .map(::toActiveState),
            observeFavoriteByTrackId.invoke(mediaTrack.trackId)
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .firstElement()
        )
            .map { (playerStates, isFavorite) ->
                toViewData(
                    mediaTrack = mediaTrack,
                    hasNext = hasNext,
                    activeState = playerStates,
                    isFavorite = isFavorite
                )
            }
            .doOnSuccess { viewData = it }
            .ignoreElement()

    override fun playPause() {
        val viewData = this.viewData ?: return
        val trackId = viewData.trackId ?: return

        sendAppWidgetClickLog
            .logClickOnScreen(
                if (viewData.isPlaying) {
                    ClickFactorContent.WidgetPlayerAreaPlayPause
                } else {
                    ClickFactorContent.WidgetPlayerAreaPlayStart
                },
                ScreenId.WIDGET_PLAYER,
                ScreenLogContent.ForTrack(trackId),
                LogId()
            )
            .subscribeWithoutError()

        // Nothing here refreshes viewData; isPlaying stays as it was until refresh runs again.
        toggleResumePauseActivePlayer()
            .subscribeWithoutError()
    }

    override fun skip() {
        val viewData = this.viewData ?: return
        val trackId = viewData.trackId ?: return
        // canSkipNext is false when the queue has no next track or the playlist's base type is
        // ROOM.
        if (!viewData.canSkipNext) {
            return
        }

        sendAppWidgetClickLog
            .logClickOnScreen(
                ClickFactorContent.WidgetPlayerAreaSkip,
                ScreenId.WIDGET_PLAYER,
                ScreenLogContent.ForTrack(trackId),
                LogId()
            )
            .subscribeWithoutError()

        this.skipToNext
            .invoke()
            .subscribeWithoutError()
    }

    override fun rewind() {
        val viewData = this.viewData ?: return
        val trackId = viewData.trackId ?: return

        // canSkipPrev is false for RADIO and ROOM base types.
        if (!viewData.canSkipPrev) {
            return
        }

        sendAppWidgetClickLog
            .logClickOnScreen(
                ClickFactorContent.WidgetPlayerAreaRewind,
                ScreenId.WIDGET_PLAYER,
                ScreenLogContent.ForTrack(trackId),
                LogId()
            )
            .subscribeWithoutError()

        rewindOrSkipToPrev()
            .subscribeWithoutError()
    }

    override fun toggleFavorite() {
        val viewData = this.viewData ?: return
        val trackId = viewData.trackId ?: return

        sendAppWidgetClickLog
            .logClickOnScreen(
                if (viewData.isFavorite) {
                    ClickFactorContent.WidgetPlayerAreaFavoriteOn
                } else {
                    ClickFactorContent.WidgetPlayerAreaFavoriteOff
                },

                ScreenId.WIDGET_PLAYER,
                ScreenLogContent.ForTrack(trackId),
                LogId()
            )
            .subscribeWithoutError()

        // Already a favorite: remove it, otherwise add it
        if (viewData.isFavorite == true) {
            deleteFavoriteByTrackId(trackId)
                .subscribeWithoutError()

            return
        }

        addFavoriteByTrackId.syncById(trackId)
            .subscribeWithoutError()
    }

    companion object {

        /**
         * Worked example: a ROOM playlist with hasNext true gives canSkipPrev false and
         * canSkipNext false, and roomId is set when the type is MediaPlaylistType.Room. A RADIO
         * playlist with hasNext true gives canSkipPrev false and canSkipNext true.
         */
        private fun toViewData(
            mediaTrack: MediaTrack,
            hasNext: Boolean,
            activeState: PlayerState,
            isFavorite: Boolean
        ): WidgetPlayerRemoteViews.ViewData {
            val playlistType = mediaTrack.mediaPlaylistType
            val playlistBaseType = playlistType.baseType

            return WidgetPlayerRemoteViews.ViewData(
                imageRequest = mediaTrack.imageRequest,

                trackId = mediaTrack.trackId,
                roomId = (playlistType as? MediaPlaylistType.Room)?.roomId,

                playingFrom = mediaTrack.playingFromTitle,
                artistName = mediaTrack.artistName,
                trackTitle = mediaTrack.trackTitle,

                isPlaying = activeState.isPlaying,
                canSkipPrev = playlistBaseType.run {
                    this != MediaPlaylistType.BaseType.RADIO && this != MediaPlaylistType.BaseType.ROOM
                },
                canSkipNext = hasNext && playlistBaseType != MediaPlaylistType.BaseType.ROOM,

                isFavorite = isFavorite,
                canFavorite = mediaTrack.isLocal.not()
            )
        }

        /**
         * Keeps only the current state from the player states, which is the source of isPlaying.
         */
        private fun toActiveState(playerStates: PlayerStates) = playerStates.currentState
    }
}

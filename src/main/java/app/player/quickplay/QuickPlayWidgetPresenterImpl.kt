/*
 * Turns quick-play widget events into reads of the widget's stored QuickPlaySetting, analytics
 * logs and playback. A click loads the setting by widget id and logs the click. It then picks one
 * sync-then-play or sort-then-play chain based on the setting's widget type. A deletion logs a
 * screen exit for the same type and runs the setting command for that id. Every chain reports
 * errors through the one ToastErrorHandler. The setting's shuffle flag feeds the log lookup and
 * five of the seven playback calls.
 */
package app.player.quickplay

import app.analytics.factory.ClickFactorLogger
import app.analytics.factory.ScreenExitLogger
import app.error.ToastErrorHandler
import app.foryou.sync.ForYouContentsSyncFactory
import app.foryou.target.ForYouContentTargetType
import app.home.sections.FocusContentSource
import app.player.queue.DownloadedPlaylistPlayer
import app.player.queue.DownloadedTrackPlayer
import app.player.queue.FavoritePlaylistPlayer
import app.player.queue.FavoriteTrackPlaybackStarter
import app.player.queue.ForYouPlayer
import app.player.queue.MyPlaylistSortedPlayer
import app.player.queue.PlaylistTrackPlayer2
import app.quickplay.command.QuickPlaySettingCommandFactory
import app.quickplay.setting.QuickPlaySettingQuery
import app.sortsetting.DownloadedPlaylistSortProvider
import app.sortsetting.DownloadedTrackSortProvider
import app.sortsetting.FavoritePlaylistSortProvider
import app.sortsetting.FavoriteTrackSortProvider
import app.sortsetting.MyPlaylistSortProvider
import app.ui.util.subscribeWithHandler
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import fm.awa.data.logging.dto.LogId
import fm.awa.data.quick_play.dto.QuickPlayWidgetType
import fm.awa.data.quick_play.entity.QuickPlaySetting
import io.reactivex.rxjava3.core.Maybe

class QuickPlayWidgetPresenterImpl(
    private val errorHandlerWidgetViewModel: ToastErrorHandler,
    private val sendAppWidgetDeleteLog: ScreenExitLogger,
    private val deleteQuickPlaySettingById: QuickPlaySettingCommandFactory,
    private val getQuickPlaySettingById: QuickPlaySettingQuery,
    private val sendAppWidgetClickLog: ClickFactorLogger,
    private val syncForYouContents: ForYouContentsSyncFactory,
    private val playForYouContents: ForYouPlayer,
    private val syncFocusContent: FocusContentSource,
    private val playFocusPlaylists: PlaylistTrackPlayer2,
    private val observeMyPlaylistSortCondition: MyPlaylistSortProvider,
    private val playMyPlaylists: MyPlaylistSortedPlayer,
    private val observeFavoriteTrackSortCondition: FavoriteTrackSortProvider,
    private val playFavoriteTracks: FavoriteTrackPlaybackStarter,
    private val observeFavoritePlaylistSortCondition: FavoritePlaylistSortProvider,
    private val playFavoritePlaylists: FavoritePlaylistPlayer,
    private val observeDownloadedTrackSortCondition: DownloadedTrackSortProvider,
    private val playDownloadedTracks: DownloadedTrackPlayer,
    private val observeDownloadedPlaylistSortCondition: DownloadedPlaylistSortProvider,
    private val playDownloadedPlaylists: DownloadedPlaylistPlayer
) : QuickPlayWidgetPresenter {
    /**
     * If no setting is stored for the id, the Maybe completes empty and neither callback runs, so
     * nothing is logged or played. Only lookup errors reach the handler here; playback errors are
     * handled separately.
     */
    override fun onWidgetClick(widgetId: Int) {
        getQuickPlaySettingById.observeQuickPlaySetting(widgetId)
            .subscribe({
                it.playByQuickPlaySetting()
            }, {
                errorHandlerWidgetViewModel.notifyError(it)
            })
            .dontDispose()
    }

    /**
     * Returns the query's Maybe without subscribing to it, so the caller decides when it runs and
     * must handle its errors.
     */
    override fun observeQuickPlaySetting(widgetId: Int): Maybe<QuickPlaySetting> =
        getQuickPlaySettingById.observeQuickPlaySetting(widgetId)

    override fun onWidgetDeleted(widgetId: Int) {
        // The exit log needs the setting's type and shuffle flag, so it is sent only when a
        // setting is found; an empty lookup skips map and completes without logging.
        getQuickPlaySettingById.observeQuickPlaySetting(widgetId)
            .map { QuickPlayWidgetLogContent.findByWidgetType(it.widgetType, it.shuffle) }
            .flatMapCompletable { sendAppWidgetDeleteLog.logScreenExit(LogId(), it.screen) }
            .subscribeWithHandler(errorHandlerWidgetViewModel, true)
        // This is subscribed separately from the log chain above, so it runs whether or not a
        // setting was found and does not wait for that chain.
        deleteQuickPlaySettingById.createSettingCommand(widgetId).subscribeWithHandler(errorHandlerWidgetViewModel, true)
    }

    private fun QuickPlaySetting.playByQuickPlaySetting() {
        // One LogId is shared by the click log and whichever player runs below, so both carry the
        // same id.
        val logId = LogId()
        val widgetLogContent = QuickPlayWidgetLogContent.findByWidgetType(widgetType, shuffle)
        // The click log is subscribed on its own rather than chained before playback, so playback
        // does not wait for it.
        sendAppWidgetClickLog
            .logClickOnScreen(
                content = widgetLogContent.action,
                screen = widgetLogContent.screen,
                screenContent = null,
                logId = logId
            )
            .subscribeWithoutError()

        // This when is an expression over the enum, so it must cover every QuickPlayWidgetType. A
        // new type will not compile until it gets a branch here.
        val playback = when (widgetType) {
            // DISCOVERY and FOCUS sync their content first and pass the play call to andLazy as a
            // lambda; neither one uses shuffle.
            QuickPlayWidgetType.DISCOVERY ->
                syncForYouContents
                    .invoke(
                        trigger = ForYouContentsSyncTrigger.PLAY_FROM_WIDGET,
                        ForYouContentTargetType.AllContentTypes
                    )
                    .andLazy({ playForYouContents.playForYouDefault(logId) })

            QuickPlayWidgetType.FOCUS ->
                syncFocusContent().andLazy({ playFocusPlaylists.playAll(logId) })

            // Each sort branch takes only the first sort condition emitted. If the source
            // completes without emitting, firstElement is empty and flatMapCompletable completes
            // without playing anything.
            QuickPlayWidgetType.MY_PLAYLISTS ->
                observeMyPlaylistSortCondition()
                    .firstElement()
                    .flatMapCompletable {
                        playMyPlaylists.playSortedMyPlaylist(it, null, shuffle, logId)
                    }

            // For example, FAVORITE_TRACKS with shuffle true calls
            // playFavoriteTracksShuffled(condition, null, true, logId).
            QuickPlayWidgetType.FAVORITE_TRACKS ->
                observeFavoriteTrackSortCondition()
                    .firstElement()
                    .flatMapCompletable {
                        playFavoriteTracks.playFavoriteTracksShuffled(it, null, shuffle, logId)
                    }

            QuickPlayWidgetType.FAVORITE_PLAYLISTS ->
                observeFavoritePlaylistSortCondition()
                    .firstElement()
                    .flatMapCompletable {
                        playFavoritePlaylists.playFavoritePlaylist(it, null, shuffle, logId)
                    }

            QuickPlayWidgetType.DOWNLOADED_TRACKS ->
                observeDownloadedTrackSortCondition()
                    .firstElement()
                    .flatMapCompletable {
                        playDownloadedTracks.playDownloadedTracks(it, null, shuffle, logId)
                    }

            QuickPlayWidgetType.DOWNLOADED_PLAYLISTS ->
                observeDownloadedPlaylistSortCondition()
                    .firstElement()
                    .flatMapCompletable {
                        playDownloadedPlaylists.invoke(it, null, shuffle, logId)
                    }
        }

        // Nothing in the chosen chain runs until this subscription. Sync, sort-lookup and playback
        // errors all go to the same handler.
        playback.subscribeWithHandler(errorHandlerWidgetViewModel)
    }
}

package app.player.quickplay

import app.analytics.screen.ScreenId
import fm.awa.data.quick_play.dto.QuickPlayWidgetType
import fm.awa.logging.constant.ClickFactorContent

/**
 * The log screen of a quick-play widget: one entry per widget type, and a shuffle entry for each
 * type that can shuffle.
 */
enum class QuickPlayWidgetLogContent(
    val widgetType: QuickPlayWidgetType,
    val isShuffle: Boolean,
    val screen: ScreenId,
    val action: ClickFactorContent = ClickFactorContent.WidgetQuickAccessPlayArea
) {
    DISCOVERY(QuickPlayWidgetType.DISCOVERY, false, ScreenId.WIDGET_QUICK_ACCESS_PLAY_DISCOVERY),
    FOCUS(QuickPlayWidgetType.FOCUS, false, ScreenId.WIDGET_QUICK_ACCESS_PLAY_FOCUS),
    MY_PLAYLISTS(QuickPlayWidgetType.MY_PLAYLISTS, false, ScreenId.WIDGET_QUICK_ACCESS_PLAY_MY_PLAYLIST),
    MY_PLAYLISTS_SHUFFLE(QuickPlayWidgetType.MY_PLAYLISTS, true, ScreenId.WIDGET_QUICK_ACCESS_PLAY_MY_PLAYLIST_SHUFFLE),
    FAVORITE_TRACKS(QuickPlayWidgetType.FAVORITE_TRACKS, false, ScreenId.WIDGET_QUICK_ACCESS_PLAY_FAVORITE_TRACK),
    FAVORITE_TRACKS_SHUFFLE(QuickPlayWidgetType.FAVORITE_TRACKS, true, ScreenId.WIDGET_QUICK_ACCESS_PLAY_FAVORITE_TRACK_SHUFFLE),
    FAVORITE_PLAYLISTS(QuickPlayWidgetType.FAVORITE_PLAYLISTS, false, ScreenId.WIDGET_QUICK_ACCESS_PLAY_FAVORITE_PLAYLIST),
    FAVORITE_PLAYLISTS_SHUFFLE(QuickPlayWidgetType.FAVORITE_PLAYLISTS, true, ScreenId.WIDGET_QUICK_ACCESS_PLAY_FAVORITE_PLAYLIST_SHUFFLE),
    DOWNLOADED_TRACKS(QuickPlayWidgetType.DOWNLOADED_TRACKS, false, ScreenId.WIDGET_QUICK_ACCESS_PLAY_DOWNLOAD_TRACK),
    DOWNLOADED_TRACKS_SHUFFLE(QuickPlayWidgetType.DOWNLOADED_TRACKS, true, ScreenId.WIDGET_QUICK_ACCESS_PLAY_DOWNLOAD_TRACK_SHUFFLE),
    DOWNLOADED_PLAYLISTS(QuickPlayWidgetType.DOWNLOADED_PLAYLISTS, false, ScreenId.WIDGET_QUICK_ACCESS_PLAY_DOWNLOAD_PLAYLIST),
    DOWNLOADED_PLAYLISTS_SHUFFLE(QuickPlayWidgetType.DOWNLOADED_PLAYLISTS, true, ScreenId.WIDGET_QUICK_ACCESS_PLAY_DOWNLOAD_PLAYLIST_SHUFFLE);

    companion object {
        /**
         * A type that can't shuffle has only its plain entry, so the shuffle flag counts only for
         * the types that can.
         */
        fun findByWidgetType(widgetType: QuickPlayWidgetType, shuffle: Boolean): QuickPlayWidgetLogContent =
            values().first { it.widgetType == widgetType && it.isShuffle == (shuffle && widgetType.canShuffle) }
    }
}

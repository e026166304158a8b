/*
 * Maps each QuickPlayWidgetType to the drawable and string resources a widget shows. The image
 * depends on the type and, for five of the seven types, on the shuffle flag. The title depends on
 * the type alone. Both functions are exhaustive when expressions over the enum, so adding a type
 * requires an entry in each.
 */
package app.player.quickplay

import fm.awa.data.quick_play.dto.QuickPlayWidgetType

/**
 * DISCOVERY and FOCUS return one drawable whatever shuffle is. The other types choose between a
 * shuffle selector and a normal one. For example, MY_PLAYLISTS gives my_playlists_normal when
 * shuffle is false and my_playlists_shuffle when it is true.
 */
fun QuickPlayWidgetType.getWidgetImageResource(shuffle: Boolean): Int {
    return when (this) {
        QuickPlayWidgetType.DISCOVERY ->
            fm.awa.common.R.drawable.selector__quick_access_play_widget_for_you_normal
        QuickPlayWidgetType.FOCUS ->
            fm.awa.common.R.drawable.selector__quick_access_play_widget_focus_normal
        QuickPlayWidgetType.MY_PLAYLISTS ->
            if (shuffle) {
                fm.awa.common.R.drawable.selector__quick_access_play_widget_my_playlists_shuffle
            } else {
                fm.awa.common.R.drawable.selector__quick_access_play_widget_my_playlists_normal
            }
        QuickPlayWidgetType.FAVORITE_TRACKS ->
            if (shuffle) {
                fm.awa.common.R.drawable.selector__quick_access_play_widget_favorite_tracks_shuffle
            } else {
                fm.awa.common.R.drawable.selector__quick_access_play_widget_favorite_tracks_normal
            }
        QuickPlayWidgetType.FAVORITE_PLAYLISTS ->
            if (shuffle) {
                fm.awa.common.R.drawable.selector__quick_access_play_widget_favorite_playlists_shuffle
            } else {
                fm.awa.common.R.drawable.selector__quick_access_play_widget_favorite_playlists_normal
            }
        QuickPlayWidgetType.DOWNLOADED_TRACKS ->
            if (shuffle) {
                fm.awa.common.R.drawable.selector__quick_access_play_widget_downloaded_tracks_shuffle
            } else {
                fm.awa.common.R.drawable.selector__quick_access_play_widget_downloaded_tracks_normal
            }
        QuickPlayWidgetType.DOWNLOADED_PLAYLISTS ->
            if (shuffle) {
                fm.awa.common.R.drawable.selector__quick_access_play_widget_downloaded_playlists_shuffle
            } else {
                fm.awa.common.R.drawable.selector__quick_access_play_widget_downloaded_playlists_normal
            }
    }
}

/**
 * There is no shuffle argument, so a shuffle widget and a normal widget of the same type share one
 * title. The returned Int is a string resource id.
 */
fun QuickPlayWidgetType.getWidgetTitleResource(): Int {
    return when (this) {
        QuickPlayWidgetType.DISCOVERY -> fm.awa.common.R.string.quick_access_play_widget_type_for_you
        QuickPlayWidgetType.FOCUS -> fm.awa.common.R.string.quick_access_play_widget_type_focus
        QuickPlayWidgetType.MY_PLAYLISTS -> fm.awa.common.R.string.quick_access_play_widget_type_my_playlists
        QuickPlayWidgetType.FAVORITE_TRACKS -> fm.awa.common.R.string.quick_access_play_widget_type_favorite_tracks
        QuickPlayWidgetType.FAVORITE_PLAYLISTS -> fm.awa.common.R.string.quick_access_play_widget_type_favorite_playlists
        QuickPlayWidgetType.DOWNLOADED_TRACKS -> fm.awa.common.R.string.quick_access_play_widget_type_downloaded_tracks
        QuickPlayWidgetType.DOWNLOADED_PLAYLISTS -> fm.awa.common.R.string.quick_access_play_widget_type_downloaded_playlists
    }
}

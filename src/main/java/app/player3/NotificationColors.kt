package app.player3

import fm.awa.liverpool.R

/**
 * Drawable ids of the player notification: its small icon, the artwork placeholder and the
 * action buttons.
 */
object NotificationColors {
    val STATUS_BAR_ICON: Int = R.drawable.ic_notification
    val PLACEHOLDER_TRACK: Int = R.drawable.placeholder_track
    val addFavoriteIcon: Int = R.drawable.player_fav_24_off
    val deleteFavoriteIcon: Int = R.drawable.player_fav_24_on
    val rewindIcon: Int = R.drawable.player_skip_prev_36
    val rewindDisabledIcon: Int = R.drawable.player_skip_prev_36_disable
    val playIcon: Int = R.drawable.player_play_36
    val pauseIcon: Int = R.drawable.player_pause_36
    val skipIcon: Int = R.drawable.player_skip_next_36
    val skipDisabledIcon: Int = R.drawable.player_skip_next_36_disable
}

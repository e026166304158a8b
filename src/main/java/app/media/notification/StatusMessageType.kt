/*
 * Lists the status messages the notifier can show, each tied to the string resource that show
 * reads through messageResId.
 */
package app.media.notification

import androidx.annotation.StringRes
import app.core.player.R

enum class StatusMessageType(@StringRes val messageResId: Int) {

    MULTIPLE_DEVICE_PLAYBACK(R.string.player_status_multiple_device_playback),
    PLAYBACK_END(R.string.player_status_playback_end),
    AUDIO_FOCUS_LOSS(R.string.player_status_audio_focus_loss),
    OFFLINE_ERROR(R.string.player_status_offline_error),
    OFFLINE_FILE_NOT_EXISTS(R.string.player_status_offline_file_not_exists),
    OFFLINE_FILE_MOVING(R.string.player_status_offline_file_moving),
    NETWORK_ERROR(R.string.player_status_network_error),
    ERROR(R.string.player_status_error)
}

/*
 * Adjusts the view's bottom padding for the mini player state and visibility.
 */
package app.settings.playback

import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.setting.playback.PortSettingPlaybackView

fun PortSettingPlaybackView.updatePlaybackState(state: MiniPlayerState?, isVisible: Boolean) {
    applyBottomPadding(state, isVisible)
}

/*
 * Declares the playback actions the player detail screen offers. It also extends the header, track
 * info, footer and playback mode listeners, so one implementer receives every user action from
 * those views.
 */
package app.player.navigation

import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView
import fm.awa.liverpool.ui.player.detail.header.PlayerDetailHeaderView
import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView
import fm.awa.liverpool.ui.setting.playback.mode.SettingPlaybackModeView

/**
 * Implementers must also provide every member of the four extended listener interfaces.
 */
interface PlayerDetailView : PlayerDetailHeaderView.Listener, PlayerDetailTrackInfoView.Listener, PlayerDetailFooterView.FooterListener, SettingPlaybackModeView.Listener {
    fun onShuffleClick()
    fun skipNextTrack()
    fun onSkip()
    fun onPlayPause()
    fun skipPrevious()
    fun setPageSelected(position: Int, updateSource: Boolean)
    fun onPlaybackModeAppealShown()
    fun onRepeatClick()
    fun skipNext()
    fun showPlayerMenu()
    fun onRewindClick()
    fun setFavorite(favorite: Boolean)
}

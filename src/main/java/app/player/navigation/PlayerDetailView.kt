package app.player.navigation

import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView
import fm.awa.liverpool.ui.player.detail.header.PlayerDetailHeaderView
import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView
import fm.awa.liverpool.ui.setting.playback.mode.SettingPlaybackModeView

/**
 * One implementer receives the callbacks of the header, track info, footer and playback mode
 * views, plus these screen actions.
 */
interface PlayerDetailView : PlayerDetailHeaderView.Listener, PlayerDetailTrackInfoView.Listener, PlayerDetailFooterView.FooterListener, SettingPlaybackModeView.Listener {
    fun showShuffleOptions()
    fun showRepeatOptions()
    fun onSkip()
    fun onPlayPause()
    fun showShareSheet()
    fun setPageSelected(position: Int, updateSource: Boolean)
    fun scrollToTop()
    fun onLyricsClick()
    fun onRepeatClick()
    fun closePlayer()
    fun showPlayerMenu()
    fun showLyrics()
    fun setFavorite(favorite: Boolean)
}

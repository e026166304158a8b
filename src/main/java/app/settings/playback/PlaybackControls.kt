/*
 * Callbacks from the playback settings view: mode selection, cross-fade switch and duration,
 * equalizer, sleep timer.
 */
package app.settings.playback

import fm.awa.liverpool.ui.setting.playback.mode.SettingPlaybackModeView

interface PlaybackControls : SettingPlaybackModeView.Listener {

    fun onCrossFadeEnabledChanged(isChecked: Boolean, isUserAction: Boolean)

    fun onCrossFadeDurationChanged(seconds: Int, isUserAction: Boolean)

    fun onEqualizerClick()

    fun onSleepTimerClick()
}

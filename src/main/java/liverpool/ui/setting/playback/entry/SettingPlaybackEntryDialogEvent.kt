/*
 * Marks the one-shot dialog requests of the playback settings screen.
 */
package liverpool.ui.setting.playback.entry

sealed class SettingPlaybackEntryDialogEvent {
    object ShowLocalTrackRestrictionDialog : SettingPlaybackEntryDialogEvent()
}

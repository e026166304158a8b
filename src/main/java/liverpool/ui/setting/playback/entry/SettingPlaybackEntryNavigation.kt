/*
 * Marks the destinations this playback settings screen can open.
 */
package liverpool.ui.setting.playback.entry

sealed class SettingPlaybackEntryNavigation {
    object SleepTimerNavigation : SettingPlaybackEntryNavigation()
    object EqualizerNavigation : SettingPlaybackEntryNavigation()
}

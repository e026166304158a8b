package app.setting.about

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import fm.awa.data.mini_player.dto.MiniPlayerState

/**
 * Bindable state of the about screen: the app version, whether the staff-mode entry shows or is
 * hidden for a staff user, and the mini player state for the bottom padding.
 */
class SettingAboutServiceState {
    val versionName = ObservableField<String>()
    val isStaffModeVisible = ObservableBoolean()
    val isStaffModeHidden = ObservableBoolean()
    val miniPlayerState = ObservableField<MiniPlayerState>()
}

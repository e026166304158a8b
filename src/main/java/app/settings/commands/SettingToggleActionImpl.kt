/*
 * Writes the flag as the Wi-Fi-only download setting through the playback settings writer and
 * returns its Completable directly.
 */
package app.settings.commands

import app.audio.PlaybackSettingsWriter
import io.reactivex.rxjava3.core.Completable

class SettingToggleActionImpl(
    private val settingCommand: PlaybackSettingsWriter
) : SettingToggleAction {
    override fun setToggle(on: Boolean): Completable {
        return settingCommand.setDownloadEnabledOnlyWifi(on)
    }
}

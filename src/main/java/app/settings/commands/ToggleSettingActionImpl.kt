/*
 * Writes the flag as the stream-on-Wi-Fi setting through the playback settings writer, with no
 * extra handling.
 */
package app.settings.commands

import app.audio.PlaybackSettingsWriter
import io.reactivex.rxjava3.core.Completable

class ToggleSettingActionImpl(
    private val settingCommand: PlaybackSettingsWriter
) : ToggleSettingAction {

    override fun setToggleUpdate(on: Boolean): Completable {
        return settingCommand.setStreamOnWifi(on)
    }
}

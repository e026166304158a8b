/*
 * Writes the flag as the download-on-favorite setting through the playback settings writer and
 * returns its Completable unchanged.
 */
package app.settings.commands

import app.audio.PlaybackSettingsWriter
import io.reactivex.rxjava3.core.Completable

class SettingSwitchActionImpl(
    private val settingCommand: PlaybackSettingsWriter
) : SettingSwitchAction {

    override fun setSwitch(on: Boolean): Completable {
        return settingCommand.setDownloadOnFavorite(on)
    }
}

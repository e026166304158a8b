/*
 * Writes the given Long as the crossfade duration through the playback settings writer, with no
 * range check here.
 */
package app.settings.commands

import app.audio.PlaybackSettingsWriter
import io.reactivex.rxjava3.core.Completable

class LongSettingActionImpl(
    private val settingCommand: PlaybackSettingsWriter
) : LongSettingAction {

    override fun setLongValue(time: Long): Completable {
        return settingCommand.setCrossfadeDuration(time)
    }
}

/*
 * Stores the chosen StreamQuality as the streaming rate through the playback settings writer; the
 * download rate is set by a separate action.
 */
package app.settings.commands

import app.audio.PlaybackSettingsWriter
import app.audio.StreamQuality
import io.reactivex.rxjava3.core.Completable

class QualitySettingActionImpl(
    private val settingCommand: PlaybackSettingsWriter
) : QualitySettingAction {

    override fun setQuality(quality: StreamQuality): Completable {
        return settingCommand.setStreamRate(quality)
    }
}

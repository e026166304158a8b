/*
 * Stores the chosen StreamQuality as the download rate through the playback settings writer, while
 * the streaming rate has its own action.
 */
package app.settings.commands

import app.audio.PlaybackSettingsWriter
import app.audio.StreamQuality
import io.reactivex.rxjava3.core.Completable

class QualitySettingUpdateActionImpl(
    private val settingCommand: PlaybackSettingsWriter
) : QualitySettingUpdateAction {

    override fun setQualityUpdate(quality: StreamQuality): Completable {
        return settingCommand.setDownloadRate(quality)
    }
}

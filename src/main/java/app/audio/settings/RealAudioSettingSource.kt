/*
 * Adapts PlaybackSettingsProvider to AudioSettingSource by returning its setting stream directly,
 * with no mapping added here.
 */
package app.audio.settings

import app.audio.PlaybackSettingsProvider
import f.a.e.notification.model.Setting
import io.reactivex.rxjava3.core.Flowable

class RealAudioSettingSource(
    val settingQuery: PlaybackSettingsProvider
) : AudioSettingSource {
    override fun invoke(): Flowable<Setting> {
        return settingQuery.getSettingStream()
    }
}

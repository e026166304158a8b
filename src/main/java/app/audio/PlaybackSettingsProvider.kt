package app.audio

import f.a.e.notification.model.StreamSetting
import g.a.u.b.j_2

/**
 * get returns one snapshot, while getSettingStream returns the repository's stream.
 */
interface PlaybackSettingsProvider {
    fun getSettingStream(): j_2<StreamSetting>
    fun get(): StreamSetting
}

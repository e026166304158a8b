package app.audio

import f.a.e.notification.model.StreamSetting
import io.reactivex.rxjava3.core.Flowable

/**
 * get returns one snapshot, while getSettingStream returns the repository's stream.
 */
interface PlaybackSettingsProvider {
    fun getSettingStream(): Flowable<StreamSetting>
    fun get(): StreamSetting
}

/*
 * Declares read-only access to the playback Setting, as a current snapshot or as a stream of
 * values.
 */
package app.audio

import f.a.e.notification.model.Setting
import io.reactivex.rxjava3.core.Flowable

interface PlaybackSettingsProvider {
    fun getSettingStream(): Flowable<Setting>
    fun get(): Setting
}

/*
 * Contract for a no-argument source that streams playback Setting values.
 */
package app.audio.settings

import f.a.e.notification.model.Setting
import io.reactivex.rxjava3.core.Flowable

fun interface AudioSettingSource {
    operator fun invoke(): Flowable<Setting>
}

/*
 * Contract for a no-argument source that streams CrossFadeSetting values.
 */
package app.audio.settings

import fm.awa.data.setting.dto.CrossFadeSetting
import io.reactivex.rxjava3.core.Flowable

fun interface CrossFadeSettingSource {
    operator fun invoke(): Flowable<CrossFadeSetting>
}

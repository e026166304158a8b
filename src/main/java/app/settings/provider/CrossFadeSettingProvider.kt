/*
 * Declares a callable source of CrossFadeSetting values as a Flowable stream.
 */
package app.settings.provider

import fm.awa.data.setting.dto.CrossFadeSetting
import io.reactivex.rxjava3.core.Flowable

interface CrossFadeSettingProvider {
    operator fun invoke(): Flowable<CrossFadeSetting>
}

/*
 * Passes the stored playback Setting stream through unchanged, without the plan-based override
 * that CrossFadeSettingProviderImpl applies.
 */
package app.settings.provider

import app.audio.PlaybackSettingsProvider
import f.a.e.notification.model.Setting
import io.reactivex.rxjava3.core.Flowable

class CrossFadeSettingValuesProviderImpl(
    private val settingQuery: PlaybackSettingsProvider
) : CrossFadeSettingValuesProvider {
    override fun invoke(): Flowable<Setting> = settingQuery.getSettingStream()
}

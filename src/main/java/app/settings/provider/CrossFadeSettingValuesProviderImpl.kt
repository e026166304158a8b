package app.settings.provider

import app.audio.PlaybackSettingsProvider
import f.a.e.notification.model.StreamSetting
import g.a.u.b.j_2

class CrossFadeSettingValuesProviderImpl(
    private val settingQuery: PlaybackSettingsProvider
) : CrossFadeSettingValuesProvider {
    /**
     * Unlike CrossFadeSettingProviderImpl, free users still see their stored values here.
     */
    override fun invoke(): j_2<StreamSetting> = settingQuery.observeStream()
}

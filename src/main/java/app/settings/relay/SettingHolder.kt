package app.settings.relay

import f.a.e.notification.model.StreamSetting
import io.reactivex.rxjava3.core.Flowable

interface SettingHolder {
    /**
     * Returns the current setting at once; observe to follow later changes.
     */
    fun get(): StreamSetting
    fun observeSettingHolder(): Flowable<StreamSetting>
    fun publishSettingHolder(setting: StreamSetting)
}

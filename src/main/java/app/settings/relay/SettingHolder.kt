/*
 * Contract for a setting holder with a synchronous get, observation as a Flowable, and publishing.
 */
package app.settings.relay

import f.a.e.notification.model.Setting
import io.reactivex.rxjava3.core.Flowable

interface SettingHolder {
    fun get(): Setting
    fun observeSettingHolder(): Flowable<Setting>
    fun publishSettingHolder(setting: Setting)
}

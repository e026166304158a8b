/*
 * Relays remote push settings through a BehaviorProcessor, so each new subscriber first receives
 * the latest published setting, if any.
 */
package app.settings.relay

import f.a.e.notification.model.RemotePushSetting
import io.reactivex.rxjava3.core.Flowable

class SettingRelay : SettingRelayContract {
    val settingProcessor: io.reactivex.rxjava3.processors.BehaviorProcessor<RemotePushSetting> = io.reactivex.rxjava3.processors.BehaviorProcessor.create<RemotePushSetting>()

    override fun observeSetting(): Flowable<RemotePushSetting> {
        // Slow subscribers keep only the newest setting instead of failing with a backpressure
        // error.
        return this.settingProcessor.onBackpressureLatest()
    }

    override fun publishSetting(setting: RemotePushSetting) {
        this.settingProcessor.onNext(setting)
    }
}

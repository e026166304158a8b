package app.settings.provider

import f.a.e.notification.model.StreamSetting
import io.reactivex.rxjava3.core.Flowable

/**
 * Raw stored crossfade values, not adjusted for the user's plan.
 */
interface CrossFadeSettingValuesProvider {
    operator fun invoke(): Flowable<StreamSetting>
}

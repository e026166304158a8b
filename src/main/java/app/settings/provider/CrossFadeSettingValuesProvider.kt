package app.settings.provider

import f.a.e.notification.model.StreamSetting
import g.a.u.b.j_2

/**
 * Raw stored crossfade values, not adjusted for the user's plan.
 */
interface CrossFadeSettingValuesProvider {
    operator fun invoke(): j_2<StreamSetting>
}

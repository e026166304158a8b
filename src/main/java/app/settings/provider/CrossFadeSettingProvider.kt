package app.settings.provider

import fm.awa.data.setting.dto.CrossFadeSetting
import g.a.u.b.j_2

interface CrossFadeSettingProvider {
    /**
     * The crossfade setting as it applies to the user's current plan.
     */
    operator fun invoke(): j_2<CrossFadeSetting>
}

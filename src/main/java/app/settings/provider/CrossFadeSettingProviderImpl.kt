/*
 * Derives the effective crossfade setting from the stored playback settings and the subscription
 * plan. It re-emits whenever either stream emits, so free plans never see crossfade enabled.
 */
package app.settings.provider

import app.audio.PlaybackSettingsProvider
import f.a.e.notification.model.Setting
import app.purchase.SubscriptionStatusSource
import fm.awa.data.setting.dto.CrossFadeSetting
import io.reactivex.rxjava3.core.Flowable

class CrossFadeSettingProviderImpl(
    private val settingQuery: PlaybackSettingsProvider,
    private val subscriptionStatusQuery: SubscriptionStatusSource
) : CrossFadeSettingProvider {
    // Combines the latest setting with the plan; free users get crossfade disabled.
    override fun invoke(): Flowable<CrossFadeSetting> = Flowable.combineLatest(
        settingQuery.getSettingStream(),
        subscriptionStatusQuery.observeStatus()
            .map { it.isFree },
        { setting: Setting, isFree: Boolean ->
            when {
                // Free plans ignore the stored values, so a stored enabled setting with any
                // duration still yields disabled with HIGHLIGHT_DURATION. combineLatest emits
                // nothing until both sources have emitted once.
                isFree -> CrossFadeSetting(false, CrossFadeSetting.HIGHLIGHT_DURATION)
                else -> CrossFadeSetting(setting.crossfadeEnabled, setting.crossfadeDuration)
            }
        }
    )
}

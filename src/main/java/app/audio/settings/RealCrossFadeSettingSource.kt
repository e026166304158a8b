/*
 * Derives the effective crossfade setting from two streams: the playback settings stream and the
 * player's audio type stream. invoke merges the two with combineLatest. It then passes each latest
 * pair to the companion function, which decides whether the user's own crossfade values apply.
 */
package app.audio.settings

import app.audio.PlaybackSettingsProvider
import f.a.e.notification.model.Setting
import app.player.PlayerObservables
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.setting.dto.CrossFadeSetting
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction

class RealCrossFadeSettingSource(
    val settingQuery: PlaybackSettingsProvider,
    val mediaPlayerQuery: PlayerObservables
) : CrossFadeSettingSource {
    override fun invoke(): Flowable<CrossFadeSetting> {
        // combineLatest emits nothing until both streams have emitted at least once. After that it
        // recomputes on every new value from either side.
        return Flowable.combineLatest(
            settingQuery.getSettingStream(),
            mediaPlayerQuery.observeAudioType(),
            BiFunction { streamSetting: Setting, config: AudioTypeConfig ->
                crossFadeSettingFor(streamSetting, config)
            }
        )
    }

    companion object {
        fun crossFadeSettingFor(
            streamSetting: Setting,
            config: AudioTypeConfig
        ): CrossFadeSetting {
            // Only FULL playback mode uses the user's crossfade flag and duration. Any other mode
            // forces crossfade on with HIGHLIGHT_DURATION, so the user's values have no effect
            // there.
            return when (config.availablePlaybackMode()) {
                PlaybackMode.FULL -> CrossFadeSetting(
                    streamSetting.crossfadeEnabled,
                    streamSetting.crossfadeDuration
                )
                else -> CrossFadeSetting(
                    true,
                    CrossFadeSetting.HIGHLIGHT_DURATION
                )
            }
        }
    }
}

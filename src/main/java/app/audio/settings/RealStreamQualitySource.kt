/*
 * Streams the streaming quality as an Int, recomputed through combineLatest whenever the network
 * state or the playback settings change. The companion function holds the selection rule.
 */
package app.audio.settings

import app.audio.PlaybackSettingsProvider
import app.audio.StreamQuality as QualityType
import f.a.e.notification.model.Setting
import app.http.NetworkState
import app.http.NetworkStateProvider
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction

class RealStreamQualitySource(
    private val networkStateQuery: NetworkStateProvider,
    private val settingQuery: PlaybackSettingsProvider
) : StreamQualitySource {
    override fun invoke(): Flowable<Int> {
        return Flowable.combineLatest(
            networkStateQuery.observeState(),
            settingQuery.getSettingStream(),
            BiFunction { networkState: NetworkState, settings: Setting ->
                qualityFor(networkState, settings)
            }
        )
    }

    companion object {
        /**
         * NetworkState と Setting から、ストリーミング品質を取得する。
         */
        fun qualityFor(networkState: NetworkState, settings: Setting): Int {
            // Wi-Fi together with isStreamOnWifi overrides the user's choice with EXCELLENT. Any
            // other network state, or the flag turned off, falls back to settings.streamQuality.
            return if (networkState == NetworkState.WIFI && settings.isStreamOnWifi) {
                QualityType.EXCELLENT.quality
            } else {
                settings.streamQuality.quality
            }
        }
    }
}

/*
 * Blocks downloads when the high-quality-on-Wi-Fi setting is on but the first observed network
 * state is not WIFI.
 */
package app.download.restriction

import app.audio.PlaybackSettingsProvider
import app.http.NetworkState
import app.http.NetworkStateProvider
import fm.awa.data.network_restriction.dto.NetworkRestrictionEvent
import fm.awa.data.network_restriction.dto.RestrictedNetworkException
import io.reactivex.rxjava3.core.Completable

class NetworkRestrictionChecker(
        private val networkStateQuery: NetworkStateProvider,
        private val settingQuery: PlaybackSettingsProvider
) : NetworkRestrictionCheck {
    private fun checkWifiOnlyRestriction(networkState: NetworkState): Completable {
        val canDownloadHigh = settingQuery.get().canDownloadHighQualityOnWifi
        val isWifi = networkState == NetworkState.WIFI
        return if (canDownloadHigh && !isWifi) {
            // WI-FIで高音質設定なのに未接続
            Completable.error(RestrictedNetworkException(NetworkRestrictionEvent(NetworkRestrictionEvent.Type.DOWNLOAD_WIFI_ONLY)))
        } else {
            Completable.complete()
        }
    }

    override fun invoke(): Completable {
        // If the state source ends without emitting, first substitutes UNAVAILABLE. Because that
        // is not WIFI, an enabled setting then yields the restriction error.
        return networkStateQuery.observeState().first(NetworkState.UNAVAILABLE).flatMapCompletable { networkState ->
            checkWifiOnlyRestriction(networkState)
        }
    }
}

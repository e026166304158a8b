package app.playback

import io.reactivex.rxjava3.core.Completable

/**
 * ランキングのSyncer
 */
interface TopChartSyncer {
    /**
     * ランキングを同期する
     */
    fun sync(): Completable
}

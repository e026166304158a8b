package app.playback

import io.reactivex.rxjava3.core.Completable

/**
 * ランキングジャンルを同期するSyncer
 */
interface GenresChartSyncer {
    /**
     * ランキングジャンルを同期する
     */
    fun sync(): Completable
}

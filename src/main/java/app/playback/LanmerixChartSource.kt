package app.playback

import app.library.model2.PlaylistGenre
import io.reactivex.rxjava3.core.Completable

/**
 * Syncs lanmerix charts one genre per call.
 */
interface LanmerixChartSource {

    /**
     * プレイリスターチャートを同期する
     *
     * @return 同期動作を表す [Completable]
     */
    fun syncLanmerixChart(id: PlaylistGenre): Completable
}

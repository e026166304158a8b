package app.chart.content

import app.library.model2.PlaylistGenre
import io.reactivex.rxjava3.core.Completable

/**
 * プレイリストチャートの音楽コンテンツを供給します。
 */
interface LanmerixChartSupplier {

    /**
     * プレイリストチャートの音楽コンテンツを取得します。
     */
    fun getLanmerixChartContents(id: PlaylistGenre): Completable
}

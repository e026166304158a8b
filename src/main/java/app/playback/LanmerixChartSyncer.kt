/*
 * Syncs one lanmerix ranking per PlaylistGenre. The genre's stored ranking ID, or 0, is sent to
 * RankingApi as the last-updated value, and the returned ranking is saved with its own data set.
 */
package app.playback

import app.library.model2.PlaylistGenre
import app.music.charts.sections.LanmerixRankingSource
import f.a.e.o2.ranking.api.RankingApi
import fm.awa.data.proto.LanmerixRankingProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * プレイリスターチャートの同期
 */
class LanmerixChartSyncer(
    private val rankingApi: RankingApi,
    private val lanmerixChartRepository: LanmerixRankingSource,
) : LanmerixChartSource {

    /**
     * 最終ロード日時（未ロードなら0）
     */
    private fun getLoadedAtById(id: PlaylistGenre): Single<Long> =
        Single.fromCallable { lanmerixChartRepository.findRankingId(id) ?: 0L }

    /**
     * Forwards the value and the genre to RankingApi without persisting anything.
     */
    private fun fetchLanmerixChart(id: PlaylistGenre, lastUpdatedAtInMsec: Long)
        : Single<LanmerixRankingProto> {
        return rankingApi.getLanmerixRanking(lastUpdatedAtInMsec, id)
    }

    private fun saveLanmerixChart(lanmerixRanking: LanmerixRankingProto) {
        lanmerixChartRepository.saveRanking(lanmerixRanking, lanmerixRanking.dataSet)
    }

    /**
     * プレイリスターチャートを同期する
     *
     * @return 同期動作を表す [Completable]
     */
    override fun syncLanmerixChart(id: PlaylistGenre): Completable {
        // The lookup runs on IO at subscription, and saving happens only after a successful fetch.
        // The saved value is then dropped, so callers see only completion or error.
        return getLoadedAtById(id)
                .subscribeOn(Schedulers.io())
                .flatMap { lastUpdatedAtInMsec ->
                    fetchLanmerixChart(id, lastUpdatedAtInMsec)
                }
                .doOnSuccess(::saveLanmerixChart)
                .ignoreElement()
    }
}

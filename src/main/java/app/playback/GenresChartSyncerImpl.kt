/*
 * Syncs ranking genres. It reads the stored genres id as a loaded-at value, fetches the
 * RANKINGS_GENRES section from SiteApi, then saves the ranking genres with the data set. Nothing
 * runs until the Completable is subscribed.
 */
package app.playback

import app.site.api.SiteApi
import app.music.charts.sections.SiteRankingGenresSource
import fm.awa.data.proto.SiteV5Proto
import fm.awa.data.site.dto.SiteContentId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * ランキングジャンルを同期するSyncer
 */
class GenresChartSyncerImpl(
    private val siteApi: SiteApi,
    private val musicChartContentRepository: SiteRankingGenresSource,
) : GenresChartSyncer {

    /**
     * 同期時に必要となる、ランキングジャンルの最終ロード日時の取得
     */
    private val loadedAtOrZero: Single<Long>
        get() = Single.fromCallable { musicChartContentRepository.id ?: 0L }

    /**
     * Site APIでデータを取得する
     * 永続はしない
     *
     * @param lastUpdatedAtInMsec 最終ロード日時
     */
    private fun fetchRankingGenres(lastUpdatedAtInMsec: Long): Single<SiteV5Proto> {
        // No place or field filter is set, and the loaded-at value is passed on unchanged.
        return siteApi.getSite(
                listOf(SiteContentId.RANKINGS_GENRES),
                fields = null,
                place = null,
                loadedAt = lastUpdatedAtInMsec,
                withoutDataSet = false,
                isBackground = false,
        )
    }

    /**
     * ランキングジャンルのデータを保存する
     */
    private fun saveRankingGenres(site: SiteV5Proto) {
        // Stores rankingGenre and dataSet together in one repository call.
        musicChartContentRepository.saveSiteRankingGenres(
                site.rankingGenre,
                site.dataSet,
        )
    }

    /**
     * loadedAtOrZero is a getter, so each sync builds a fresh Single and rereads the id, using 0
     * when it is null, on IO. A failed fetch skips saving and becomes the Completable's error.
     */
    override fun sync(): Completable {
        return loadedAtOrZero
                .subscribeOn(Schedulers.io())
                .flatMap { lastUpdatedAtInMsec -> fetchRankingGenres(lastUpdatedAtInMsec) }
                .doOnSuccess { saveRankingGenres(it) }
                .ignoreElement()
    }
}

/*
 * Syncs the first page of DALREVAN_POPULAR official content as a FirstPageSync. The stored
 * contentId, or 0, becomes loadedAt, and a page for the given limit is fetched from SiteApi. The
 * result is then merged into OfficialPlaylistersContentRepository.
 */
package app.playback

import app.site.api.SiteApi
import app.music.charts.sections.OfficialPlaylistersContentRepository
import fm.awa.data.proto.SiteV5Proto
import fm.awa.data.site.dto.SiteContentId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class OfficialLanmerixPopularSyncer(
    private val siteApi: SiteApi,
    private val officialPLaylistersContentRepository: OfficialPlaylistersContentRepository,
) : FirstPageSync {

    /**
     * 最終ロード日時（未ロードなら0）
     */
    private val loadedAtOrZero: Single<Long>
        get() = Single.fromCallable { officialPLaylistersContentRepository.contentId ?: 0L }

    private fun fetchOfficialLanmerixPopular(limit: Int, lastUpdatedAtInMsec: Long): Single<SiteV5Proto> {
        // limit is forwarded as given; no offset is passed.
        return siteApi.getSite(
            ids = listOf(SiteContentId.DALREVAN_POPULAR),
            fields = null,
            place = null,
            loadedAt = lastUpdatedAtInMsec,
            withoutDataSet = false,
            isBackground = false,
            limit = limit,
        )
    }

    private fun saveOfficialLanmerixPopular(site: SiteV5Proto) {
        // mergeContents receives officialLanmerixPopular, null as its second argument, and the
        // data set.
        officialPLaylistersContentRepository.mergeContents(
                site.officialLanmerixPopular,
                null,
                site.dataSet,
        )
    }

    /**
     * Each call rereads contentId through the loadedAtOrZero getter on IO. A failed fetch skips
     * the merge and becomes the Completable's error.
     */
    override fun syncFirst(limit: Int): Completable {
        return loadedAtOrZero
                .subscribeOn(Schedulers.io())
                .flatMap { fetchOfficialLanmerixPopular(limit, it) }
                .doOnSuccess(::saveOfficialLanmerixPopular)
                .ignoreElement()
    }
}

/*
 * Both operations read repository state inside defer at subscription time and run on the io
 * scheduler. syncFirst uses latestUpdateId as loadedAt and stores the page at offset 0. syncNext
 * uses latestOffset as the request offset and latestPlaylistsId as loadedAt, and falls back to
 * syncFirst when the offset is 0. Results pass through doOnSuccess into the repository, and each
 * Completable completes after that write returns.
 */
package app.playback

import app.orDefault
import app.site.api.SiteApi
import app.music.charts.sections.OfficialLanmerixLatestRepository
import fm.awa.data.site.dto.SiteContentId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Pages latest lanmerix playlists into the repository. The first page replaces the stored list
 * and later pages are appended.
 */
class LanmerixLatestSyncer(
    private val siteApi: SiteApi,
    private val officialLanmerixLatestPlaylistsRepository: OfficialLanmerixLatestRepository
) : LanmerixLatestSync {

    /**
     * Errors from the request or from storeLatestPlaylists end this Completable with that error.
     */
    override fun syncFirst(limit: Int): Completable =
        Completable
            .defer {
                // Read at subscription rather than when syncFirst is called, so a resubscription
                // picks up a newer id.
                val loadedAt = officialLanmerixLatestPlaylistsRepository.latestUpdateId.orDefault()

                getSite(loadedAt, limit, 0)
                    .doOnSuccess { site ->
                        officialLanmerixLatestPlaylistsRepository.storeLatestPlaylists(
                            site.officialLanmerixLatest,
                            site.dataSet,
                            limit,
                            loadedAt
                        )
                    }
                    .ignoreElement()
            }
            .subscribeOn(Schedulers.io())

    override fun syncNext(limit: Int): Completable =
        Completable
            .defer {
                // The stored offset is both the request offset and the merge position: with 40
                // stored and limit 20, items are requested from offset 40 and merged at 40.
                val latest_offset = officialLanmerixLatestPlaylistsRepository.latestOffset.orDefault()

                // Nothing paged yet: load the first page instead
                if (latest_offset == 0) {
                    // With no offset yet, the first page is fetched and stored instead, so
                    // mergeLatestPlaylists is only reached with a non-zero offset.
                    return@defer syncFirst(limit)
                }

                // loadedAt here comes from latestPlaylistsId, a different property from the
                // latestUpdateId used by syncFirst.
                val loadedAt = officialLanmerixLatestPlaylistsRepository.latestPlaylistsId.orDefault()

                getSite(loadedAt, limit, latest_offset)
                    .doOnSuccess { site ->
                        officialLanmerixLatestPlaylistsRepository.mergeLatestPlaylists(
                            site.officialLanmerixLatest,
                            site.dataSet,
                            limit,
                            latest_offset
                        )
                    }
                    .ignoreElement()
            }
            .subscribeOn(Schedulers.io())

    /**
     * Requests the latest section with its data set, passing loadedAt through, unlike the id
     * loader, which sends 0 and skips the data set.
     */
    private fun getSite(loadedAt: Long, limit: Int, after: Int) =
        siteApi.getSite(
            ids = listOf(SiteContentId.DALREVAN_LATEST),
            fields = null,
            place = null,
            loadedAt = loadedAt,
            withoutDataSet = false,
            isBackground = false,
            limit = limit,
            offset = after,
        )
}

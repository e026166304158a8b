/*
 * Fetches the recommended-editor site section page by page and writes each result into the
 * repository. The first page is requested at offset 0 and stored through
 * updateEssentialsPlaylists. A later page uses the stored count as its offset and is merged. Both
 * operations read repository state lazily at subscription time, on the io scheduler.
 */
package app.playback

import app.site.api.SiteApi
import app.music.charts.sections.SiteRecommendEditorSource
import fm.awa.data.site.dto.SiteContentId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class EssentialsPlaylistsSyncer(
    private val siteApi: SiteApi,
    private val essentialsPlaylistsRepository: SiteRecommendEditorSource
) : EssentialsPlaylistsSync {

    override fun syncFirst(limit: Int): Completable =
        Completable
            .defer {
                // Read inside defer so each subscription uses the repository's current value; a
                // missing value becomes 0.
                val loadedAt = essentialsPlaylistsRepository.getEssentialsPlaylistId() ?: 0L

                // Errors from the request or from the repository write inside doOnSuccess end this
                // Completable with that error.
                getSite(loadedAt, limit, 0)
                    .doOnSuccess { site ->
                        essentialsPlaylistsRepository.updateEssentialsPlaylists(
                            site.recommendEditor,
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
                // The stored count doubles as the next offset: with 20 stored and limit 20, the
                // request asks for offset 20 and merges at 20.
                val after = essentialsPlaylistsRepository.getEssentialsPlaylistCount() ?: 0

                // Nothing paged yet: load the first page instead
                if (after == 0) {
                    // With nothing stored, the first page is fetched and stored through
                    // updateEssentialsPlaylists, so merging is only reached with a non-zero count.
                    return@defer syncFirst(limit)
                }

                val loadedAt = essentialsPlaylistsRepository.getEssentialsPlaylistsId() ?: 0L

                getSite(loadedAt, limit, after)
                    .doOnSuccess { site ->
                        essentialsPlaylistsRepository.mergeEssentialsPlaylists(
                            site.recommendEditor,
                            site.dataSet,
                            limit,
                            after
                        )
                    }
                    .ignoreElement()
            }
            .subscribeOn(Schedulers.io())

    /**
     * Shared request for the recommended-editor section including its data set; offset is 0 for
     * the first page and the stored count afterward.
     */
    private fun getSite(loadedAt: Long, limit: Int, after: Int) =
        siteApi.getSite(
            ids = listOf(SiteContentId.RECOMMENDS_EDITOR),
            fields = null,
            place = null,
            loadedAt = loadedAt,
            withoutDataSet = false,
            isBackground = false,
            limit = limit,
            offset = after
        )
}

/*
 * Fetches the playlist ids for one page of the latest section without touching the repository, and
 * exposes the stored entries straight from the repository.
 */
package app.playback

import app.site.api.SiteApi
import app.library.model2.ChartEntry
import app.music.charts.sections.OfficialLanmerixLatestRepository
import fm.awa.data.site.dto.SiteContentId
import io.realm.RealmResults
import io.reactivex.rxjava3.schedulers.Schedulers

class LanmerixLatestIdsLoader(
    private val siteApi: SiteApi,
    private val officialLanmerixLatestPlaylistsRepository: OfficialLanmerixLatestRepository,
) : LanmerixLatestIds {

    /**
     * loadedAt is fixed at 0 and withoutDataSet is true, so the request ignores stored state. A
     * null section or playlist list yields an empty list, and entries with a null id are dropped.
     */
    override fun fetchPlaylistIds(limit: Int, offset: Int) =
        siteApi.getSite(
            ids = listOf(SiteContentId.DALREVAN_LATEST),
            fields = null,
            place = null,
            loadedAt = 0,
            withoutDataSet = true,
            isBackground = false,
            limit = limit,
            offset = offset
        )
            .map { site ->
                site.officialLanmerixLatest
                    ?.playlists
                    ?.mapNotNull { it.id }
                    .orEmpty()
            }
            .subscribeOn(Schedulers.io())

    /**
     * Returns the repository's results directly, without wrapping them or switching schedulers.
     */
    override fun get(): RealmResults<ChartEntry> =
        officialLanmerixLatestPlaylistsRepository.latestPlaylists
}

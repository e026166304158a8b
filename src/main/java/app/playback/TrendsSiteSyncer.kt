/*
 * Runs one sync of the trends section. It marks trends as syncing, reads the stored id as
 * loadedAt, and fetches realtime ranked tracks and ranking playlists in one request. It then
 * writes both rankings and the data set to the repository. The flag is reset in doFinally, so it
 * is cleared on completion, error or disposal.
 */
package app.playback

import app.site.api.SiteApi
import app.music.charts.sections.SiteSyncingStateHolder
import app.music.charts.sections.TrendsPlaylistsSource
import fm.awa.common.rx.andLazySingle
import fm.awa.data.site.dto.SiteContentId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TrendsSiteSyncer(
    private val siteApi: SiteApi,
    private val trendsContentRepository: TrendsPlaylistsSource,
    private val siteSyncingStateRepository: SiteSyncingStateHolder
) : SiteContentSyncTask {

    /**
     * No limit or offset is passed to getSite, so the request relies on that method's default
     * arguments for both.
     */
    override fun sync(): Completable =
        Completable.fromAction { updateSiteSyncingState(true) }
            .subscribeOn(Schedulers.io())
            .andLazySingle {
                // A missing id becomes 0L; the callable runs only when subscribed, so it sees the
                // latest stored value.
                Single.fromCallable { trendsContentRepository.getTrendsPlaylistId() ?: 0L }
            }
            .flatMap { loadedAt ->
                siteApi.getSite(
                    ids = listOf(
                        SiteContentId.REALTIME_RANKED_TRACKS,
                        SiteContentId.RANKINGS_PLAYLISTS
                    ),
                    fields = null,
                    place = null,
                    loadedAt = loadedAt,
                    withoutDataSet = false,
                    isBackground = false
                )
            }
            .flatMapCompletable { site ->
                Completable.fromAction { trendsContentRepository.updateTrendsPlaylists(site.rankingPlaylistHot, site.rankingPlaylist, site.dataSet) }
            }
            .doFinally { updateSiteSyncingState(false) }


    /**
     * Rewrites the shared syncing state through copy, changing only isTrendsSyncing so the state's
     * other fields keep their values.
     */
    private fun updateSiteSyncingState(isSyncing: Boolean) {
        siteSyncingStateRepository.updateState { state ->
            state.copy(
                isTrendsSyncing = isSyncing
            )
        }
    }
}

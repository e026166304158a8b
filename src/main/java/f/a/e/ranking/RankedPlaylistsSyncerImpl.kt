/*
 * Refreshes the stored top-100 playlist ranking through SiteApi. It takes the store's playlist id
 * as the loadedAt value, using 0 when there is none. It then requests only the
 * RANKINGS_PLAYLISTS_100 site content. The response's rankingPlaylist100 and dataSet replace the
 * stored ranking. Each step runs in sequence once the Completable is subscribed, and the store
 * read is scheduled on the io scheduler.
 */
package f.a.e.ranking

import f.a.e.o2.ranking.store.PlaylistRankingStore
import app.site.api.SiteApi
import fm.awa.data.proto.SiteV5Proto
import fm.awa.data.site.dto.SiteContentId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class RankedPlaylistsSyncerImpl(private val siteApi: SiteApi, private val rankedPlaylistsRepository: PlaylistRankingStore) : RankedPlaylistsSyncer {
    override fun sync(): Completable {
        return fetchLoadedAt()
            .subscribeOn(Schedulers.io())
            .flatMap { loadedAt ->
                siteApi.getSite(
                    ids = listOf(SiteContentId.RANKINGS_PLAYLISTS_100),
                    fields = null,
                    place = null,
                    loadedAt = loadedAt,
                    withoutDataSet = false,
                    isBackground = false
                )
            }
            .flatMapCompletable { proto ->
                savePlaylists(proto)
            }
    }

    private fun fetchLoadedAt(): Single<Long> {
        return Single.fromCallable { rankedPlaylistsRepository.getPlaylistId() ?: 0L }
    }

    private fun savePlaylists(proto: SiteV5Proto): Completable {
        return Completable.fromAction {
            rankedPlaylistsRepository.replaceSiteRankingPlaylists(proto.rankingPlaylist100, proto.dataSet)
        }
    }
}

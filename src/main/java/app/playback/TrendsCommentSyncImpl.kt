/*
 * Fetches track and artist comment rankings in one site call and stores both through the
 * repository. Unlike the other syncs, it reads no stored id first: loadedAt is always 0 and no
 * data set is requested.
 */
package app.playback

import app.music.charts.sections.TrendsCommentSource
import app.site.api.SiteApi
import fm.awa.data.site.dto.SiteContentId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class TrendsCommentSyncImpl(
    private val siteApi: SiteApi,
    private val trendsCommentContentsRepository: TrendsCommentSource
) : TrendsCommentSync {
    override fun sync(): Completable {
        return siteApi.getSite(
            ids = listOf(SiteContentId.RANKINGS_COMMENTS_TRACKS, SiteContentId.RANKINGS_COMMENTS_ARTISTS),
            fields = null,
            place = null,
            loadedAt = 0,
            withoutDataSet = true,
            isBackground = false
        )
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { resp ->
                Completable.fromAction {
                    // Artist rankings are passed as proto and track rankings as contentsProto. The
                    // save runs inside the Completable, so an exception it throws fails the sync.
                    trendsCommentContentsRepository.saveTrendsComment(
                        proto = resp.rankingCommentArtist,
                        contentsProto = resp.rankingCommentTrack
                    )
                }
            }
    }
}

/*
 * Builds a stream of search-track checkers from two inputs: the subscription status stream and a
 * stream of all downloaded track ids. combineLatest pairs the latest value from each.
 * toSearchTrackChecker turns each pair into a fresh checker through the checker's from() factory.
 */
package app.download.track.query

import app.download.query.DownloadedTrackQuery
import app.track.sortrecord.TrackSortRecord
import app.purchase.SubscriptionStatusSource
import app.subscription.model.Subscription
import app.rx.adapter.toFlowable
import app.content.DownloadedContentCheckerForSearchTrack
import fm.awa.common.rx.combineLatest
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RealDownloadedContentCheckerForSearchTrackSource(
        private val subscriptionStatusQuery: SubscriptionStatusSource,
        private val downloadedTrackQuery: DownloadedTrackQuery

) : DownloadedContentCheckerForSearchTrackSource {

    /**
     * Every emission of the downloaded-track results is reduced to a plain list of ids, the form
     * the checker tests with contains.
     */
    fun observeDownloadedTrackIds(): Flowable<List<String>> = downloadedTrackQuery.getAllTracks().toFlowable()
            .map {
                it.mapToTrackIds()
            }

    /**
     * Keeps only each record's id, in result order; duplicate ids in the results stay duplicated.
     */
    private fun RealmResults<TrackSortRecord>.mapToTrackIds() = map { it.id }

    private fun toSearchTrackChecker(pair: Pair<Subscription, List<String>>): DownloadedContentCheckerForSearchTrack {
        return  DownloadedContentCheckerForSearchTrack.from(pair.first,pair.second)
    }


    override fun invoke(): Flowable<DownloadedContentCheckerForSearchTrack> {
        // Unlike RealDownloadedContentCheckerSource, there is no distinctUntilChanged here, so
        // every combined emission yields a new checker downstream, even when the pair is
        // unchanged.
        return combineLatest(subscriptionStatusQuery.observeStatus(),
                observeDownloadedTrackIds()).map(::toSearchTrackChecker)
    }
}

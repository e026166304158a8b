/*
 * Turns each subscription status emission into a DownloadedContentChecker and drops repeats, so
 * subscribers see a new checker only when status or plan artist ids change.
 */
package app.download.track.query

import app.purchase.SubscriptionStatusSource
import app.subscription.model.Subscription
import app.content.DownloadedContentChecker
import io.reactivex.rxjava3.core.Flowable

class RealDownloadedContentCheckerSource(
        private val subscriptionStatusQuery: SubscriptionStatusSource
) : DownloadedContentCheckerSource {

    private fun toDownloadedContentChecker(subscriptionStatus: Subscription): DownloadedContentChecker {
        return DownloadedContentChecker.from(subscriptionStatus)
    }

    override fun invoke(): Flowable<DownloadedContentChecker> {
        // DownloadedContentChecker is a data class, so distinctUntilChanged compares status and
        // the artist id list by value. For example, two emissions with STANDARD and the same codes
        // produce only one checker.
        return subscriptionStatusQuery.observeStatus()
                .map(::toDownloadedContentChecker)
                .distinctUntilChanged()
    }
}

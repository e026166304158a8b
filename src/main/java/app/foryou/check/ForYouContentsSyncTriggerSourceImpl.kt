/*
 * Implements the sync-trigger source by returning the query's getSyncTriggers() flowable directly,
 * with nothing added or filtered.
 */
package app.foryou.check

import app.foryou.ForYouContentsSource as ForYouContentsQuery
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import io.reactivex.rxjava3.core.Flowable

class ForYouContentsSyncTriggerSourceImpl(private val forYouContentsQuery: ForYouContentsQuery) : ForYouContentsSyncTriggerSource {
    override fun invoke(): Flowable<ForYouContentsSyncTrigger> {
        return forYouContentsQuery.getSyncTriggers()
    }
}

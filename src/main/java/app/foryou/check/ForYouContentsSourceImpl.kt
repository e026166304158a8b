/*
 * Adapts the app-level For You query to the check package: each invoke passes the query's get()
 * call to deferFlowable as a block instead of calling it right away.
 */
package app.foryou.check

import app.foryou.ForYouContentsSource as ForYouContentsQuery
import app.foryou.model.ForYouFeedPage
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class ForYouContentsSourceImpl(private val forYouContentsQuery: ForYouContentsQuery) : ForYouContentsSource {
    override fun invoke(): Flowable<RealmResults<ForYouFeedPage>> {
        return deferFlowable {
            forYouContentsQuery.get()
        }
    }
}

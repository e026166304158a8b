package app.foryou.check

import app.foryou.ForYouContentsQuery
import app.foryou.model.ForYouFeedPage
import app.resources.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

class ForYouContentsSourceImpl(private val forYouContentsQuery: ForYouContentsQuery) : ForYouContentsSource {
    override fun invoke(): j_2<RealmResults<ForYouFeedPage>> {
        // get() sits inside a lambda, so invoke itself never queries, and deferFlowable decides
        // when it runs.
        return deferFlowable {
            forYouContentsQuery.get()
        }
    }
}

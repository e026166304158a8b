package app.foryou.check

import app.foryou.model.ForYouFeedPage
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Exposes the stored For You feed pages from ForYouContentsQuery.
 */
interface ForYouContentsSource {
    operator fun invoke(): j_2<RealmResults<ForYouFeedPage>>
}

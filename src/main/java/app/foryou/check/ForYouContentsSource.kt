/*
 * Declares the contract for getting the For You feed pages as a stream of Realm results.
 */
package app.foryou.check

import app.foryou.model.ForYouFeedPage
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface ForYouContentsSource {
    operator fun invoke(): Flowable<RealmResults<ForYouFeedPage>>
}

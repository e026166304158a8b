/*
 * Exposes the read side of the For You feed: a stream of sync triggers, a server check for
 * updates, and the stored feed pages as RealmResults.
 */
package app.foryou

import app.foryou.model.ForYouFeedPage
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import fm.awa.data.for_you.dto.ForYouContentsUpdateCheckResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.realm.RealmResults

interface ForYouContentsSource {
    fun getSyncTriggers(): Flowable<ForYouContentsSyncTrigger>

    fun checkForUpdates(): Single<ForYouContentsUpdateCheckResult>

    fun get(): RealmResults<ForYouFeedPage>
}

package app.foryou

import app.foryou.model.ForYouFeedPage
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import fm.awa.data.for_you.dto.ForYouContentsUpdateCheckResult
import g.a.u.b.j_2
import g.a.u.b.y
import io.realm.RealmResults

/**
 * Read side of the feed: recorded sync triggers, a server update check and the stored page.
 */
interface ForYouContentsSource {
    fun getSyncTriggers(): j_2<ForYouContentsSyncTrigger>

    fun checkForUpdates(): y<ForYouContentsUpdateCheckResult>

    fun get(): RealmResults<ForYouFeedPage>
}

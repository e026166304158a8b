/*
 * Implements ForYouContentsSource purely by delegation. Sync triggers come from the trigger
 * stream, the update check goes to MainApi, and stored pages come from ForYouContentsStore. The
 * class holds no state of its own, and each call forwards to one collaborator.
 */
package app.foryou

import app.foryou.model.ForYouFeedPage
import app.foryou.repository.ForYouContentsStore
import app.foryou.repository.ForYouContentsSyncTriggerStream
import app.user.api2.MainApi
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import fm.awa.data.for_you.dto.ForYouContentsUpdateCheckResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.RealmResults

class ForYouContentsSourceImpl(
    private val meApi: MainApi,
    private val forYouContentsRepository: ForYouContentsStore,
    forYouContentsSyncTriggerRepository: ForYouContentsSyncTriggerStream
) : ForYouContentsSource {

    private val syncTriggerRepository = forYouContentsSyncTriggerRepository

    override fun getSyncTriggers(): Flowable<ForYouContentsSyncTrigger> {
        return syncTriggerRepository.getTriggers()
    }

    override fun checkForUpdates(): Single<ForYouContentsUpdateCheckResult> {
        // Only the update check is moved to the io scheduler, so the API call runs off the
        // subscribing thread; the other two methods apply no scheduler.
        return meApi.getForYouContentsUpdateCheck().subscribeOn(Schedulers.io())
    }

    override fun get(): RealmResults<ForYouFeedPage> {
        return forYouContentsRepository.get()
    }
}

/*
 * Runs one For You sync. It fetches the feed from MainApi, posts the trigger, and then hands the
 * proto and target types to ForYouContentsStore. While the fetch is active, a shared syncing flag
 * in SiteSyncingStateHolder is raised. The whole chain runs on the io scheduler.
 */
package app.foryou

import app.foryou.repository.ForYouContentsStore
import app.foryou.repository.ForYouContentsSyncTriggerStream
import app.music.charts.sections.SiteSyncingStateHolder
import app.playermode.store.LyricsModeRepository
import app.user.api2.MainApi
import fm.awa.data.for_you.dto.ForYouContentType
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ForYouContentsSyncImpl(
    private val meApi: MainApi,
    private val forYouContentsRepository: ForYouContentsStore,
    private val forYouContentsSyncTriggerRepository: ForYouContentsSyncTriggerStream,
    private val siteSyncingStateRepository: SiteSyncingStateHolder,
    private val lyricsModeRepository: LyricsModeRepository
) : ForYouContentsSync {

    override fun sync(
        trigger: ForYouContentsSyncTrigger,
        targetTypes: List<ForYouContentType>
    ): Completable {
        // hls is the inverse of live-mode availability and is passed as the second argument to
        // getForYouContents.
        val hls = !lyricsModeRepository.canUseLiveMode()
        // The syncing flag is set on subscribe and cleared by doFinally on success, error or
        // disposal, so a failed fetch does not leave it raised.
        return meApi.getForYouContents(false, hls)
            .doOnSubscribe { updateSiteSyncingState(true) }
            .doFinally { updateSiteSyncingState(false) }
            .flatMapCompletable { proto ->
                Completable.fromAction {
                    // The trigger is posted before the store write, so if sync throws, the trigger
                    // is already out and the Completable fails.
                    forYouContentsSyncTriggerRepository.post(trigger)
                    forYouContentsRepository.sync(proto, targetTypes)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Rewrites only isForYouSyncing through copy and keeps the rest of the held state.
     */
    fun updateSiteSyncingState(newState: Boolean) {
        siteSyncingStateRepository.updateState {
            it.copy(isForYouSyncing = newState)
        }
    }
}

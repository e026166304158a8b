/*
 * Queues content in a pending-download store and then downloads the pending targets one batch at a
 * time while keeping a notification count in step. download and downloadAll check the existing
 * pending entries inside a Realm block, refresh the content, add it to the store and save the
 * stat. The cancel methods delete entries, save the stat and dispose the running batch downloads.
 * addListener opens a Realm on the main thread and starts two long-lived subscriptions: one feeds
 * the remaining track count to the notification, and one pulls pending targets and downloads them.
 * onDestroy clears both subscriptions and releases the Realm.
 */
package app.download.pending

import app.download.service.PendingDownloadReader
import app.download.service.PendingDownloadStatWriter
import app.download.service.PendingDownloadWriter
import app.download.model.DownloadTarget
import app.download.model.PendingDownloadStat
import app.data.realm.RealmUtil
import app.core.data.download.DownloadRequest
import app.notification.download.DownloadNotificationController
import app.download.refresh.ContentDownloader
import app.download.refresh.ContentRefresher
import app.download.pending2.PendingStatSource
import app.download.pending2.PendingTracksSource
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.download.dto.DownloadContentType
import io.realm.RealmResults
import io.realm.Realm
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subscribers.DisposableSubscriber
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PendingDownloadManager internal constructor(
    private val realmUtil: RealmUtil,
    private val downloadContentNotificationManager: DownloadNotificationController,
    private val pendingDownloadQuery: PendingDownloadReader,
    private val pendingDownloadCommand: PendingDownloadWriter,
    private val pendingDownloadStatCommand: PendingDownloadStatWriter,
    private val syncDownloadContentByIdIfNeeded: ContentRefresher,
    private val observeNotAbortedPendingDownloadsSortByCreateAt: PendingTracksSource,
    private val observePendingDownloadStat: PendingStatSource,
    private val downloadContentById: ContentDownloader,
) : DownloadControllerWithEvents {

    /**
     * Set in addListener and released in onDestroy; both steps run on the main thread.
     */
    private var realm: Realm? = null

    /**
     * Holds the long-lived stat and pending-target subscriptions, which onDestroy ends but cancel
     * does not.
     */
    private val statDisposables = CompositeDisposable()
    /**
     * Holds one subscription per downloaded batch, so the cancel methods can stop downloads while
     * observation goes on.
     */
    private val downloadDisposables = CompositeDisposable()

    private fun initRealmAsync() {
        Completable
            .fromAction(::initRealmOnMain)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWithoutError()
    }

    /**
     * Deferred so the Realm lookup runs when the Completable is subscribed, not when download is
     * called.
     */
    override fun download(contentId: String, contentType: DownloadContentType): Completable =
        Completable.defer { addPendingIfAbsent(contentId, contentType) }

    override fun downloadAll(requests: List<DownloadRequest>): Completable =
        Completable.defer { syncAndAddRequests(requests) }

    /**
     * After the entry is deleted and the stat saved, every in-flight batch is disposed, not only
     * the downloads for this content.
     */
    override fun cancel(contentId: String, contentType: DownloadContentType): Completable =
        pendingDownloadCommand
            .deleteContent(contentId, contentType)
            .andLazy { pendingDownloadStatCommand.saveStat() }
            .doOnComplete(::clearDisposablesAfterCancel)

    override fun cancelAll(): Completable =
        pendingDownloadCommand
            .deleteAll()
            .andLazy { pendingDownloadStatCommand.saveStat() }
            .doOnComplete(::clearDisposablesAfterCancelAll)

    override fun addListener(delegate: DownloadNotificationController.Listener) {
        initRealmAsync()

        downloadContentNotificationManager.setListener(delegate)
        downloadContentNotificationManager.updateCount(-1).subscribeWithoutError()

        // Only changes in the remaining track count reach the notification, for example 5, 5, 4
        // updates it twice; on error the chain resubscribes up to three times.
        val statDisposable = observePendingDownloadStat()
            .subscribeOn(Schedulers.io())
            .map(::toActiveTrackCount)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(::refreshNotificationForCount)
            .retry(3)
            .subscribeWithoutError()

        statDisposables.add(statDisposable)

        // The subscriber pulls one emission at a time, and onBackpressureLatest keeps only the
        // newest results while nothing is requested. Changes made during a batch therefore
        // collapse into one later emission.
        val pendingDisposable = observeNotAbortedPendingDownloadsSortByCreateAt()
            .onBackpressureLatest()
            .subscribeOn(AndroidSchedulers.mainThread())
            .retry(3)
            .subscribeWith(object : DisposableSubscriber<RealmResults<DownloadTarget>>() {
                override fun onStart() {
                    // Only one emission is requested here; each later request comes from
                    // delayForStopDownload.
                    request(1)
                }

                override fun onNext(t: RealmResults<DownloadTarget>) {
                    // An empty result still schedules the next request, so targets added later are
                    // picked up.
                    if (t.isEmpty()) {
                        downloadContentNotificationManager.stopForeground(true)
                        delayForStopDownload()
                    } else {
                        // doFinally also runs when the batch fails or is disposed by a cancel, so
                        // the pull loop keeps going in every case.
                        val disposable = downloadPendingContentsOf(t)
                            .doFinally { delayForStopDownload() }
                            .subscribeWithoutError()
                        downloadDisposables.add(disposable)
                    }
                }

                // Reached once the three retries are used up; no further batches are requested
                // after this.
                override fun onError(t: Throwable) {
                    Timber.e(t)
                    downloadContentNotificationManager.stopForeground(true)
                }

                override fun onComplete() {}

                // Waits one second before asking for the next result, which spaces out batches and
                // stops empty results from being pulled back to back.
                private fun delayForStopDownload() {
                    Completable
                        .timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ request(1) }, Timber::e).dontDispose()
                }
            })

        statDisposables.add(pendingDisposable)
    }

    /**
     * The notification is torn down first, then both subscription sets are cleared, and the Realm
     * is released last.
     */
    override fun onDestroy() {
        downloadContentNotificationManager.onDestroy()

        downloadDisposables.clear()
        statDisposables.clear()
        closeRealmAsync()
    }

    private fun initRealmOnMain() {
        realm = realmUtil.get()
    }

    private fun clearDisposablesAfterCancel() {
        downloadDisposables.clear()
    }

    private fun clearDisposablesAfterCancelAll() {
        downloadDisposables.clear()
    }

    private fun closeRealmAsync() {
        Completable
            .fromAction(::closeRealmOnMain)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeWithoutError()
    }

    private fun closeRealmOnMain() {
        realmUtil.releaseRealm(realm)
    }

    private fun addPendingIfAbsent(
        contentId: String,
        contentType: DownloadContentType
    ): Completable {
        // The content counts as already queued when any of its statuses is not active; then
        // nothing is refreshed or added. If its only status is active, or it has no status, it is
        // refreshed and added again.
        val isExists = realmUtil.withRealmBlock {
            pendingDownloadQuery
                .observeContentStatus(contentId, contentType)
                .any { status -> !status.isActive }
        }

        return if (isExists) {
            Completable.complete()
        } else {
            syncDownloadContentByIdIfNeeded
                .refresh(contentId, contentType)
                .andLazy { pendingDownloadCommand.addContents(listOf(contentId), contentType) }
                .andLazy { pendingDownloadStatCommand.saveStat() }
        }
    }

    private fun syncAndAddRequests(requests: List<DownloadRequest>): Completable {
        // Existing entries that are not aborted become requests; minus drops every incoming
        // request equal to one of them.
        val existRequests = realmUtil.withRealmBlock {
            pendingDownloadQuery
                .observeStatusByAborted(false)
                .map { download -> DownloadRequest(download.name, download.contentTypeEnum) }
        }

        val actualRequests = requests.minus(existRequests)

        return if (actualRequests.isEmpty()) {
            Completable.complete()
        } else {
            // Requests are synced and added in batches so that pending downloads show up
            // progressively instead of only after every content has been synced.
            Observable
                .fromIterable(actualRequests)
                .concatMapSingle(::syncRequestContent)
                .buffer(100)
                .concatMapCompletable(::addRequestsIfNeeded)
        }
    }

    private fun syncRequestContent(request: DownloadRequest): Single<DownloadRequest> =
        syncDownloadContentByIdIfNeeded
            .refresh(request.contentId, request.contentType)
            .toSingle { request }

    private fun addRequestsIfNeeded(list: List<DownloadRequest>): Completable =
        if (list.isNotEmpty())
            pendingDownloadCommand
                .addRequests(list)
                .andLazy { pendingDownloadStatCommand.saveStat() }
        else
            Completable.complete()

    private fun refreshNotificationForCount(count: Long): Completable =
        downloadContentNotificationManager.updateCount(count)

    /**
     * The Realm results are read on the main thread, where they were delivered, and turned into
     * plain requests. The downloads then run on the io scheduler.
     */
    private fun downloadPendingContentsOf(pendingDownloads: RealmResults<DownloadTarget>): Completable =
        Single
            .fromCallable { pendingDownloads.toDownloadRequests() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMapCompletable(::syncDownloadRequests)


    private fun RealmResults<DownloadTarget>.toDownloadRequests(): List<DownloadRequest> =
        map { DownloadRequest(contentId = it.name, contentType = it.contentTypeEnum) }

    private fun syncDownloadRequests(list: List<DownloadRequest>): Completable =
        if (list.isEmpty()) {
            Completable.complete()
        } else {
            // Each failed download is logged and turned into completion, so concat goes on to the
            // next request instead of ending the batch.
            list.map { (id, type) ->
                downloadContentById
                    .downloadContent(id, type)
                    .doOnError(Timber::e)
                    .onErrorComplete()
            }.let(Completable::concat)
        }

    companion object {
        /**
         * Only the remaining track count of the stat drives the notification.
         */
        private fun toActiveTrackCount(m: PendingDownloadStat): Long = m.remainingTrackCount
    }
}

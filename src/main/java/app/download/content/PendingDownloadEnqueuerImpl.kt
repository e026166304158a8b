/*
 * Re-enqueues pending downloads that are marked aborted, after the account, network and storage
 * checks for tracks. The aborted entries are read inside a Realm session and converted to
 * DownloadRequest values. They are sent in batches of up to 100. For each batch, the aborted flag
 * is cleared first and then the batch is passed to the download controller. Batches run one after
 * another. Errors are held until every batch has been tried, then reported as one unwrapped
 * exception.
 */
package app.download.content

import app.data.realm.RealmUtil
import app.download.restriction.CheckAccountForDownloadDelegate
import app.download.restriction.DownloadStorageCheck
import app.download.restriction.NetworkRestrictionCheck
import app.download.service.PendingDownloadReader
import app.download.service.PendingDownloadWriter
import app.core.data.download.DownloadContentControllerCommand
import app.core.data.download.DownloadRequest
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.schedulers.Schedulers

class PendingDownloadEnqueuerImpl(
    private val realmUtil: RealmUtil,
    private val pendingDownloadQuery: PendingDownloadReader,
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
    private val pendingDownloadCommand: PendingDownloadWriter,
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate,
    private val checkWifiSettingForDownloadDelegate: NetworkRestrictionCheck,
    private val checkDownloadStorageAvailableDelegate: DownloadStorageCheck
) : PendingDownloadEnqueuer {

    override operator fun invoke(): Completable {
        // The account check is called with the content type only, and subscribeOn puts the
        // subscription of the check chain on the IO scheduler.
        return checkAccountForDownloadDelegate(DownloadContentType.TRACK)
            .subscribeOn(Schedulers.io())
            .andLazy {
                // ネットワーク制約チェック
                checkWifiSettingForDownloadDelegate()
            }
            .andLazy {
                // ストレージ容量チェック
                checkDownloadStorageAvailableDelegate()
            }
            .andLazy {
                Observable.fromIterable(
                    realmUtil.withRealm {
                        pendingDownloadQuery
                            .observeStatusByAborted(true)
                            .map {
                                DownloadRequest(contentId = it.name, contentType = it.contentTypeEnum)
                            }
                    }
                )
                    .buffer(BUFFER_COUNT)
                    .concatMapCompletableDelayError {
                        enqueuePendingDownloadIfDownloadEnabled(it)
                    }
                    .onErrorResumeNext {
                        Completable.error(it.unwrapIfComposited())
                    }
            }
    }

    // CompositeExceptionの場合は最初の例外を取り出す
    private fun Throwable.unwrapIfComposited(): Throwable {
        var target: Throwable = this

        // A loop is needed because the first entry may itself be composite. For example,
        // Composite(Composite(IOException, X), Y) yields the IOException. A throwable that is not
        // composite is returned unchanged.
        while (target is CompositeException) {
            target = target.exceptions.first()
        }

        return target
    }

    /**
     * The batch's aborted flags are updated before downloadAll is called with the same list, and
     * both steps are chained through andLazy.
     */
    private fun enqueuePendingDownloadIfDownloadEnabled(requests: List<DownloadRequest>): Completable {
        return pendingDownloadCommand
            // pendingに入っているものからaborted=trueを解除
            .setRequestsAborted(requests, false)
            .andLazy {
                downloadContentControllerCommand.downloadAll(requests)
            }
    }

    companion object {
        /**
         * Maximum number of requests per batch passed to setRequestsAborted and downloadAll.
         */
        private const val BUFFER_COUNT = 100
    }
}

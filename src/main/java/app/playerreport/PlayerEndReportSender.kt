/*
 * Uploads stored player end reports in batches and deletes each batch locally after the server
 * accepts it. A synchronized method either starts a send or returns the CompletableSubject of the
 * one already running, so overlapping flush calls share one upload, and doFinally clears that
 * subject afterwards. Reports are loaded inside a Realm scope, split into protos of at most
 * API_PARAMS_LIMIT reports and posted one after another.
 */
package app.playerreport

import app.data.realm.RealmUtil
import app.device.api.DeviceApi
import app.diagnostics.AdvertisingIdStore
import app.playerreport.convert.PlayerReportsConverter
import app.tellarix.UnsentPlayerReportSource
import fm.awa.data.proto.PlayerReportsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject

class PlayerEndReportSender(
        private val realmUtil: RealmUtil,
        private val deviceApi: DeviceApi,
        private val unsentPlayerReportRepository: UnsentPlayerReportSource,
        private val advertisingIdRepository: AdvertisingIdStore,
        private val playerReportProtoConverter: PlayerReportsConverter
) : TellaRixFlusher {

    // Shared by concurrent callers while a send is in progress
    private var subject: CompletableSubject? = null

    /**
     * Defer makes the shared-subject check run at subscription time rather than when flush is
     * called.
     */
    override fun flush(): Completable = Completable.defer { createSendSubject() }.subscribeOn(Schedulers.io())

    @Synchronized
    private fun createSendUnsentPlayerReportSubject(): Completable {
        var subject: CompletableSubject? = this.subject
        if (subject == null) {
            subject = CompletableSubject.create()
            this.subject = subject
            sendUnsentPlayerReportInternal()
                    .doFinally { clearSubject() }
                    .subscribe(subject!!)
        }

        return subject!!
    }

    private fun sendUnsentPlayerReportInternal(): Completable {
        // A null result from loading (no unsent reports) makes the Maybe complete empty, so
        // nothing is posted. Batches are posted in order, and a failed post errors the whole send
        // and leaves later batches stored.
        return Maybe.fromCallable { loadPlayerReportBatches() }
                .toObservable()
                .concatMapIterable { it }
                .concatMapCompletable { postBatch(it) }
                .subscribeOn(Schedulers.io())
    }

    @Synchronized
    private fun clearSubject() {
        subject = null
    }

    private fun createSendSubject(): CompletableSource {
        return createSendUnsentPlayerReportSubject()
    }

    private fun loadPlayerReportBatches(): List<PlayerReportsProto>? {
        return realmUtil.withRealm {
            // For example, 650 reports become batches of 300, 300 and 50.
            unsentPlayerReportRepository.getAll()
                    .takeIf { it.isNotEmpty() }
                    ?.chunked(API_PARAMS_LIMIT)
                    ?.map { playerReportProtoConverter.convertReports(it, advertisingIdRepository.get()) }
        }
    }

    private fun postBatch(playerReportsProto: PlayerReportsProto): CompletableSource {
        // Deletion runs only after the post completes, so a failed batch stays stored for the next
        // flush.
        return deviceApi.postPlayerEndReport(playerReportsProto)
                .doOnComplete { deleteSentReports(playerReportsProto) }
    }

    private fun deleteSentReports(playerReportsProto: PlayerReportsProto) {
        unsentPlayerReportRepository.deleteByStartAt(playerReportsProto.Reports.last().startAt)
    }

    companion object {
        private const val API_PARAMS_LIMIT = 300
    }

}

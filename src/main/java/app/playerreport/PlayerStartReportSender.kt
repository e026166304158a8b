/*
 * Does the same batched upload as the end-report sender, but for player start reports: they are
 * read from the start-report source, converted with convertStartReports and posted with
 * postPlayerStartReport. sendUnsentReports returns the in-flight CompletableSubject when a send is
 * already running, and otherwise starts one whose doFinally clears the subject.
 */
package app.playerreport

import app.data.realm.RealmUtil
import app.device.api.DeviceApi
import app.diagnostics.AdvertisingIdStore
import app.playerreport.convert.PlayerReportsConverter
import app.tellarix.UnsentPlayerStartReportSource
import fm.awa.data.proto.PlayerReportsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject

class PlayerStartReportSender(
        private val realmUtil: RealmUtil,
        private val deviceApi: DeviceApi,
        private val unsentPlayerStartReportRepository: UnsentPlayerStartReportSource,
        private val advertisingIdRepository: AdvertisingIdStore,
        private val playerReportProtoConverter: PlayerReportsConverter
): StartReportSender {

    // Shared by concurrent callers while a send is in progress
    private var subject: CompletableSubject? = null

    override fun sendUnsentReports(): Completable = Completable.defer { createSendSubject() }.subscribeOn(Schedulers.io())

    @Synchronized
    private fun createSendUnsentPlayerStartReportSubject(): Completable {
        // The field is read under the lock, so two callers can never both see null and start two
        // uploads.
        var subject: CompletableSubject? = this.subject
        if (subject == null) {
            subject = CompletableSubject.create()
            this.subject = subject
            // Subscribing the subject to the send makes it replay the completion or error to every
            // caller that got it, including callers arriving after the send finished but before
            // the clear.
            sendUnsentPlayerStartReportInternal()
                    .doFinally { clearSubject() }
                    .subscribe(subject!!)
        }

        return subject!!
    }

    private fun sendUnsentPlayerStartReportInternal(): Completable {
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
        return createSendUnsentPlayerStartReportSubject()
    }

    /**
     * Returns null rather than an empty list when nothing is stored, and reads the advertising id
     * again for each batch of up to 300.
     */
    private fun loadPlayerReportBatches(): List<PlayerReportsProto>? {
        return realmUtil.withRealm {
            unsentPlayerStartReportRepository.getAll()
                    .takeIf { it.isNotEmpty() }
                    ?.chunked(API_PARAMS_LIMIT)
                    ?.map { playerReportProtoConverter.convertStartReports(it, advertisingIdRepository.get()) }
        }
    }

    private fun postBatch(playerReportsProto: PlayerReportsProto): CompletableSource {
        // A post that errors skips the delete and stops the remaining batches, so those reports
        // are retried on the next call.
        return deviceApi.postPlayerStartReport(playerReportsProto)
                .doOnComplete { deleteSentReports(playerReportsProto) }
    }

    private fun deleteSentReports(playerReportsProto: PlayerReportsProto) {
        unsentPlayerStartReportRepository.deleteByStartAt(playerReportsProto.Reports.last().startAt)
    }

    companion object {
        private const val API_PARAMS_LIMIT = 300
    }
}

/*
 * Uploads stored unsent lyrics reports through the device API in chunks, deleting each chunk's
 * reports after its post completes. resetLyrics defers the work until subscription and runs it on
 * the IO scheduler. sharedSend lets overlapping calls join one in-flight send through the subject
 * field. The loader reads and converts the reports inside a Realm session.
 */
package app.di.lyrics

import app.data.realm.RealmUtil
import app.device.api.DeviceApi
import app.data.lyrics.cache.UnsentLyricsReportStore
import f.a.e.lyricsreport.converter.ReportsProtoConverter
import fm.awa.data.proto.LyricsReportsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/** 把未发送的歌词报告分批上传到服务器，上传成功的部分从本地删除。 */
internal class TellaRixSender(
    private val realmUtil: RealmUtil,
    private val deviceApi: DeviceApi,
    private val unsentLyricsReportRepository: UnsentLyricsReportStore,
    private val lyricsReportConverter: ReportsProtoConverter,
) : LyricsResetter {

    // 订阅时才开始发送，并在IO调度器上运行
    override fun resetLyrics(): Completable = Completable.defer { sharedSend() }
        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

    // 发送进行中时，之后的调用共享同一个subject，不会重复发送
    @Synchronized
    private fun sharedSend(): Completable {
        // A completed or failed subject is not reused, so a call made after the previous send
        // ended starts a new send.
        return subject?.takeIf { !it.hasComplete() && !it.hasThrowable() } ?: run {
            io.reactivex.rxjava3.subjects.CompletableSubject.create().also { newSubject ->
                subject = newSubject

                // doFinally clears the field only while it still holds this subject, so it never
                // clears a newer send's subject.
                sendUnsentLyricsReportInternal()
                    .doFinally { synchronized(this@TellaRixSender) { if (subject === newSubject) subject = null } }
                    .subscribe(newSubject)
            }
        }
    }

    private data class UnsentReports(
        val proto: LyricsReportsProto,
        val lastCreatedAtMillis: Long
    )

    /**
     * Set and cleared only under this instance's lock; null or a terminated subject means no send is currently shared.
     */
    private var subject: io.reactivex.rxjava3.subjects.CompletableSubject? = null

    /**
     * Chunks post one at a time. A failed post stops the later chunks, but the chunks posted
     * before it have already been deleted.
     */
    private fun sendUnsentLyricsReportInternal(): Completable {
        // A null from the loader gives an empty Maybe, so when nothing is stored the send
        // completes without posting.
        return Maybe.fromCallable { loadTellaRixChunks() }
            .toFlowable()
            .concatMapIterable { it } // 把分块列表逐个展开
            .concatMapCompletable { unsentReports ->
                deviceApi.postLyricsReport(unsentReports.proto)
                    .doOnComplete { unsentLyricsReportRepository.deleteCreatedBefore(unsentReports.lastCreatedAtMillis) }
            }
    }

    private fun loadTellaRixChunks(): List<UnsentReports>? {
        return realmUtil.withRealm {
            // For example, 650 reports give chunks of 300, 300 and 50, each tagged with the
            // createdAtMillis of its last report.
            unsentLyricsReportRepository.getUnsentReports().takeIf { it.isNotEmpty() }?.chunked(300)?.map { unsentReports ->
                UnsentReports(
                    proto = lyricsReportConverter.reportsProtoOf(unsentReports),
                    lastCreatedAtMillis = unsentReports.last().createdAtMillis
                )
            }
        }
    }
}

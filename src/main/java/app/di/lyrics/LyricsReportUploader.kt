/*
 * Builds a lyrics report proto from the report parameters, the device config's user id and the
 * user group config JSON, then posts it through the device API. If the post fails, the error is
 * logged and the same proto is decoded back into reports and stored as unsent. The failure still
 * reaches the subscriber. Reading the configs and posting both happen only on subscription, on the
 * io scheduler.
 */
package app.di.lyrics

import app.device.api.DeviceApi
import app.deviceconfig.repository.DeviceConfigRepository
import app.data.lyrics.cache.UnsentLyricsReportStore
import f.a.e.lyricsreport.converter.ReportsProtoConverter
import f.a.e.lyricsreport.converter.ReportsProtoDecoder
import app.usergroup.ConfigStore
import fm.awa.data.logging.dto.LogId
import fm.awa.data.lyric.dto.LyricsReportParam
import fm.awa.data.proto.LyricsReportsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class LyricsReportUploader(
    private val deviceApi: DeviceApi,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val userGroupConfigRepository: ConfigStore,
    private val unsentLyricsReportRepository: UnsentLyricsReportStore,
    private val lyricsReportConverter: ReportsProtoConverter,
    private val unsentLyricsReportConverter: ReportsProtoDecoder,
) : LyricsReportSender {

    override fun sendLyricsReport(param: LyricsReportParam, interactionLogId: LogId?): Completable =
        Single.fromCallable {
            // A missing device config does not fail the report; orEmpty below sends an empty user
            // id instead.
            val deviceConfig = deviceConfigRepository.get()
            lyricsReportConverter.reportsProtoFor(
                param,
                deviceConfig?.userId.orEmpty(),
                userGroupConfigRepository.get().json,
                interactionLogId
            )
        }.flatMapCompletable { reportsProto ->
            deviceApi.postLyricsReport(reportsProto).doOnError {
                timber.log.Timber.d(it)
                // doOnError does not swallow the failure, so the returned Completable still errors
                // after this save.
                saveTellaRix(reportsProto)
            }
        }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

    /**
     * When the decoder returns null for the proto, nothing is stored.
     */
    fun saveTellaRix(reportsProto: LyricsReportsProto) {
        unsentLyricsReportConverter
            .toReports(reportsProto)
            ?.also { unsentLyricsReportRepository.saveReports(it) }
    }
}

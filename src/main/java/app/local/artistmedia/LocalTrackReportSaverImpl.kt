/*
 * Sends information about local tracks to DeviceApi in batches: tracks are grouped into chunks,
 * and each chunk becomes one converted TrackInformationReportProto that is posted.
 */
package app.local.artistmedia

import app.device.api.DeviceApi
import app.local.library.model.LocalTrack
import f.a.e.j1.localquery.TrackInformationConverter
import fm.awa.data.proto.TrackInformationReportProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalTrackReportSaverImpl(
    private val deviceApi: DeviceApi,
    private val localTrackReportConverter: TrackInformationConverter,
) : LocalTrackReportSaver {

    companion object {
        private const val CHUNK_SIZE = 300
    }

    override fun saveLocalTrackReports(localTracks: List<LocalTrack>): Completable {
        return Observable.fromIterable(localTracks)
            .subscribeOn(Schedulers.io())
            .buffer(CHUNK_SIZE)
            .flatMapCompletable(this::postTrackReports)
    }

    private fun postTrackReports(chunkTracks: List<LocalTrack>): CompletableSource {
        val trackInformationReport = TrackInformationReportProto.Builder()
            .tracks(chunkTracks.map(localTrackReportConverter::convert))
            .build()
        return deviceApi.postLocalTrackInformation(trackInformationReport)
    }
}

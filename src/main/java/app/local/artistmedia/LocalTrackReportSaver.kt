/*
 * Declares a Completable that reports a list of local tracks.
 */
package app.local.artistmedia

import app.local.library.model.LocalTrack
import io.reactivex.rxjava3.core.Completable

interface LocalTrackReportSaver {
    fun saveLocalTrackReports(localTracks: List<LocalTrack>): Completable
}

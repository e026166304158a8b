/*
 * Saves reports for the tracks returned by LocalTrackQuery.getAll() through LocalTrackReportSaver,
 * but only when the media permission for the running Android version is held; otherwise the
 * Completable simply completes.
 */
package app.local.commands

import android.Manifest
import android.content.Context
import android.os.Build
import app.local.artistmedia.LocalTrackQuery
import app.local.artistmedia.LocalTrackReportSaver
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import permissions.dispatcher.PermissionUtils

class LocalReportSender(
    private val context: Context,
    private val localTrackQuery: LocalTrackQuery,
    private val localReportCommand: LocalTrackReportSaver
) : LocalReportSendSource {

    fun isStoragePermissionGranted(): Boolean {
        // On API 33 (TIRAMISU) and above READ_MEDIA_AUDIO is checked; on older versions
        // WRITE_EXTERNAL_STORAGE is checked instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.hasSelfPermissions(context, Manifest.permission.READ_MEDIA_AUDIO)
        }
        return PermissionUtils.hasSelfPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override operator fun invoke(): Completable {
        // Deferred so the PermissionUtils check runs at each subscription, not when invoke() is called, and it
        // runs on the io scheduler set by subscribeOn.
        return Completable.defer {
            if (!isStoragePermissionGranted()) {
                // A missing permission is not treated as an error: subscribers see a normal
                // completion with nothing saved.
                Completable.complete()
            } else {
                // Each list emitted by getAll() is passed whole to saveLocalTrackReports, and an
                // error from either step fails the Completable.
                localTrackQuery.getAll().flatMapCompletable { trackList ->
                    localReportCommand.saveLocalTrackReports(trackList)
                }
            }
        }.subscribeOn(Schedulers.io())
    }
}

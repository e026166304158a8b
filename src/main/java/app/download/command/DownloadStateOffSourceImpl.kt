/*
 * Invoking requests setPrimaryFlag(false) from DownloadSyncRequester and returns that Completable,
 * so the caller sees its outcome directly.
 */
package app.download.command

import app.download.service.DownloadSyncRequester
import io.reactivex.rxjava3.core.Completable

class DownloadStateOffSourceImpl(private val downloadStateCommand: DownloadSyncRequester) : DownloadStateOffSource {

    override operator fun invoke(): Completable = downloadStateCommand.setPrimaryFlag(false)
}

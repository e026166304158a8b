/*
 * Invoking requests setSecondaryFlag(true) from DownloadSyncRequester and returns that Completable
 * unchanged to the caller.
 */
package app.download.command

import app.download.service.DownloadSyncRequester
import io.reactivex.rxjava3.core.Completable

class DownloadStateOnSourceImpl(private val downloadStateCommand: DownloadSyncRequester) : DownloadStateOnSource {

    override operator fun invoke(): Completable = downloadStateCommand.setSecondaryFlag(true)
}

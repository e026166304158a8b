/*
 * Forwards to the service-layer progress source, which is imported under an alias because both
 * interfaces share one simple name.
 */
package app.download.query2

import app.download.service.DownloadTrackProgressSource as AppDownloadTrackProgressSource

internal class DownloadTrackProgressSourceImpl(
    private val downloadTrackProgressQuery: AppDownloadTrackProgressSource
) : DownloadTrackProgressSource {

    override fun invoke() =
        downloadTrackProgressQuery.progress()
}
